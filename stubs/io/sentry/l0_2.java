// Stand-in for a Sentry internal class under the shrunk name l0_2, of which only the interface b_2
// is named. Sentry (crash reporting) is reached only through library-internal cases merged into the
// app's dispatchers, under shrunk names that no served Sentry build has. Plain: nothing is recorded
// or sent.
package io.sentry;

import java.io.IOException;

public final class l0_2 {

    private l0_2() {
    }

    public interface b_2 {
        Object e() throws IOException;
    }
}
