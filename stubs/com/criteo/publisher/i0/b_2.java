// Stand-in for a Criteo SDK internal (obfuscated com.criteo.publisher.i0.b, not served here): only
// a class that merged library code creates; it holds nothing.
package com.criteo.publisher.i0;

public class b_2 {
}
