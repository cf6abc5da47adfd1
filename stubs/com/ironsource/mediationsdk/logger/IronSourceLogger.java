// Stand-in for ironSource's IronSourceLogger (the ironSource SDK is not served here): only its
// IronSourceTag type, which LogListener.onLog receives. The stand-in logs nothing, so it names no
// tags.
package com.ironsource.mediationsdk.logger;

public abstract class IronSourceLogger {

    public enum IronSourceTag {
    }
}
