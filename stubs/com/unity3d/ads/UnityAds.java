// Stand-in for Unity Ads: every placement has a plain ad ready on the main thread after initialize, and after each show.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
	public enum FinishState { ERROR, SKIPPED, COMPLETED }

	private static IUnityAdsListener listener;
	private static boolean ready;

	public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
		listener = unityAdsListener;
		load();
	}

	public static boolean isReady(String placementId) {
		return ready;
	}

	public static void show(Activity activity, String placementId) {
		ready = false;
		listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
		load();
	}

	private static void load() {
		new Handler(Looper.getMainLooper()).post(() -> ready = true);
	}
}
