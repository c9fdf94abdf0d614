package org.cocos2dx.cpp;

import android.app.AlertDialog;

/**
 * Posted through runOnUiThread, since a dialog has to be shown on the UI thread.
 */
class ExitDialogCreator implements Runnable {
	@Override
	public void run() {
		new AlertDialog.Builder(AppActivity._this)
				.setMessage("Do you want to exit the game?")
				.setPositiveButton("Yes", new ExitDialogClickListener(this))
				.setNegativeButton("No", null)
				.show();
	}
}
