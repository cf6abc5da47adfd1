// Stand-in for Sentry's ScopeCallback under the shrunk name l1_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry;

public interface l1_2 {

    void b(k1_2 scope);
}
