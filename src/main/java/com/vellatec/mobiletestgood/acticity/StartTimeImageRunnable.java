/*
 * Self-rescheduling clock for StartTimeActivity that redraws six digit images from digitList.
 */
package com.vellatec.mobiletestgood.acticity;

/**
 * Each second shows the time HHmmss, digits 8 to 13 of the timestamp, until the screen ends.
 */
class StartTimeImageRunnable implements Runnable {
	final StartTimeActivity activity;

	StartTimeImageRunnable(StartTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Returning without posting again ends the loop once the screen is closing.
		if (activity.isFinishing()) {
			return;
		}
		activity.loadDigits();
		// Indices 8 to 13 need digitList to hold at least 14 entries; a time of 14:05:09 gives 1,
		// 4, 0, 5, 0, 9.
		activity.hour0View.setImageResource(activity.digitList.get(8));
		activity.hour1View.setImageResource(activity.digitList.get(9));
		activity.hour2View.setImageResource(activity.digitList.get(10));
		activity.hour3View.setImageResource(activity.digitList.get(11));
		activity.hour4View.setImageResource(activity.digitList.get(12));
		activity.hour5View.setImageResource(activity.digitList.get(13));
		activity.handler.postDelayed(this, 1000);
	}
}
