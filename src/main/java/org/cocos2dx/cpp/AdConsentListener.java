/*
 * Forwards consent-information update results for an AdManager; both callbacks have empty bodies,
 * so neither a new consent status nor a failure changes anything here.
 */
package org.cocos2dx.cpp;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

class AdConsentListener implements ConsentInfoUpdateListener {
    final AdManager adManager;

    AdConsentListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
    }
}
