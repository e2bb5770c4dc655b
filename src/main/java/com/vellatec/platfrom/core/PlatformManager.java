package com.vellatec.platfrom.core;

import android.app.Activity;

/**
 * Keeps the activity created last, and ends the splash once its ad is closed.
 */
public class PlatformManager {

	private static PlatformManager instance = null;
	private Activity currentActivity = null;

	public static synchronized PlatformManager getInstance() {
		if (instance == null) {
			instance = new PlatformManager();
		}
		return instance;
	}

	public void onActivityCreate(Activity activity) {
		currentActivity = activity;
	}

	/**
	 * The ad has already opened its target activity, so the activity that showed it only ends.
	 */
	public void onAdClosed(Activity activity) {
		activity.finish();
	}
}
