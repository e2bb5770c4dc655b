/*
 * Turns message 0 from the main screen into a banner display.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 0 shows the banner.
 */
class UpdateHandler extends Handler {
	final MainUIActivity activity;

	UpdateHandler(MainUIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored.
		if (msg.what == 0) {
			activity.showBanner();
		}
	}
}
