// Stand-in for an unidentified shrunk library type under the name hn.a_2 (the library is not
// served here): a callback with one method c(), which the merged dispatcher
// com.applovin.exoplayer2.a.p_2 implements.
package hn;

public interface a_2 {
    void c();
}
