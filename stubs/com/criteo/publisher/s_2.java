// Stand-in for a Criteo SDK internal (obfuscated com.criteo.publisher.s, not served here): only
// its nested factory interface a_2, which merged library code implements.
package com.criteo.publisher;

public class s_2 {

    public interface a_2<T> {

        T a();
    }
}
