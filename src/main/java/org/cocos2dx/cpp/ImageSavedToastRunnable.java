/*
 * Shows a long toast confirming an image save; SaveImageRunnable posts it to the UI thread after
 * its PNG write reports success.
 */
package org.cocos2dx.cpp;

import android.widget.Toast;

class ImageSavedToastRunnable implements Runnable {
    final SaveImageRunnable saveTask;

    ImageSavedToastRunnable(SaveImageRunnable saveTask) {
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        Toast.makeText(AppActivity._this, "Image Saved Sucessfully! ", Toast.LENGTH_LONG).show();
    }
}
