// Stand-in for ironSource's LogListener (the ironSource SDK is not served here): a log callback
// type implemented by merged code; the stand-in never calls it.
package com.ironsource.mediationsdk.logger;

public interface LogListener {

    void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel);
}
