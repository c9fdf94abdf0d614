/*
 * Relays the events of one interstitial slot to the shared AdsHelper and its listener, naming the
 * slot "Start" for index 0 or by its action name otherwise. A successful load and a failed load
 * both call initActionAfterInterstitial while countAction differs from actionNameArray.length + 1.
 * Closing an action interstitial reloads that slot and clears interstitialFailed, which the
 * failure path sets; the start slot is not reloaded.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

// Index 0 is the start interstitial; any other index maps to actionNameArray[index - 1].
class AdsHelperInterstitialListener extends AdListener {
	final AdsHelper adsHelper;
	final Activity activity;
	final int actionIndex;

	AdsHelperInterstitialListener(final AdsHelper helper, final Activity activity, final int actionIndex) {
		this.adsHelper = helper;
		this.activity = activity;
		this.actionIndex = actionIndex;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		Log.i(this.adsHelper.TAG, "Interstitial failed to load");
		// Example: with three action names, initActionAfterInterstitial stops being called once
		// countAction reaches 4.
		if (this.adsHelper.countAction != this.adsHelper.actionNameArray.length + 1) {
			this.adsHelper.initActionAfterInterstitial(this.activity, this.actionIndex);
		}

		if(actionIndex == 0)
			this.adsHelper.adsHelperListener.onInterstitialFailed("Start");
		else {
			this.adsHelper.adsHelperListener.onInterstitialFailed(this.adsHelper.actionNameArray[this.actionIndex-1]);
			this.adsHelper.interstitialFailed = true;
		}
		// The error code is translated only when a test device number is configured.
		if (this.adsHelper.testDeviceNumber != null) {
			this.adsHelper.errorCodeTranslate(errorCode, "Interstitial");
		}

	}

	@Override
	public void onAdLeftApplication() {
		Log.i(this.adsHelper.TAG, "Interstitial left application");
	}

	@Override
	public void onAdLoaded() {
		if (this.adsHelper.countAction != this.adsHelper.actionNameArray.length + 1) {
			this.adsHelper.initActionAfterInterstitial(this.activity, this.actionIndex);
		}

		if(actionIndex == 0) {
			this.adsHelper.adsHelperListener.onInterstitialLoaded("Start");
			Log.i(this.adsHelper.TAG, "Start interstitial loaded");
		}else{
			this.adsHelper.adsHelperListener.onInterstitialLoaded(this.adsHelper.actionNameArray[this.actionIndex-1]);
			Log.i(this.adsHelper.TAG, this.adsHelper.actionNameArray[this.actionIndex-1]+" interstitial loaded");
		}
	}

	@Override
	public void onAdOpened() {
		// Showing the ad ends the loading screen through stopLoader.
		this.adsHelper.stopLoader();
		Log.i(this.adsHelper.TAG, "Interstitial displayed");
	}

	@Override
	public void onAdClosed() {

		if(actionIndex == 0){
			adsHelper.adsHelperListener.onInterstitialClosed("Start");
			Log.i(this.adsHelper.TAG, "Interstitial start closed");
		}
		else{
			// interstitialAd is indexed by actionIndex directly, while names use actionIndex - 1,
			// so slot 2 reloads interstitialAd[2] and reports actionNameArray[1].
			this.adsHelper.interstitialAd[actionIndex].loadAd(new AdRequest.Builder().build());
			adsHelper.adsHelperListener.onInterstitialClosed(this.adsHelper.actionNameArray[this.actionIndex-1]);
			this.adsHelper.interstitialFailed = false;
			Log.i(this.adsHelper.TAG, "Interstitial "+adsHelper.actionNameArray[this.actionIndex-1]+" closed");
		}

	}
}
