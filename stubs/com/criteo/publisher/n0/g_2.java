// Stand-in for a Criteo SDK internal (obfuscated com.criteo.publisher.n0.g, not served here): only
// a class that merged library code creates; it holds nothing.
package com.criteo.publisher.n0;

public class g_2 {
}
