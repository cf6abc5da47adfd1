// Stand-in for a Sentry internal class under the shrunk name m0_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry;

import java.io.IOException;

public class m0_2 {

    public Object m() throws IOException {
        return null;
    }

    public Object z() throws IOException {
        return null;
    }
}
