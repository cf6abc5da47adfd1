// Stand-in for an Appodeal SDK internal (obfuscated com.appodeal.ads.b0, not served here): a type
// and the static helper a that merged library code calls; a does nothing here.
package com.appodeal.ads;

public class b0_2 {

    public static void a(b0_2 owner, r_2 request, l_2 result) {
    }
}
