/*
 * Asks for consent info, then builds one request for non-personalised ads and loads both a banner
 * and an interstitial with it as soon as it is constructed. BannerDisplay and BannerHide only
 * switch the visibility of a full-width layout anchored to the bottom of the content.
 * ShowInterstitial shows the interstitial only while AppActivity.admobfullpageavailable is set.
 */
package org.cocos2dx.cpp;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.WG.Princess.Glam.Salon.Beauty.Fashion.Dress.Up.Game.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The banner at the bottom of the screen and the full-page interstitial that the game shows.
 */
class AdManager {
	// Non-personalised ads, since the consent answer changes nothing.
	final Bundle extra = new Bundle();
	final RelativeLayout rl;
	final AdView madView;
	final InterstitialAd minterstitialAd;

	AdManager(Activity activity) {
		ConsentInformation.getInstance(activity).requestConsentInfoUpdate(
				new String[]{activity.getString(R.string.publisher_id)}, new AdConsentListener(this));
		// The extra goes in before the builder takes the bundle, so the single request built below
		// carries it to both ads.
		extra.putString("npa", "1");
		AdRequest request = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extra)
				.build();

		rl = new RelativeLayout(activity);
		activity.addContentView(rl, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
		// The banner view is not added to rl in this constructor.
		madView = new AdView(activity);
		madView.setAdSize(AdSize.BANNER);
		madView.setAdUnitId(activity.getString(R.string.banner_id));
		madView.setAdListener(new BannerLoadedListener(this));
		madView.loadAd(request);

		minterstitialAd = new InterstitialAd(activity);
		minterstitialAd.setAdUnitId(activity.getString(R.string.interstitial_id));
		minterstitialAd.setAdListener(new InterstitialListener(this));
		minterstitialAd.loadAd(request);
	}

	void BannerDisplay() {
		rl.setVisibility(View.VISIBLE);
	}

	void BannerHide() {
		// GONE, unlike INVISIBLE, also frees the strip that the layout takes at the bottom.
		rl.setVisibility(View.GONE);
	}

	void ShowInterstitial() {
		// When the flag is false the call is dropped, not queued for later.
		if (AppActivity.admobfullpageavailable) {
			minterstitialAd.show();
		}
	}
}
