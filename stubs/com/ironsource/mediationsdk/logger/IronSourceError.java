// Stand-in for ironSource's IronSourceError (the ironSource SDK is not served here): the error type
// of the failure callbacks. The stand-in's test ads never fail, so none is ever created.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
