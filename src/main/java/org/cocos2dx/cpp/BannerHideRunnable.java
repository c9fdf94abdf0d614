/*
 * Calls BannerHide on the static AppActivity.admanager each time it runs.
 */
package org.cocos2dx.cpp;

final class BannerHideRunnable implements Runnable {
    BannerHideRunnable() {
    }

    @Override
    public void run() {
        AppActivity.admanager.BannerHide();
    }
}
