// Stand-in for Sentry's SentryLevel under the shrunk name m2_2: the one level that a
// library-internal case merged into the app's dispatchers names this way, as a SentryLevel.
package io.sentry;

public final class m2_2 {

    public static final SentryLevel DEBUG = SentryLevel.DEBUG;

    private m2_2() {
    }
}
