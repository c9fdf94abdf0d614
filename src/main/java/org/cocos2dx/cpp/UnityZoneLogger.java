/*
 * Logs a Unity Ads zone name. For "rewardedVideo" or "rewardedVideoZone" it also reports a Unity
 * reward video as loaded and sets hasUnityRewardVideo. Four other known zones are only logged, and
 * unknown names do nothing. Switching on a null zoneName throws NullPointerException.
 */
package org.cocos2dx.cpp;

import android.util.Log;

class UnityZoneLogger implements Runnable{
	final String zoneName;
	final AdsHelper adsHelper;

	UnityZoneLogger(final AdsHelper helper,final String zone){
		this.adsHelper = helper;
		this.zoneName = zone;
	}

	@Override
	public void run() {
		switch (this.zoneName) {
			case "video":
				Log.i(adsHelper.TAG,"Unity zone: "+zoneName);
				break;
			case "defaultZone":
				Log.i(adsHelper.TAG,"Unity zone: "+zoneName);
				break;
			case "defaultVideoAndPictureZone":
				Log.i(adsHelper.TAG,"Unity zone: "+zoneName);
				break;
			case "rewardedVideo":
				Log.i(adsHelper.TAG,"Unity zone: "+zoneName);
				this.adsHelper.adsHelperListener.onRewardVideoLoaded("Unity");
				adsHelper.hasUnityRewardVideo= true;
				break;
			case "rewardedVideoZone":
				Log.i(adsHelper.TAG,"Unity zone: "+zoneName);
				this.adsHelper.adsHelperListener.onRewardVideoLoaded("Unity");
				adsHelper.hasUnityRewardVideo= true;
				break;
			case "incentivizedZone":
				Log.i(adsHelper.TAG,"Unity zone: "+zoneName);
				break;
			default:
				break;
		}


	}
}
