/*
 * Starts one arc animation just before the view's first draw, then unregisters so later draws
 * start no more.
 */
package com.net.yljt.likephone.customview;

import android.view.ViewTreeObserver;

class ArcPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final HomeArc arc;

	ArcPreDrawListener(HomeArc arc) {
		this.arc = arc;
	}

	@Override
	public boolean onPreDraw() {
		new ArcAnimator(arc);
		arc.getViewTreeObserver().removeOnPreDrawListener(this);
		return false;
	}
}
