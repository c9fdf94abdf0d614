/*
 * Events from AdsHelper's ads, which the host implements. Interstitial events name their slot's
 * action and reward video events name their network. The loaded banner and native views are handed
 * over for the host to place.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * What AdsHelper tells the game about its ads.
 */
interface AdsHelperListener {
	void onBannerClicked();

	void onBannerLoaded(AdView adView);

	void onInterstitialLoaded(String actionName);

	void onInterstitialFailed(String actionName);

	void onInterstitialClosed(String actionName);

	void onLoadingSplashClose();

	void onNativeClicked();

	void onNativeFailedToLoad();

	void onNativeLoaded(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView);

	void onRewardVideoLoaded(String network);

	void onRewardVideoClosed(String network);

	void onRewardVideoCompleted(String network);

	void onRewardVideoAmount(String type, int amount);
}
