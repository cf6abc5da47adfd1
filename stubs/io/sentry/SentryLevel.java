// Stand-in for Sentry's SentryLevel: the level of a log line, as the library-internal cases merged
// into the app's dispatchers pass it to ILogger. Sentry (crash reporting) is reached only through
// such cases, under shrunk names that no served Sentry build has.
package io.sentry;

public enum SentryLevel {

    DEBUG, INFO, WARNING, ERROR, FATAL
}
