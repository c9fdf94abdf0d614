/*
 * Puts the AdManager's banner view into its RelativeLayout the first time an ad loads, then asks
 * the layout to redraw.
 */
package org.cocos2dx.cpp;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class BannerLoadedListener extends AdListener{
    final AdManager adManager;

    BannerLoadedListener(AdManager adManager) {
        super();
        this.adManager = adManager;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The view is added only while the layout is empty, so a later reload does not add it
        // again.
        if (adManager.rl.getChildCount() == 0) {
            adManager.rl.addView(adManager.madView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        // Called on every load, including reloads where the view is already attached, so new ad
        // content is drawn.
        adManager.rl.invalidate();
    }
}
