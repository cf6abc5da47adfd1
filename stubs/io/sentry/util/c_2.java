// Stand-in for a Sentry utility class under the shrunk name c_2, of which only the callback
// interface a_2 is named. Sentry (crash reporting) is reached only through library-internal cases
// merged into the app's dispatchers, under shrunk names that no served Sentry build has. Plain:
// nothing is recorded or sent.
package io.sentry.util;

public final class c_2 {

    private c_2() {
    }

    public interface a_2 {
        void accept(Object value);
    }
}
