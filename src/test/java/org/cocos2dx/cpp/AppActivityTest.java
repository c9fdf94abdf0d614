/*
 * Reads results from AdManager's and AdsHelper's fields, Toasts, dialogs and the exact messages
 * that AppActivity logs. The tests call listeners directly to act out failures, clicks and rewards
 * that the stubs never produce. idle runs whatever the stubs have posted, so an assertion made
 * before it sees the state before those loads answer.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.WG.Princess.Glam.Salon.Beauty.Fashion.Dress.Up.Game.R;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.reward.RewardItem;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// Each test starts AppActivity as the host does; the stand-in ads load on the main looper.
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	AppActivity activity;
	AdsHelper helper;
	AdManager manager;

	@Before
	public void start() {
		// The static singleton outlives a test; without this, getInstance would hand back the
		// previous test's helper.
		AdsHelper.instance = null;
		// The tests below expect the posted loads to have run by the time setup returns, for
		// example countAction 3 with no idle.
		activity = Robolectric.setupActivity(AppActivity.class);
		helper = AdsHelper.getInstance();
		manager = AppActivity.admanager;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static long logged(String message) {
		return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
	}

	@Test
	public void startsAdsAndIgnoresConsentAnswers() {
		assertSame(activity, helper.activity);
		assertNotNull(manager.rl.getParent());
		AdConsentListener consent = new AdConsentListener(manager);
		consent.onFailedToUpdateConsentInfo("offline");
		consent.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
		assertTrue(AppActivity.admobfullpageavailable);
		assertEquals(View.VISIBLE, manager.rl.getVisibility());
	}

	@Test
	public void bannerShowsAndHidesAndIsAttachedOnce() {
		// The test runs on the main thread, so runOnUiThread runs the runnable at once and no idle
		// is needed.
		AppActivity.hideBanner();
		assertEquals(View.GONE, manager.rl.getVisibility());
		AppActivity.showBanner();
		assertEquals(View.VISIBLE, manager.rl.getVisibility());
		// A second load answer must not attach the banner again.
		new BannerLoadedListener(manager).onAdLoaded();
		assertEquals(1, manager.rl.getChildCount());
	}

	@Test
	public void interstitialFlagFollowsCloseAndFailureAndIsRequestedAgain() {
		// The stub opens and closes the interstitial at once, so the flag drops; the idle runs the
		// reload, which raises it again.
		AppActivity.showInterstitial();
		assertFalse(AppActivity.admobfullpageavailable);
		idle();
		assertTrue(AppActivity.admobfullpageavailable);
		// Error 3 is no fill; the flag drops, and the reload that follows raises it again.
		new InterstitialListener(manager).onAdFailedToLoad(3);
		assertFalse(AppActivity.admobfullpageavailable);
		idle();
		assertTrue(AppActivity.admobfullpageavailable);
	}

	static void awaitToasts(int count) throws InterruptedException {
		// Polls up to 500 times at 10 ms, about five seconds, idling each time, because the saving
		// runs on another thread.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() < count; i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(count, ShadowToast.shownToastCount());
		assertEquals("Image Saved Sucessfully! ", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveImageCopiesToDrawingAndToastsOnlyOnSuccess() throws Exception {
		new File(activity.getFilesDir(), "pic.png").createNewFile();
		File drawing = new File(Environment.getExternalStorageDirectory(), "Drawing");
		AppActivity.saveImage("pic.png");
		awaitToasts(1);
		assertTrue(new File(drawing, "pic.png").length() > 0);
		// A directory with the target's name makes the copy fail, and a failed save must add no
		// toast.
		new File(drawing, "folder.png").mkdirs();
		new SaveImageRunnable(activity, "folder.png").run();
		idle();
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void exitDialogFinishesWithoutExitInterstitial() {
		// With the exit interstitial off, Yes has to finish the activity directly and clear the
		// helper.
		helper.isExitInterstitialSet = false;
		activity.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
		assertNull(AdsHelper.instance);
	}

	@Test
	public void splashClosesOnceWhenAnAdOpensAndTimesOutAsFailed() {
		// The start interstitial shown during setup already closed the splash and cancelled the
		// countdown, so passing its 10 seconds logs no failure.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertEquals(View.GONE, helper.relativeLayout.getVisibility());
		assertEquals(0, logged("onInterstitialFailed Start"));
		// Ending the countdown by hand reports the failure but must not report the splash closing
		// a second time.
		helper.loaderTimer.onFinish();
		assertEquals(1, logged("onInterstitialFailed Start"));
		assertEquals(1, logged("onLoadingSplashClose"));
	}

	@Test
	public void bannerIsPlacedAndClickedAndOnlyItsFirstAnswerGoesOn() {
		assertNotNull(helper.adView.getParent());
		new BannerListener(helper, activity).onAdClicked();
		assertEquals(1, logged("onBannerClicked"));
		AdsHelper.instance = null;
		AdsHelper fresh = AdsHelper.getInstance();
		// No idle follows, so this helper's own banner load never answers and only the failures
		// below act.
		fresh.init(activity, activity, new String[]{"Play"}, false);
		fresh.testDeviceNumber = "test-device";
		// Both failures are translated because a test device is set, but only the first requests
		// slot 0.
		new BannerListener(fresh, activity).onAdFailedToLoad(3);
		new BannerListener(fresh, activity).onAdFailedToLoad(3);
		assertEquals(1, fresh.countAction);
		assertEquals(2, logged("Banner failed: no fill"));
	}

	@Test
	public void interstitialsLoadOnceInTurnAndShowByName() {
		// Slot 0 and the Play and Finish slots were all requested during setup, and the start
		// interstitial was shown and closed over the splash.
		assertEquals(3, helper.countAction);
		assertEquals(1, logged("onInterstitialClosed Start"));
		assertEquals(1, logged("onInterstitialLoaded Finish"));
		// The stub closes the ad at once, and the idle runs the slot's reload, so Play has loaded
		// twice.
		helper.showInterstitial("Play");
		idle();
		assertEquals(1, logged("onInterstitialClosed Play"));
		assertEquals(2, logged("onInterstitialLoaded Play"));
		// The listener for the Finish slot: its failure sets the flag, and its close clears it
		// without requesting a new slot.
		AdsHelperInterstitialListener listener = new AdsHelperInterstitialListener(helper, activity, 2);
		listener.onAdFailedToLoad(2);
		assertTrue(helper.interstitialFailed);
		assertEquals(1, logged("onInterstitialFailed Finish"));
		listener.onAdClosed();
		assertFalse(helper.interstitialFailed);
		assertEquals(3, helper.countAction);
	}

	@Test
	public void nativeAdIsFilledAndPlacedAndItsFailureGoesOn() {
		new NativeAdLoadedListener(helper, activity).onUnifiedNativeAdLoaded(new UnifiedNativeAd("Hi", "Body", "Go"));
		ViewGroup content = activity.findViewById(android.R.id.content);
		View view = content.getChildAt(content.getChildCount() - 1);
		assertEquals("Hi", ((TextView) view.findViewById(R.id.ad_headline)).getText().toString());
		assertEquals("Go", ((TextView) view.findViewById(R.id.ad_call_to_action)).getText().toString());
		// A native failure still loads the reward video, a second load after the one in setup.
		new NativeAdListener(helper, activity, true).onAdFailedToLoad(3);
		idle();
		assertEquals(1, logged("onNativeFailedToLoad"));
		assertEquals(2, logged("onRewardVideoLoaded AdMob"));
	}

	@Test
	public void rewardVideoHandsOnItsRewardAndReloads() {
		helper.showRewardVideo();
		idle();
		assertEquals(1, logged("onRewardVideoClosed AdMob"));
		assertEquals(2, logged("onRewardVideoLoaded AdMob"));
		new RewardVideoListener(helper).onRewarded(new RewardItem("gems", 5));
		assertEquals(1, logged("onRewardVideoAmount gems 5"));
	}

	@Test
	public void unityRewardedZonesAndExitInterstitial() {
		helper.onUnityAdsReady("video");
		assertFalse(helper.hasUnityRewardVideo);
		helper.onUnityAdsReady("rewardedVideo");
		assertTrue(helper.hasUnityRewardVideo);
		// AdMob's reward video is spent until it reloads, so Unity's is shown.
		helper.showRewardVideo();
		helper.showRewardVideo();
		assertEquals(1, logged("onRewardVideoCompleted Unity"));
		idle();
		// The idle made Unity ready again; showing the video placement finishes the activity, and
		// with no idle after it the next call finds nothing ready.
		assertTrue(helper.showExitInterstitial());
		assertTrue(activity.isFinishing());
		assertFalse(helper.showExitInterstitial());
	}
}
