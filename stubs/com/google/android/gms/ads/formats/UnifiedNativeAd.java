// Stand-in for Google Mobile Ads: a native ad's texts.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd {
	private final String headline;
	private final String body;
	private final String callToAction;

	/**
	 * Unlike the library's abstract class, this stub is built directly from three texts.
	 */
	public UnifiedNativeAd(String headline, String body, String callToAction) {
		this.headline = headline;
		this.body = body;
		this.callToAction = callToAction;
	}

	public String getHeadline() {
		return headline;
	}

	public String getBody() {
		return body;
	}

	public String getCallToAction() {
		return callToAction;
	}

	public VideoController getVideoController() {
		return new VideoController();
	}

	public interface OnUnifiedNativeAdLoadedListener {
		void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
	}
}
