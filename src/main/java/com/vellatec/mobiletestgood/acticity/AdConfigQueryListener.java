/*
 * Handles the main screen's ad-config reply: it updates the shared adOpen flag on the application
 * and calls initAds when ads were off before the reply.
 */
package com.vellatec.mobiletestgood.acticity;

import cn.bmob.v3.listener.FindListener;

import com.vellatec.entity.ConfigInfo;

import java.util.List;

/**
 * Reads the reply as SplashConfigListener does: the first row's adIsOpen, false when there is none
 * or on error. Ads start when the reply turns them on; ads already started in onCreate are not
 * started twice.
 */
class AdConfigQueryListener implements FindListener<ConfigInfo> {

	final MainUIActivity activity;

	AdConfigQueryListener(MainUIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
		activity.app.adOpen = false;
	}

	@Override
	public void onSuccess(List<ConfigInfo> list) {
		// Read before the overwrite below, as this old value alone decides whether initAds runs.
		boolean wasOpen = activity.app.adOpen;
		activity.app.adOpen = list != null && list.size() > 0 && list.get(0).adIsOpen;
		// Called whenever adOpen was false before this reply, whatever the reply sets it to.
		if (!wasOpen) {
			activity.initAds();
		}
	}
}
