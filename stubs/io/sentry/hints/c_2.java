// Stand-in for a Sentry hint under the shrunk name c_2. Sentry (crash reporting) is reached only
// through library-internal cases merged into the app's dispatchers, under shrunk names that no
// served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry.hints;

public interface c_2 {

    void a();
}
