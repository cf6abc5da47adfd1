// Stand-in for a Sentry Android integration under the shrunk name c_2 (f is its options). Sentry
// (crash reporting) is reached only through library-internal cases merged into the app's
// dispatchers, under shrunk names that no served Sentry build has. Plain: nothing is recorded or
// sent.
package io.sentry.android.core;

import io.sentry.l0_2;
import io.sentry.n2_2;

public class c_2 {

    public n2_2 f;
    public l0_2.b_2 a;
}
