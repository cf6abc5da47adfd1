// Stand-in for an Appodeal SDK internal of its segments (obfuscated com.appodeal.ads.segments.c,
// not served here): the rule-check interface that merged library code implements.
package com.appodeal.ads.segments;

public interface c_2 {

    boolean a(i_2 segment, Object value);
}
