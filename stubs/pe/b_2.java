// Stand-in for an unidentified sign-in library type under its shrunk name pe.b_2 (not served here):
// a saved credential (b_3: its id d and its secret a()) handed to a callback (a_2.c), which the
// app's login screen answers through a merged dispatcher (o_2). Sign-in finds no account here, so
// no credential is ever delivered unless a test's own call makes one.
package pe;

public final class b_2 {

    private b_2() {
    }

    public interface a_2 {
        void c(b_3 result);
    }

    public static class b_3 {
        public final String d;
        private final String secret;

        public b_3(String id, String secret) {
            this.d = id;
            this.secret = secret;
        }

        public String a() {
            return secret;
        }
    }
}
