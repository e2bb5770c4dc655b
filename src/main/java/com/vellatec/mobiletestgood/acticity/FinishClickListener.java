/*
 * Shared back-arrow handler for any BaseHaveTopActivity.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * The back arrow ends the screen.
 */
class FinishClickListener implements OnClickListener {
	final BaseHaveTopActivity activity;

	FinishClickListener(BaseHaveTopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Ending the activity returns to the one below it on the back stack.
		activity.finish();
	}
}
