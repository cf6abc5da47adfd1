// Stand-in for an Appodeal SDK internal of its segments (obfuscated com.appodeal.ads.segments.i,
// not served here): only a type that merged library code passes on.
package com.appodeal.ads.segments;

public class i_2 {
}
