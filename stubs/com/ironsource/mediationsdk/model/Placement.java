// Stand-in for ironSource's Placement (the ironSource SDK is not served here): the placement the
// reward callbacks receive; the app reads nothing from it.
package com.ironsource.mediationsdk.model;

public class Placement {
}
