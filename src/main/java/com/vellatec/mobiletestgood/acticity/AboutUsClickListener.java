/*
 * Routes taps on the About screen: the back icon finishes the activity, and the rate item calls
 * rateApp with the activity's cached base-class Activity reference.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

class AboutUsClickListener implements OnClickListener{
	final AboutUsActivity activity;

	AboutUsClickListener(AboutUsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.main_left_view:
			activity.finish();
			break;
		case R.id.to_pingjia_app:
			activity.rateApp(activity.activity);
			break;
		}
	}
}
