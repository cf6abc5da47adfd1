// Stand-in for Facebook Audience Network's AdError (not served here): the error type of
// AdListener.onError. The stand-in ads never fail, so none is ever created.
package com.facebook.ads;

public class AdError {
}
