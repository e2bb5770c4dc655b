/*
 * Runs the CPU benchmark on a worker thread and hands the outcome back through the activity's
 * handler, so the dialog closes and the time is shown there.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;
import android.view.View.OnClickListener;

import com.net.yljt.likephone.customview.LoadingDialog;
import com.net.yljt.likephone.util.Logger;

/**
 * Start shows the loading dialog and runs the test on testThread: counting the primes below
 * LIMIT by trial division, timed in milliseconds.
 */
class StartTestClickListener implements OnClickListener, Runnable {
	/**
	 * The bound is exclusive; there are 78,498 primes below it, which is the count logged at the
	 * end.
	 */
	static final int LIMIT = 1000000;
	final CalculateAbilityActivity activity;

	StartTestClickListener(CalculateAbilityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.progressView = new LoadingDialog(activity, "正在计算，请稍候...");
		activity.progressView.showWithTimeout(false, 5);
		// Kept on the activity so that back can interrupt it and tests can join it.
		activity.testThread = new Thread(this);
		activity.testThread.start();
	}

	@Override
	public void run() {
		long start = System.currentTimeMillis();
		int primes = 0;
		for (int n = 2; n < LIMIT; n++) {
			// Back interrupts the thread: the test stops and no result is shown or saved.
			if (Thread.currentThread().isInterrupted()) {
				activity.handler.post(activity.timerRunnable);
				return;
			}
			boolean prime = true;
			// Divisors stop at the square root; d stays at most 1000 here, so d * d cannot
			// overflow.
			for (int d = 2; d * d <= n; d++) {
				if (n % d == 0) {
					prime = false;
					break;
				}
			}
			if (prime) {
				primes++;
			}
		}
		// Elapsed wall time is narrowed to an int; a stopped run returns earlier and never sets
		// score.
		activity.score = (int) (System.currentTimeMillis() - start);
		Logger.info(StartTestClickListener.class, primes + " primes in " + activity.score + " ms");
		// timerRunnable is queued ahead of resultRunnable, so it runs first.
		activity.handler.post(activity.timerRunnable);
		activity.handler.post(activity.resultRunnable);
	}
}
