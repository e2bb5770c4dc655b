/*
 * Lazily created process-wide singleton whose only action is to end an activity after its ad
 * closes.
 */
package com.vellatec.platfrom.core;

import android.app.Activity;

/**
 * Ends the splash once its ad is closed.
 */
public class PlatformManager {

	private static PlatformManager instance = null;

	/**
	 * synchronized makes the null check and the creation one step, so concurrent first calls share
	 * one instance.
	 */
	public static synchronized PlatformManager getInstance() {
		if (instance == null) {
			instance = new PlatformManager();
		}
		return instance;
	}

	/** Nothing here needs to know the activity created last. */
	public void onActivityCreate(Activity activity) {
	}

	/**
	 * The ad has already opened its target activity, so the activity that showed it only ends.
	 */
	public void onAdClosed(Activity activity) {
		activity.finish();
	}
}
