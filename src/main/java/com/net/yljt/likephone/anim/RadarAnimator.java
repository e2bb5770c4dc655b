/*
 * Spins a view in place with a linear rotation, either once or without end.
 */
package com.net.yljt.likephone.anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

/**
 * 雷达扫描动画
 */
public class RadarAnimator {
	/**
	 * One full linear turn about the view's centre in millis, repeated forever when repeat is set.
	 */
	public void rotate(View view, int millis, boolean repeat) {
		// Both pivots are RELATIVE_TO_SELF 0.5, so the turn is about the view's own centre
		// whatever its size.
		RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animation.setDuration(millis);
		animation.setInterpolator(new LinearInterpolator());
		if (repeat) {
			// Otherwise the default repeat count of zero gives a single turn.
			animation.setRepeatCount(Animation.INFINITE);
		}
		view.startAnimation(animation);
	}
}
