/*
 * Builds a view for each loaded unified native ad. It inflates the native_ads layout as a
 * UnifiedNativeAdView and has AdsHelper fill it with the ad's assets. It then passes both the ad
 * and the view to the listener's onNativeLoaded.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.WG.Princess.Glam.Salon.Beauty.Fashion.Dress.Up.Game.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final AdsHelper adsHelper;
	final Activity activity;

	NativeAdLoadedListener(final AdsHelper helper, final Activity activity) {
		this.adsHelper = helper;
		this.activity = activity;
	}

	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

		// A null parent leaves the inflated view unattached, so the listener decides where it is
		// placed.
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
				.inflate(R.layout.native_ads, null);

		// Populate the ad view with the ad assets.
		adsHelper.populateUnifiedNativeAdView(unifiedNativeAd, adView);

		adsHelper.adsHelperListener.onNativeLoaded(unifiedNativeAd,adView);

	}
}
