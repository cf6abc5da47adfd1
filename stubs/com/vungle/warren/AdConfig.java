// Stand-in for the Vungle SDK's AdConfig (Vungle 6 "warren", not served here): the play/load
// options object; the app only creates default ones and the stand-in reads nothing from it.
package com.vungle.warren;

public class AdConfig {
}
