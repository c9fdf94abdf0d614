/*
 * Keeps the AdManager's interstitial loaded and reports its readiness through the static
 * AppActivity.admobfullpageavailable flag. A load sets the flag true. A failure or a close sets it
 * false and builds a new request with the manager's extras bundle.
 */
package org.cocos2dx.cpp;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialListener extends AdListener {

    final AdManager adManager;

    InterstitialListener(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // Clear the flag first so nothing tries to show an ad that failed to load.
        AppActivity.admobfullpageavailable = false;
        // Request the next interstitial right away
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, adManager.extra)
                .build();
        // There is no delay or retry limit, so each failure sends another request straight away.
        adManager.minterstitialAd.loadAd(request);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AppActivity.admobfullpageavailable = true;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The closed ad has already been shown, so the flag stays false until the next load
        // succeeds.
        AppActivity.admobfullpageavailable = false;
        AdRequest request = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, adManager.extra)
                .build();
        adManager.minterstitialAd.loadAd(request);
    }
}
