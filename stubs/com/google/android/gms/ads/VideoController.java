// Stand-in for Google Mobile Ads: the video of a native ad; a plain ad has none.
package com.google.android.gms.ads;

public final class VideoController {
	public boolean hasVideoContent() {
		return false;
	}

	public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {}
	public abstract static class VideoLifecycleCallbacks {
		public void onVideoEnd() {}
	}
}
