// Stand-in for an unidentified library type under its shrunk name bb.a0_2 (the library is not
// served here): only its nested callback type a_2, which a merged dispatcher (o_2) lists among its
// interfaces; no member of it is called.
package bb;

public final class a0_2 {

    private a0_2() {
    }

    public interface a_2 {
    }
}
