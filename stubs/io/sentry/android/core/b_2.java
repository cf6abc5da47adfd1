// Stand-in for a Sentry Android internal under the shrunk name b_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry.android.core;

public class b_2 {

    public c_2 a;
}
