/*
 * Clock screen: turns the characters of DeviceUtils.getTimestamp into digit drawables, sets eight
 * image views from the first eight of them, runs a radar rotation on scanView and posts
 * StartTimeImageRunnable once on the handler. The view and digit fields are package-visible so
 * that runnable can reach them.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;

import com.net.yljt.likephone.anim.RadarAnimator;
import com.net.yljt.likephone.util.DeviceUtils;
import com.vellatec.dialog.DialogUtil;

public class StartTimeActivity extends BaseHaveTopActivity {

	ImageView year0View = null;
	ImageView year1View = null;
	ImageView year2View = null;
	ImageView year3View = null;

	ImageView month0View = null;
	ImageView month1View = null;
	ImageView month2View = null;
	ImageView month3View = null;

	ImageView hour0View = null;
	ImageView hour1View = null;
	ImageView hour2View = null;
	ImageView hour3View = null;
	ImageView hour4View = null;
	ImageView hour5View = null;

	ImageView scanView = null;

	RadarAnimator radarHelper = null;


	/**
	 * Position i holds the drawable for digit i, so the character '7' maps to time_number_7.
	 */
	private int[] digitImages = new int[] {
		R.drawable.time_number_0, R.drawable.time_number_1,
		R.drawable.time_number_2, R.drawable.time_number_3,
		R.drawable.time_number_4, R.drawable.time_number_5,
		R.drawable.time_number_6, R.drawable.time_number_7,
		R.drawable.time_number_8, R.drawable.time_number_9
	};
	/**
	 * One drawable id per timestamp character, in order; it is rebuilt on every loadDigits call.
	 */
	ArrayList<Integer> digitList = null;
	
	/**
	 * Created during field initialisation on the main thread, so posted runnables run on the UI
	 * thread.
	 */
	Handler handler = new Handler();
	Runnable tickRunnable = new StartTimeImageRunnable(this);
	
	/**
	 * Each character is parsed as a single digit, so a non-digit character makes Integer.parseInt
	 * throw. Example: "0931" yields time_number_0, time_number_9, time_number_3 and time_number_1.
	 */
	public void loadDigits() {
		digitList = new ArrayList<Integer>();
		String timeString = DeviceUtils.getTimestamp();
		for (int i = 0; i < timeString.length(); i++) {
			String temp = timeString.substring(i, i + 1);
			int index = Integer.parseInt(temp);
			digitList.add(digitImages[index]);
		}
	}

	public void initViews() {
		year0View = (ImageView) this.findViewById(R.id.now_time_year0);
		year1View = (ImageView) this.findViewById(R.id.now_time_year1);
		year2View = (ImageView) this.findViewById(R.id.now_time_year2);
		year3View = (ImageView) this.findViewById(R.id.now_time_year3);

		month0View = (ImageView) this.findViewById(R.id.now_time_month0);
		month1View = (ImageView) this.findViewById(R.id.now_time_month1);
		month2View = (ImageView) this.findViewById(R.id.now_time_month2);
		month3View = (ImageView) this.findViewById(R.id.now_time_month3);

		hour0View = (ImageView) this.findViewById(R.id.now_time_hour0);
		hour1View = (ImageView) this.findViewById(R.id.now_time_hour1);
		hour2View = (ImageView) this.findViewById(R.id.now_time_hour2);
		hour3View = (ImageView) this.findViewById(R.id.now_time_hour3);
		hour4View = (ImageView) this.findViewById(R.id.now_time_hour4);
		hour5View = (ImageView) this.findViewById(R.id.now_time_hour5);
		
		scanView = (ImageView) this.findViewById(R.id.scan_leida);
		
		// radarHelper must already exist; onCreate creates it before calling initViews.
		radarHelper.rotate(scanView, 1000, true);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.now_time_view);
		
		initTopView();
		
		DialogUtil.showMessage("本测试可能会不太精准，部分手机会出现快秒或者慢秒导致手机时间不准确，长时间会出现快几分钟或者慢几分钟!雷达转动一圈即一秒!", activity);
		
		// 雷达扫描动画
		radarHelper = new RadarAnimator();
		// Order matters: radarHelper first, then initViews, which rotates with it, then loadDigits
		// before the image views read digitList.
		initViews();
		// 时间刻度的变化
		loadDigits();

		// 加载时间
		year0View.setImageResource(digitList.get(0));
		// Positions 0 to 7 fill the views in order, so a timestamp shorter than eight characters
		// makes get throw IndexOutOfBoundsException.
		year1View.setImageResource(digitList.get(1));
		year2View.setImageResource(digitList.get(2));
		year3View.setImageResource(digitList.get(3));
		// Positions 4 to 7 go to the month views; the hour views are not set in onCreate.
		month0View.setImageResource(digitList.get(4));
		month1View.setImageResource(digitList.get(5));
		month2View.setImageResource(digitList.get(6));
		month3View.setImageResource(digitList.get(7));
		// 开始计时刷新
		handler.post(tickRunnable);
	}
}
