// Stand-in for a Criteo SDK internal (obfuscated com.criteo.publisher.n0.b.f, not served here):
// only a class that merged library code creates; it holds nothing.
package com.criteo.publisher.n0.b_2;

public class f_2 {
}
