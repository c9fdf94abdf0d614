package org.cocos2dx.cpp;

import android.content.DialogInterface;

/**
 * The {@code which} argument is ignored, so every button behaves the same.
 */
class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final ExitDialogCreator owner;

    ExitDialogClickListener(final ExitDialogCreator owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Finish right away unless an exit interstitial is shown instead.
        if (!AdsHelper.getInstance().showExitInterstitial()) {
            AdsHelper.getInstance().clear();
            AppActivity._this.finish();
        } else {
            AdsHelper.getInstance().clear();
        }

    }
}
