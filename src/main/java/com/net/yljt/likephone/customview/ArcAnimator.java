package com.net.yljt.likephone.customview;

class ArcAnimator implements Runnable {
	int progress;
	final HomeArc arc;
	private Thread worker;
	private int state;

	public ArcAnimator(HomeArc arc) {
		this.arc = arc;
		worker = new Thread(this);
		worker.start();
	}

	@Override
	public void run() {
		// do-while runs at least once, so the 200 ms wait happens even when targetValue is 0 or
		// less.
		do {
			switch (state) {
			case 0:
				try {
					Thread.sleep(200);
					// If interrupted, state stays 0 and the wait is tried again.
					state = 1;
				} catch (InterruptedException e) {
				}
				break;
			case 1:
				try {
					Thread.sleep(15);
					// 3.6 degrees per tick gives a full circle in 100 ticks; with step 30 that is
					// a value of 3000. The last step stops at the target itself.
					arc.sweepAngle = Math.min(arc.sweepAngle + 3.6f, arc.targetValue * 3.6f / arc.step);
					arc.displayValue = (int) Math.min(arc.displayValue + arc.step, arc.targetValue);
					progress += arc.step;
					arc.postInvalidate();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		} while (progress < arc.targetValue);
	}
}
