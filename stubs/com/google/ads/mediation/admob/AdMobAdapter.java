// Stand-in for Google Mobile Ads: the adapter that network extras are addressed to.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
