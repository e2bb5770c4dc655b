/*
 * Switches the main screen to one fixed tab position.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * A tab click selects its tab.
 */
class IndexClickListener implements OnClickListener {
	final MainUIActivity activity;
	/**
	 * Fixed for each instance, so each tab view gets its own listener.
	 */
	final int index;

	IndexClickListener(MainUIActivity activity, int index) {
		this.activity = activity;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		activity.selectTab(index);
	}
}
