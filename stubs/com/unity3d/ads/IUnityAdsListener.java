// Stand-in for Unity Ads: the placement callbacks.
package com.unity3d.ads;

public interface IUnityAdsListener {
	void onUnityAdsReady(String placementId);
	void onUnityAdsFinish(String placementId, UnityAds.FinishState result);
}
