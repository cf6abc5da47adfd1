// Stand-in for Appodeal's ironSource adapter IronSourceNetwork (the Appodeal SDK is not served
// here): only the static log helper b that merged library code calls; it logs nothing.
package com.appodeal.ads.adapters.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

public class IronSourceNetwork {

    public static void b(IronSourceLogger.IronSourceTag tag, String message, int logLevel) {
    }
}
