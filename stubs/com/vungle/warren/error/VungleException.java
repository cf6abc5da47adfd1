// Stand-in for the Vungle SDK's VungleException (Vungle 6 "warren", not served here): the error
// type of the failure callbacks. The stand-in's test ads never fail, so none is ever created.
package com.vungle.warren.error;

public class VungleException extends Exception {
}
