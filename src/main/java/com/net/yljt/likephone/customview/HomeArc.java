/*
 * Custom view that draws a circular track plus a progress arc and a number that count up to a
 * target value. setup sizes everything from one dimension resource and registers a pre-draw
 * listener. That listener starts a background animator, which grows sweepAngle and displayValue
 * and calls postInvalidate, while onDraw only paints the current values.
 */
package com.net.yljt.likephone.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.vellatec.mobiletestgood.acticity.R;

public class HomeArc extends View {
	int targetValue;
	int displayValue;
	private int arcColor = 0x70000000;
	private int textColor = 0xDDFFFFFF;
	private Paint arcPaint;
	private Paint textPaint;
	private RectF arcBounds;
	/**
	 * Written by the animator thread and read in onDraw; degrees clockwise from the top.
	 */
	float sweepAngle = 0;
	private float unit;
	/**
	 * Amount added to displayValue on each animator tick.
	 */
	float step = 30;

	public HomeArc(Context context, int value) {
		super(context);
		setup(value);
	}

	public HomeArc(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Sets the target value, prepares paints and bounds, and starts the animation before the first draw. */
	public void setup(int value) {
		targetValue = value;
		// Every size below is a multiple of this dimension; with unit = 10 px the view is 195 px
		// square and the circle 180 px across.
		unit = getResources().getDimension(R.dimen.historyscore_tb);
		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		arcPaint.setColor(arcColor);

		arcPaint.setStrokeWidth(0.3f * unit);
		arcPaint.setStyle(Paint.Style.STROKE);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setColor(textColor);
		textPaint.setTextSize(6 * unit);
		textPaint.setStrokeWidth(0.3f * unit);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setStyle(Paint.Style.STROKE);

		arcBounds = new RectF();
		arcBounds.set(0.5f * unit, 0.5f * unit, 18.5f * unit, 18.5f * unit);

		setLayoutParams(new ViewGroup.LayoutParams((int) (19.5f * unit),
				(int) (19.5f * unit)));
		ViewTreeObserver vto = this.getViewTreeObserver();
		vto.addOnPreDrawListener(new ArcPreDrawListener(this));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The paints and bounds are created only in setup, so a view built with the attribute
		// constructor needs setup called before it draws.
		canvas.drawArc(arcBounds, -90, 360, false, arcPaint);
		canvas.drawArc(arcBounds, -90, sweepAngle, false, textPaint);
		canvas.drawText(displayValue + "", 9.7f * unit, 11 * unit, textPaint);
	}
}
