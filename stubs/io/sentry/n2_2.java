// Stand-in for Sentry's SentryOptions under the shrunk name n2_2. Sentry (crash reporting) is
// reached only through library-internal cases merged into the app's dispatchers, under shrunk names
// that no served Sentry build has. Plain: nothing is recorded or sent.
package io.sentry;

import io.sentry.clientreport.IClientReportRecorder;

public class n2_2 {

    private final ILogger logger = (level, message, args) -> { };
    private final IClientReportRecorder clientReportRecorder = (reason, envelope) -> { };

    public ILogger getLogger() {
        return logger;
    }

    public IClientReportRecorder getClientReportRecorder() {
        return clientReportRecorder;
    }
}
