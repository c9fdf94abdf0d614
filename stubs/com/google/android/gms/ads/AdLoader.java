// Stand-in for Google Mobile Ads: loads a plain native ad on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
	private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
	private AdListener listener;

	/**
	 * This stub ignores the request and always delivers the same ad, whereas the real AdLoader
	 * fetches one and can fail.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Ad", "A plain native ad.", "Open"));
			listener.onAdLoaded();
		});
	}

	public static final class Builder {
		private final AdLoader loader = new AdLoader();

		public Builder(Context context, String adUnitId) {}
		public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
			loader.nativeListener = listener;
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			loader.listener = listener;
			return this;
		}

		public AdLoader build() {
			return loader;
		}
	}
}
