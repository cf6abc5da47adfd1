// Stand-in for a Sentry transport type under the shrunk name n_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry.transport;

public class n_2 {
}
