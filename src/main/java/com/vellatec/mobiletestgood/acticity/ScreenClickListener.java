/*
 * Each tap on the screen-test button raises the activity's click count and paints the test view
 * with the next colour; from the tenth tap on, it shows the end message instead.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

import com.vellatec.dialog.DialogUtil;

class ScreenClickListener implements OnClickListener{
	final StartScreenDetectionActivity activity;
	
	ScreenClickListener(StartScreenDetectionActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.clickCount++;
		// The count is raised first, so taps 1 to 9 use colors[1] to colors[9], and every tap from
		// 10 on shows the dialog again.
		if (activity.clickCount < 10) {
			activity.screenView
					.setBackgroundColor(activity.colors[activity.clickCount]);
		} else {
			DialogUtil.showMessage("屏幕坏点检测结束!如有黑点白点异常证明手机屏幕不合格!", activity.activity);
		}
	}
}
