/*
 * Moves from the splash to the main screen when run.
 */
package com.vellatec.mobiletestgood.acticity;

/**
 * Opens the main screen and ends the splash.
 */
class DelayedStartRunnable implements Runnable {
	final SplashActivity activity;

	DelayedStartRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.openActivity(MainUIActivity.class);
		// Finishing after the start keeps back on the main screen from returning to the splash.
		activity.finish();
	}
}
