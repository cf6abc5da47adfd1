// Stand-in for Unity Ads' IUnityAdsInitializationListener (the Unity Ads SDK is not served here):
// a callback type merged library code calls; the stand-in needs no initialization.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {

    void onInitializationComplete();
}
