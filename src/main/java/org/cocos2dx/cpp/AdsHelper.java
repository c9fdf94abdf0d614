/*
 * Loads ads one after another behind a black splash. init covers the screen, starts a 10-second
 * countdown and loads the banner. initActionAfterBanner requests interstitial slot 0 once, and
 * each initActionAfterInterstitial requests the next slot and, once every slot is requested, the
 * native ad. initActionAfterNative then loads the reward video. The lazily created singleton keeps
 * the splash, the slot array and its counter between these calls, and the game reads them through
 * showInterstitial and showRewardVideo, with Unity Ads as a fallback for the reward video.
 */
package org.cocos2dx.cpp;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.WG.Princess.Glam.Salon.Beauty.Fashion.Dress.Up.Game.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Arrays;

/**
 * The loading splash, then the ads set up one after another: banner, start and action
 * interstitials, native ad, reward video, Unity Ads with the exit interstitial.
 */
public class AdsHelper implements IUnityAdsListener {
	static final String TAG = "AdsHelper";
	/**
	 * Created by getInstance and cleared by clear, so the next getInstance builds a helper that
	 * needs init again.
	 */
	static AdsHelper instance;

	Activity activity;
	AdsHelperListener adsHelperListener;
	String[] actionNameArray;
	// Slot 0 is the start interstitial, slot i the one for actionNameArray[i - 1].
	InterstitialAd[] interstitialAd;
	/**
	 * This is the next slot to fill; loadInterstitial writes interstitialAd at this index, so it
	 * has to stay below the array's length.
	 */
	int countAction;
	boolean interstitialFailed;
	// While set, each request names this test device and load errors are translated.
	String testDeviceNumber;
	AdView adView;
	RewardedVideoAd rewardedVideoAd;
	boolean isExitInterstitialSet;
	boolean unityAdsStarted;
	boolean hasUnityRewardVideo;
	RelativeLayout relativeLayout;
	ProgressBar progressBar;
	LoaderCountDownTimer loaderTimer;
	int progress;
	/**
	 * True from init until stopLoader; only while it is set may slot 0 be shown over the splash.
	 */
	boolean loaderDoing;
	/**
	 * Set on the first stopLoader, so onLoadingSplashClose is reported once however often the
	 * splash is stopped.
	 */
	boolean dialogBoxShow;

	public static AdsHelper getInstance() {
		if (instance == null) {
			instance = new AdsHelper();
		}
		return instance;
	}

