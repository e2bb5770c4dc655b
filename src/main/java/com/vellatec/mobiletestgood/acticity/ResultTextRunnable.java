/*
 * Posted to the activity's handler after the test thread sets score, so the views are updated on
 * the handler's thread and not on the test thread.
 */
package com.vellatec.mobiletestgood.acticity;

import java.util.Locale;

/**
 * Shows the time taken, then asks the backend for the best time and saves this phone's.
 */
class ResultTextRunnable implements Runnable {
	final CalculateAbilityActivity activity;

	ResultTextRunnable(CalculateAbilityActivity activity) {
		this.activity = activity;
	}

	/** A score in milliseconds as seconds, e.g. 1234 as "1.23". */
	static String seconds(int score) {
		// Locale.US keeps a dot as the decimal mark in any phone language; 1 ms shows as "0.00".
		return String.format(Locale.US, "%.2f", score / 1000.0);
	}

	@Override
	public void run() {
		String time = seconds(activity.score);
		activity.currentCpuView.setText("您的手机计算耗时：" + time + "秒");
		activity.abilityView.setText(time + "秒");
		activity.showBestScore(true);
		activity.loadCurrentScore();
	}
}
