// Stand-in for an Appodeal SDK internal (obfuscated com.appodeal.ads.l, not served here): only a
// type that merged library code passes on.
package com.appodeal.ads;

public class l_2 {
}