	/**
	 * Must run before the other methods; with two action names the slot array gets three entries.
	 */
	void init(Activity activity, AdsHelperListener listener, String[] actionNames, boolean exitInterstitial) {
		this.activity = activity;
		this.adsHelperListener = listener;
		this.actionNameArray = actionNames;
		this.interstitialAd = new InterstitialAd[actionNames.length + 1];
		this.isExitInterstitialSet = exitInterstitial;

		// The splash covers the screen and takes its touches.
		relativeLayout = new RelativeLayout(activity);
		relativeLayout.setBackgroundColor(Color.BLACK);
		// Returning true consumes every touch, so none reaches the game beneath.
		relativeLayout.setOnTouchListener((view, event) -> true);
		relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
		progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
		relativeLayout.addView(progressBar, MATCH_PARENT, WRAP_CONTENT);
		activity.addContentView(relativeLayout, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
		loaderDoing = true;
		loaderTimer = new LoaderCountDownTimer(this, 10000, 100);
		loaderTimer.start();

		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(activity.getString(R.string.banner_id));
		adView.setAdListener(new BannerListener(this, activity));
		adView.loadAd(request());
	}

	/**
	 * testDeviceNumber is read on each call, so setting it affects only requests made afterwards,
	 * not the banner that init already requested.
	 */
	AdRequest request() {
		AdRequest.Builder builder = new AdRequest.Builder();
		if (testDeviceNumber != null) {
			builder.addTestDevice(testDeviceNumber);
		}
		return builder.build();
	}

	// Ends the splash before its time-out, which reports the start interstitial failed.
	void stopLoader() {
		// The countdown is cancelled first so its end cannot also fire and report the start
		// interstitial as failed.
		loaderTimer.cancel();
		relativeLayout.setVisibility(View.GONE);
		loaderDoing = false;
		if (!dialogBoxShow) {
			adsHelperListener.onLoadingSplashClose();
			dialogBoxShow = true;
		}
	}

	// The banner reloads by itself: only its first load or failure requests the start slot.
	void initActionAfterBanner(Activity activity) {
		if (countAction == 0) {
			loadInterstitial(activity);
		}
	}

	// Requests the next slot; countAction counts the slots requested.
	void loadInterstitial(Activity activity) {
		// The listener gets the slot index before the increment, and the ad is stored before it
		// loads; from countAction 0 the ad goes to slot 0 and countAction becomes 1.
		InterstitialAd ad = new InterstitialAd(activity);
		ad.setAdUnitId(activity.getString(R.string.interstitial_id));
		ad.setAdListener(new AdsHelperInterstitialListener(this, activity, countAction));
		interstitialAd[countAction++] = ad;
		ad.loadAd(request());
	}

	void initActionAfterInterstitial(Activity activity, int index) {
		// The start interstitial is shown here only while the splash is still up and the ad has
		// loaded.
		if (index == 0 && loaderDoing && interstitialAd[0].isLoaded()) {
			interstitialAd[0].show();
		}
		loadInterstitial(activity);
		// With two action names, the third request brings countAction to 3, which equals 2 + 1,
		// and the native ad is requested.
		if (countAction == actionNameArray.length + 1) {
			new AdLoader.Builder(activity, activity.getString(R.string.native_id))
					.forUnifiedNativeAd(new NativeAdLoadedListener(this, activity))
					.withAdListener(new NativeAdListener(this, activity, true))
					.build()
					.loadAd(request());
		}
	}

	public void showInterstitial(String actionName) {
		// An unknown name makes indexOf return -1, which becomes index 0 and is rejected, so slot
		// 0 is never shown by name; a slot not yet requested is still null.
		int index = Arrays.asList(actionNameArray).indexOf(actionName) + 1;
		if (index > 0 && interstitialAd[index] != null && interstitialAd[index].isLoaded()) {
			interstitialAd[index].show();
		}
	}

	void initActionAfterNative(Activity activity, boolean loaded, Boolean loadRewardVideo) {
		// The Boolean is unboxed, so a null argument throws NullPointerException; each true call
		// replaces the reward video and its listener.
		if (loadRewardVideo) {
			rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
			rewardedVideoAd.setRewardedVideoAdListener(new RewardVideoListener(this));
			rewardedVideoAd.loadAd(activity.getString(R.string.reward_id), request());
		}
	}

	/**
	 * The three TextViews must exist in the layout, or setText throws on null; they are registered
	 * before setNativeAd.
	 */
	void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
		TextView headline = adView.findViewById(R.id.ad_headline);
		TextView body = adView.findViewById(R.id.ad_body);
		TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
		headline.setText(nativeAd.getHeadline());
		body.setText(nativeAd.getBody());
		callToAction.setText(nativeAd.getCallToAction());
		adView.setHeadlineView(headline);
		adView.setBodyView(body);
		adView.setCallToActionView(callToAction);
		adView.setNativeAd(nativeAd);

		VideoController videoController = nativeAd.getVideoController();
		if (videoController.hasVideoContent()) {
			videoController.setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
		}
	}

	public void showRewardVideo() {
		// initActionAfterNative must have run first, because rewardedVideoAd is null until then;
		// Unity's rewardedVideo placement is tried only when AdMob's video is not loaded.
		if (rewardedVideoAd.isLoaded()) {
			rewardedVideoAd.show();
		} else if (hasUnityRewardVideo) {
			UnityAds.show(activity, "rewardedVideo");
		}
	}

	void initUnityAds(Activity activity) {
		if (!unityAdsStarted) {
			unityAdsStarted = true;
			UnityAds.initialize(activity, activity.getString(R.string.unity_game_id), this);
		}
	}

	@Override
	public void onUnityAdsReady(String zone) {
		activity.runOnUiThread(new UnityZoneLogger(this, zone));
	}

	@Override
	public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {
		// The video placement is the exit interstitial, so its end finishes the activity whatever
		// the result; other placements report a reward only on COMPLETED, never on SKIPPED or
		// ERROR.
		if (zone.equals("video")) {
			activity.finish();
		} else if (result == UnityAds.FinishState.COMPLETED) {
			adsHelperListener.onRewardVideoCompleted("Unity");
		}
	}

	boolean showExitInterstitial() {
		if (isExitInterstitialSet && UnityAds.isReady("video")) {
			UnityAds.show(activity, "video");
			return true;
		}
		return false;
	}

	// Indexed by AdRequest's error codes: ERROR_CODE_INTERNAL_ERROR is 0 ... ERROR_CODE_NO_FILL is 3.
	static final String[] ERRORS = {"internal error", "invalid request", "network error", "no fill"};

	void errorCodeTranslate(int errorCode, String adType) {
		// Error 3 with adType "Banner" logs "Banner failed: no fill"; any code outside 0 to 3,
		// negative ones included, logs its number, so 7 gives "error code 7".
		Log.i(TAG, adType + " failed: " + (errorCode >= 0 && errorCode < ERRORS.length ? ERRORS[errorCode] : "error code " + errorCode));
	}

	void clear() {
		adView.destroy();
		instance = null;
	}
}
