// Stand-in for Sentry's ITransaction under the shrunk name f0_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry;

public interface f0_2 {

    String getName();
}
