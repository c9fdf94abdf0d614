// Stand-in for Google Mobile Ads: an ad request.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
	public static final class Builder {
		public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
			return this;
		}

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
