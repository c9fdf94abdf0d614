/*
 * Handles AdMob rewarded video events for AdsHelper, reporting them to the listener with the
 * network name "AdMob" and logging the rest. After a close it requests a new ad using the
 * reward_id string resource, so another video starts loading once one is dismissed. When
 * isExitInterstitialSet is true, Unity Ads are initialized after both a successful and a failed
 * load.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.WG.Princess.Glam.Salon.Beauty.Fashion.Dress.Up.Game.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

class RewardVideoListener implements RewardedVideoAdListener{
	final AdsHelper adsHelper;

	RewardVideoListener(final AdsHelper helper){
		this.adsHelper = helper;
	}

	@Override
	public void onRewardedVideoAdClosed() {
		this.adsHelper.adsHelperListener.onRewardVideoClosed("AdMob");
		adsHelper.rewardedVideoAd.loadAd(this.adsHelper.activity.getResources().getString(R.string.reward_id),
				new AdRequest.Builder().build());
		Log.i(adsHelper.TAG, "onRewardedVideoAdClosed");
	}

	@Override
	public void onRewardedVideoAdOpened() {
		Log.i(adsHelper.TAG, "onRewardedVideoAdOpened");
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		this.adsHelper.adsHelperListener.onRewardVideoLoaded("AdMob");
		if (adsHelper.isExitInterstitialSet) {
			adsHelper.initUnityAds(adsHelper.activity);
		}
		// stopLoader is called only on a successful load, not in the failure handler.
		adsHelper.stopLoader();
		Log.i(adsHelper.TAG, "onRewardedVideoAdLoaded");
	}

	@Override
	public void onRewarded(RewardItem rewardItem) {
		// The reward type and amount come straight from the RewardItem.
		adsHelper.adsHelperListener.onRewardVideoAmount(rewardItem.getType(),rewardItem.getAmount());
		Log.i(adsHelper.TAG, "onRewarded! currency: " + rewardItem.getType() + "  amount: "+
				rewardItem.getAmount());
	}

	@Override
	public void onRewardedVideoStarted() {
		Log.i(adsHelper.TAG, "onRewardedVideoStarted");
	}

	@Override
	public void onRewardedVideoCompleted() {
		this.adsHelper.adsHelperListener.onRewardVideoCompleted("AdMob");
		Log.i(adsHelper.TAG, "onRewardedVideoCompleted");
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		Log.i(adsHelper.TAG, "onRewardedVideoAdLeftApplication");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		if (adsHelper.isExitInterstitialSet) {
			adsHelper.initUnityAds(adsHelper.activity);
		}
		Log.i(adsHelper.TAG, "onRewardedVideoAdFailedToLoad");
	}
}
