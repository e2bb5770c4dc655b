/*
 * Dead-pixel screen test: shows the test rule in a dialog, loads ten test colours and hands button
 * taps to ScreenClickListener. That listener reads and writes clickCount, colors and screenView
 * directly, which is why those fields are package-visible.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.vellatec.dialog.DialogUtil;

/**
 * 屏幕坏点检测
 * 
 */
public class StartScreenDetectionActivity extends BaseHaveTopActivity {

	private Button screenButton;
	View screenView;
	/**
	 * Shared tap counter; ScreenClickListener raises it before using it as an index into colors.
	 */
	int clickCount = 0;
	int[] colors = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mobile_screen_detection_view);
		
		// Runs after setContentView because it looks up the back icon in this layout.
		initTopView();
		
		DialogUtil.showMessage("屏幕坏点检测标准，在单一颜色的背景下如有黑点白点异常证明手机屏幕不合格!", activity);
		
		screenButton = (Button) this.findViewById(R.id.screen_button);
		screenView = findViewById(R.id.screen_view);

		// Ten entries to match the bound of 10 in ScreenClickListener; changing the count means
		// changing both.
		colors = new int[10];
		colors[0] = getResources().getColor(R.color.color0);
		colors[1] = getResources().getColor(R.color.color1);
		colors[2] = getResources().getColor(R.color.color2);
		colors[3] = getResources().getColor(R.color.color3);
		colors[4] = getResources().getColor(R.color.color4);
		colors[5] = getResources().getColor(R.color.color5);
		colors[6] = getResources().getColor(R.color.color6);
		colors[7] = getResources().getColor(R.color.color7);
		colors[8] = getResources().getColor(R.color.color8);
		colors[9] = getResources().getColor(R.color.color9);

		screenButton.setOnClickListener(new ScreenClickListener(this));
	}
}
