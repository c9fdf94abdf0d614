/*
 * Copies a named image from the app's internal files directory into a Drawing folder on external
 * storage. It decodes the file to a Bitmap and re-encodes it as PNG under the same name. It posts
 * a confirmation toast only when compress reports success. Any exception during the write is
 * caught and printed, so a failed save shows no toast.
 */
package org.cocos2dx.cpp;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.lib.Cocos2dxActivity;

class SaveImageRunnable implements Runnable {
    final AppActivity activity;
    final String imageName;

    SaveImageRunnable(final AppActivity activity,final String imageName) {
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void run() {
        Log.i("Robin : ImageName : ", this.imageName);
        ContextWrapper cw = new ContextWrapper(Cocos2dxActivity.getContext());
        String path = cw.getFilesDir().getPath() + File.separator + this.imageName;
        Log.i("Robin : Path :", path);

        File imgFile = new File(path);
        // decodeFile returns null for a missing or unreadable file; the compress call then throws
        // inside the try, where it is caught.
        Bitmap bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

        // Copy the image from internal storage into the "Drawing" folder on external storage.
        File directory = new File(Environment.getExternalStorageDirectory()
                + File.separator + "Drawing");
        // The result of mkdirs is not checked; if the folder is missing, opening the stream throws
        // and the catch below handles it.
        directory.mkdirs();

        File savedFile = new File(directory + File.separator + this.imageName);
        try (FileOutputStream fos = new FileOutputStream(savedFile)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The toast is posted only once the copy has been written.
            if (written) {
                AppActivity._this.runOnUiThread(new ImageSavedToastRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
