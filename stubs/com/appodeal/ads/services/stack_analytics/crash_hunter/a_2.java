// Stand-in for an Appodeal SDK internal of its crash reporting (obfuscated
// com.appodeal.ads.services.stack_analytics.crash_hunter.a, not served here): a type and the
// static helper a that merged library code calls; crash reporting is plain, so a does nothing.
package com.appodeal.ads.services.stack_analytics.crash_hunter;

public class a_2 {

    public static void a(a_2 hunter) {
    }
}
