// Stand-in for AppLovin MAX's MaxError (the AppLovin SDK is not served here): the error type of
// the failure callbacks; the app reads nothing from it.
package com.applovin.mediation;

public interface MaxError {
}
