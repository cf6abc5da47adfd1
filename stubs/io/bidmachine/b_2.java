// Stand-in for a BidMachine SDK internal (obfuscated io.bidmachine.b, not served here): a type,
// its static helper a, and the nested c_2 with the static helpers a and b that merged library code
// calls; the stand-in has no BidMachine ads, so all of them do nothing.
package io.bidmachine;

import io.bidmachine.utils.BMError;

public class b_2 {

    public static void a(b_2 owner) {
    }

    public static class c_2 {

        public static void a(BMError error, AdProcessCallback callback) {
        }

        public static void b(BMError error, AdProcessCallback callback) {
        }
    }
}
