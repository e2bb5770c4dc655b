/*
 * Posted by LoadingDialog to make a non-cancelable dialog cancelable again after its timeout.
 */
package com.net.yljt.likephone.customview;

class DismissRunnable implements Runnable {
	final LoadingDialog dialog;

	DismissRunnable(LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
		dialog.setCancelable(true);
	}
}
