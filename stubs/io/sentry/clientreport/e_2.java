// Stand-in for Sentry's DiscardReason under the shrunk name e_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry.clientreport;

public enum e_2 {

    NETWORK_ERROR
}
