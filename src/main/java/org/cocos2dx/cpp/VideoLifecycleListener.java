/*
 * Logs when an ad video's playback ends, then passes the event on to the base VideoController
 * callback.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
	final AdsHelper adsHelper;

	VideoLifecycleListener(final AdsHelper helper) {
		this.adsHelper = helper;
	}

	@Override
	public void onVideoEnd() {
		Log.i(this.adsHelper.TAG, "Video status: Video playback has ended.");
		super.onVideoEnd();
	}
}
