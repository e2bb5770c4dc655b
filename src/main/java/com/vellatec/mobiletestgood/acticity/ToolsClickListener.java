/*
 * Opens the tool screen for the clicked entry through the activity's openActivity helper.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * One listener for the four tool entries, told apart by view id.
 */
class ToolsClickListener implements OnClickListener {
	/**
	 * Typed as BaseActivity, so any host that has openActivity can use it.
	 */
	final BaseActivity activity;

	ToolsClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An id with no case falls through the switch and opens nothing.
		switch (view.getId()) {
		case R.id.tools_calculate:
			activity.openActivity(CalculateAbilityActivity.class);
			break;
		case R.id.tools_screen:
			activity.openActivity(StartScreenDetectionActivity.class);
			break;
		case R.id.tools_time:
			activity.openActivity(StartTimeActivity.class);
			break;
		case R.id.tools_about:
			activity.openActivity(AboutUsActivity.class);
			break;
		}
	}
}
