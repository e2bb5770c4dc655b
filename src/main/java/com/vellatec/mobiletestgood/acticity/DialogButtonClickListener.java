/*
 * OK button of the exit confirmation: it closes the shared dialog and ends the main screen.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

import com.vellatec.dialog.DialogUtil;

/**
 * OK of the exit confirmation: replaces the default listener, so it closes the dialog itself, then
 * ends the activity.
 */
class DialogButtonClickListener implements OnClickListener {
	final MainUIActivity activity;

	DialogButtonClickListener(MainUIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The dismiss comes first so the dialog does not outlive the window of the activity that
		// showed it.
		DialogUtil.dismissDialog();
		activity.finish();
	}
}
