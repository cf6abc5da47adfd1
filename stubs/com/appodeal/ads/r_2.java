// Stand-in for an Appodeal SDK internal (obfuscated com.appodeal.ads.r, not served here): only a
// type that merged library code casts to and passes on.
package com.appodeal.ads;

public class r_2 {
}
