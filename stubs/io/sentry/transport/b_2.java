// Stand-in for a Sentry transport under the shrunk name b_2 (e is its options; b_3 its sender,
// whose this$0 is the transport). Sentry (crash reporting) is reached only through library-internal
// cases merged into the app's dispatchers, under shrunk names that no served Sentry build has.
// Plain: nothing is recorded or sent.
package io.sentry.transport;

import io.sentry.hints.i_2;
import io.sentry.n2_2;

public class b_2 {

    public final n2_2 e = new n2_2();

    public static final class b_3 {
        public final b_2 this$0;

        public b_3(b_2 outer) {
            this.this$0 = outer;
        }

        public static void a(b_3 sender, n_2 transport, i_2 hint) {
        }
    }
}
