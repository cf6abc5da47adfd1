// Stand-in for an Appodeal SDK internal of its segments (obfuscated com.appodeal.ads.segments.d,
// not served here): the static rule checks b and c that merged library code calls; with no
// segments in the stand-in, no rule matches.
package com.appodeal.ads.segments;

public class d_2 {

    public static boolean b(i_2 segment, Object value) {
        return false;
    }

    public static boolean c(i_2 segment, Object value) {
        return false;
    }
}
