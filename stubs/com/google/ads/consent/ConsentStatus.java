// Stand-in for Google's Consent SDK: a user's consent.
package com.google.ads.consent;

public enum ConsentStatus {
	UNKNOWN
}
