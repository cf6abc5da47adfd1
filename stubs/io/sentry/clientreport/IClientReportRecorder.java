// Stand-in for Sentry's IClientReportRecorder (b records a lost envelope). Sentry (crash reporting)
// is reached only through library-internal cases merged into the app's dispatchers, under shrunk
// names that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry.clientreport;

import io.sentry.v1_2;

public interface IClientReportRecorder {

    void b(e_2 reason, v1_2 envelope);
}
