/*
 * Calls BannerDisplay on the static AppActivity.admanager each time it runs.
 */
package org.cocos2dx.cpp;

final class BannerDisplayRunnable implements Runnable {
    BannerDisplayRunnable() {
    }

    @Override
    public void run() {
        AppActivity.admanager.BannerDisplay();
    }
}
