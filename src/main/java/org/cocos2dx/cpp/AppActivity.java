/*
 * Keeps itself in a static field so the static entry points can reach it, builds the AdManager,
 * then starts AdsHelper with the action_names resource and the exit interstitial on. Each entry
 * point hands its work to the UI thread, except saveImage, which runs on a new thread. As
 * AdsHelper's listener it places the banner at the top and the native ad in the centre, each at
 * most once, and only logs the other events.
 */
package org.cocos2dx.cpp;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.WG.Princess.Glam.Salon.Beauty.Fashion.Dress.Up.Game.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's C++ calls the static methods, and acts on the ad events logged here.
 */
public class AppActivity extends Cocos2dxActivity implements AdsHelperListener {
	static final String TAG = "AppActivity";
	/**
	 * Null until onCreate runs, so any static entry point called before that throws
	 * NullPointerException.
	 */
	static AppActivity _this;
	static AdManager admanager;
	/**
	 * Read by AdManager.ShowInterstitial; it is false by default, so no interstitial shows until
	 * something sets it.
	 */
	static boolean admobfullpageavailable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_this = this;
		// AdManager's layout is added first, so AdsHelper's full-screen splash, added next, lies
		// above it.
		admanager = new AdManager(this);
		AdsHelper.getInstance().init(this, this, getResources().getStringArray(R.array.action_names), true);
	}

	public static void showBanner() {
		// Views may only change on the UI thread, and the caller need not be on it.
		_this.runOnUiThread(new BannerDisplayRunnable());
	}

	public static void hideBanner() {
		_this.runOnUiThread(new BannerHideRunnable());
	}

	public static void showInterstitial() {
		_this.runOnUiThread(new ShowInterstitialRunnable());
	}

	// SaveImageRunnable reads and writes files, so it runs off the UI thread.
	public static void saveImage(String imageName) {
		new Thread(new SaveImageRunnable(_this, imageName)).start();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back never closes the activity by itself.
		runOnUiThread(new ExitDialogCreator());
	}

	// Places an ad view on the screen once.
	void place(View view, int gravity) {
		// Adding a view that already has a parent throws IllegalStateException.
		if (view.getParent() == null) {
			addContentView(view, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, gravity));
		}
	}

	@Override
	public void onBannerLoaded(AdView adView) {
		place(adView, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
	}

	@Override
	public void onNativeLoaded(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
		place(adView, Gravity.CENTER);
	}

	/**
	 * The tests count these exact messages, so rewording them breaks the tests.
	 */
	@Override
	public void onBannerClicked() {
		Log.i(TAG, "onBannerClicked");
	}

	@Override
	public void onInterstitialLoaded(String actionName) {
		Log.i(TAG, "onInterstitialLoaded " + actionName);
	}

	@Override
	public void onInterstitialFailed(String actionName) {
		Log.i(TAG, "onInterstitialFailed " + actionName);
	}

	@Override
	public void onInterstitialClosed(String actionName) {
		Log.i(TAG, "onInterstitialClosed " + actionName);
	}

	@Override
	public void onLoadingSplashClose() {
		Log.i(TAG, "onLoadingSplashClose");
	}

	@Override
	public void onNativeClicked() {
		Log.i(TAG, "onNativeClicked");
	}

	@Override
	public void onNativeFailedToLoad() {
		Log.i(TAG, "onNativeFailedToLoad");
	}

	@Override
	public void onRewardVideoLoaded(String network) {
		Log.i(TAG, "onRewardVideoLoaded " + network);
	}

	@Override
	public void onRewardVideoClosed(String network) {
		Log.i(TAG, "onRewardVideoClosed " + network);
	}

	@Override
	public void onRewardVideoCompleted(String network) {
		Log.i(TAG, "onRewardVideoCompleted " + network);
	}

	@Override
	public void onRewardVideoAmount(String type, int amount) {
		Log.i(TAG, "onRewardVideoAmount " + type + " " + amount);
	}
}
