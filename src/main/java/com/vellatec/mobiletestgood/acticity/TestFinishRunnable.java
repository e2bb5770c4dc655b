/*
 * Handler task that dismisses the activity's current progressView.
 */
package com.vellatec.mobiletestgood.acticity;

/**
 * Closes the loading dialog when the test ends.
 */
class TestFinishRunnable implements Runnable {
	final CalculateAbilityActivity activity;

	TestFinishRunnable(CalculateAbilityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressView.dismiss();
	}
}
