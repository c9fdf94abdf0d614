/*
 * Relays banner ad events to an AdsHelper. Click and load events reach the helper's listener. Both
 * a load and a failure to load run the helper's follow-up step, so that step happens whether or
 * not a banner arrives. Opening the banner stops the helper's loader.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

class BannerListener extends AdListener {
    final Activity activity;
    final AdsHelper adsHelper;

    BannerListener(AdsHelper adsHelper, final Activity activity) {
        super();
        this.adsHelper = adsHelper;
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        adsHelper.adsHelperListener.onBannerClicked();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.i(adsHelper.TAG, "Banner failed");
        // This runs before the error check, so the follow-up step happens even when no error
        // translation is done.
        adsHelper.initActionAfterBanner(activity);
        // Error codes are translated only when a test device number is set.
        if (adsHelper.testDeviceNumber != null) {
            adsHelper.errorCodeTranslate(errorCode, "Banner");
        }
    }

    @Override
    public void onAdLeftApplication() {
        Log.i(adsHelper.TAG, "Banner left application");
    }

    @Override
    public void onAdLoaded() {
        Log.i(adsHelper.TAG, "Banner Loaded");
        // The listener receives the banner view before the follow-up step runs.
        adsHelper.adsHelperListener.onBannerLoaded(adsHelper.adView);
        adsHelper.initActionAfterBanner(activity);
    }

    @Override
    public void onAdOpened() {
        adsHelper.stopLoader();
        Log.i(adsHelper.TAG, "Banner opened");
    }

    @Override
    public void onAdClosed() {
        Log.i(adsHelper.TAG, "Banner closed");
    }
}
