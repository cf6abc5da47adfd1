// Stand-in for ironSource's AdInfo (the ironSource SDK is not served here): the ad description the
// LevelPlay callbacks receive; the app reads nothing from it.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
