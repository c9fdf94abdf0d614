package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * flag is passed unchanged to initActionAfterNative; the second argument there tells it whether
 * the load succeeded.
 */
class NativeAdListener extends AdListener {
	final AdsHelper adsHelper;
	final Activity activity;
	final Boolean flag;

	NativeAdListener(final AdsHelper helper, final Activity activity, Boolean flag) {
		this.adsHelper = helper;
		this.activity = activity;
		this.flag=flag;
	}

	@Override
	public void onAdClicked() {
		super.onAdClicked();
		this.adsHelper.adsHelperListener.onNativeClicked();

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i(this.adsHelper.TAG, "Failed to load native ad: ");
		this.adsHelper.initActionAfterNative(activity,false,flag);
		if (this.adsHelper.testDeviceNumber != null) {
			this.adsHelper.errorCodeTranslate(errorCode, "Native");
		}
		// Success is reported by NativeAdLoadedListener, so only failure is reported here.
		this.adsHelper.adsHelperListener.onNativeFailedToLoad();
	}

	@Override
	public void onAdLoaded() {
		Log.i(this.adsHelper.TAG, "Native ad loaded");
		this.adsHelper.initActionAfterNative(activity,true,flag);
	}
}
