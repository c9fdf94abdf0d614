/*
 * Forwards native ad load events to AdsHelper. A successful load and a failed load both call
 * initActionAfterNative. A failure also translates the error code when a test device number is
 * set, then calls onNativeFailedToLoad. Clicks reach onNativeClicked after the base handler runs.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * loadRewardVideo is passed unchanged to initActionAfterNative; the second argument there tells
 * it whether the load succeeded.
 */
class NativeAdListener extends AdListener {
	final AdsHelper adsHelper;
	final Activity activity;
	final Boolean loadRewardVideo;

	NativeAdListener(final AdsHelper helper, final Activity activity, Boolean loadRewardVideo) {
		this.adsHelper = helper;
		this.activity = activity;
		this.loadRewardVideo=loadRewardVideo;
	}

	@Override
	public void onAdClicked() {
		super.onAdClicked();
		this.adsHelper.adsHelperListener.onNativeClicked();

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i(this.adsHelper.TAG, "Failed to load native ad: ");
		this.adsHelper.initActionAfterNative(activity,false,loadRewardVideo);
		if (this.adsHelper.testDeviceNumber != null) {
			this.adsHelper.errorCodeTranslate(errorCode, "Native");
		}
		this.adsHelper.adsHelperListener.onNativeFailedToLoad();
	}

	@Override
	public void onAdLoaded() {
		Log.i(this.adsHelper.TAG, "Native ad loaded");
		this.adsHelper.initActionAfterNative(activity,true,loadRewardVideo);
	}
}
