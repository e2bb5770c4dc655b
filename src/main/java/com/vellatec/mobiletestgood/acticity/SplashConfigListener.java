/*
 * Decides after the config query whether to show a splash ad. Only a first row with adIsOpen true
 * shows it; an error, an empty or null list, or a false flag sets adOpen false and starts after
 * 1.5 seconds.
 */
package com.vellatec.mobiletestgood.acticity;

import cn.bmob.v3.listener.FindListener;

import com.vellatec.entity.ConfigInfo;

import java.util.List;

class SplashConfigListener implements FindListener<ConfigInfo> {
	
	final SplashActivity activity;
	
	SplashConfigListener(SplashActivity activity){
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
		activity.app.adOpen = false;
		activity.delayedStart(1.5);
	}

	@Override
	public void onSuccess(List<ConfigInfo> list) {
		if (list != null && list.size() > 0) {
			// Only the first row counts when several rows share the version.
			ConfigInfo info = list.get(0);
			activity.app.adOpen = info.adIsOpen;
			if (activity.app.adOpen) {
				activity.showAd();
			}else{
				activity.app.adOpen = false;
				activity.delayedStart(1.5);
			}
		}else{
			activity.app.adOpen = false;
			activity.delayedStart(1.5);
		}
	}
	
}
