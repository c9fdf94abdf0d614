/*
 * Drives the loading-screen progress bar. Each tick shows AdsHelper.progress and then advances it
 * by one. On finish it forces the bar to 100, detaches the overlay's listeners, hides it and
 * reports the start interstitial as failed.
 */
package org.cocos2dx.cpp;

import android.os.CountDownTimer;
import android.view.View;

class LoaderCountDownTimer extends CountDownTimer {
	final AdsHelper adsHelper;

	LoaderCountDownTimer(final AdsHelper helper, final long millisInFuture, final long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.adsHelper = helper;
	}

	@Override
	public void onFinish() {
		// The finish handler does nothing at all when no overlay layout exists.
		if (this.adsHelper.relativeLayout != null) {
			this.adsHelper.progressBar.setProgress(100);
			this.adsHelper.relativeLayout.setOnClickListener(null);
			this.adsHelper.relativeLayout.setOnTouchListener(null);
			this.adsHelper.relativeLayout.setVisibility(View.GONE);
			this.adsHelper.loaderDoing = false;
			// onLoadingSplashClose fires only while dialogBoxShow is false; setting it afterwards
			// makes later finishes skip it.
			if(!adsHelper.dialogBoxShow){
				adsHelper.adsHelperListener.onLoadingSplashClose();
				adsHelper.dialogBoxShow = true;
			}
			adsHelper.adsHelperListener.onInterstitialFailed("Start");
		}

	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Post-increment: each tick shows the current progress, then moves it up by one.
		this.adsHelper.progressBar.setProgress(this.adsHelper.progress++);
	}
}
