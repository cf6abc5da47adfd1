// Stand-in for Unity Ads' IUnityAdsShowListener (the Unity Ads SDK is not served here): the
// stand-in UnityAds.show calls onUnityAdsShowStart, then onUnityAdsShowComplete(COMPLETED).
package com.unity3d.ads;

public interface IUnityAdsShowListener {

    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);

    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
