// Stand-in for a Sentry internal class under the shrunk name n_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry;

import io.sentry.hints.f_2;

import java.io.File;

public class n_2 {

    public final ILogger e = (level, message, args) -> { };

    public static void d(n_2 owner, File file, f_2 hint) {
    }
}
