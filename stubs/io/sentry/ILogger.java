// Stand-in for Sentry's ILogger (c is log's shrunk name). Sentry (crash reporting) is reached only
// through library-internal cases merged into the app's dispatchers, under shrunk names that no
// served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry;

public interface ILogger {

    void c(SentryLevel level, String message, Object... args);
}
