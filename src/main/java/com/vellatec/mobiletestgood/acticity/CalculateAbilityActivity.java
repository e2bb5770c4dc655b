/*
 * CPU benchmark screen. The start listener, result runnable and finish runnable are separate
 * classes that read and write this activity's package-visible fields: score, testThread, views,
 * handler and progressView. It shows a fixed best-time label and, when asked, queries Bmob for
 * User rows scoring below score, and it can load this device's own row by device id. Back
 * interrupts any running test thread before finishing.
 */
package com.vellatec.mobiletestgood.acticity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.bmob.v3.BmobQuery;

import com.net.yljt.likephone.customview.LoadingDialog;
import com.net.yljt.likephone.entity.User;
import com.net.yljt.likephone.util.DeviceUtils;

@SuppressLint("HandlerLeak")
public class CalculateAbilityActivity extends BaseHaveTopActivity {

	TextView abilityView = null;
	TextView bestCpuView = null;
	TextView currentCpuView = null;
	private Button startButton = null;
	Thread testThread = null;
	String testName = null;
	Handler handler = new Handler();
	/**
	 * Upper bound for the online best-score query; it stays 0 until something else assigns it.
	 */
	int score = 0;
	LoadingDialog progressView = null;

	
	/**
	 * These are built during field initialisation, before onCreate has looked up the views, so the
	 * views are still null when they are constructed.
	 */
	OnClickListener startClickListener = new StartTestClickListener(this);
	Runnable resultRunnable = new ResultTextRunnable(this);
	Runnable timerRunnable = new TestFinishRunnable(this);

	/**
	 * @param isOnLine  为 true 时查询得分更低的记录
	 */
	void showBestScore(boolean isOnLine) {
		bestCpuView.setText("世界最强手机计算耗时：5秒");
		// 查询全网最好成绩
		if(isOnLine){
			BmobQuery<User> bmobQuery = new BmobQuery<User>();
			// Keeps strictly lower scores in ascending order. For example, with score 8, rows
			// scoring 3, 9 and 5 come back as 3 then 5.
			bmobQuery.addWhereLessThan("mobileCPUScore", score);
			bmobQuery.order("mobileCPUScore");
			bmobQuery.findObjects(activity, new CpuScoreQueryListener(this));
		}
	}
	
	

	/**
	 * Finds this device's own row by the id from DeviceUtils.getDeviceId; CpuScoreUpdateListener
	 * handles the result.
	 */
	public void loadCurrentScore() {
		// 查询当前的成绩
		BmobQuery<User> bmobQuery = new BmobQuery<User>();
		// The result arrives asynchronously in CpuScoreUpdateListener, not in this method.
		bmobQuery.addWhereEqualTo("mobileIMEI", DeviceUtils.getDeviceId(activity));
		bmobQuery.findObjects(activity, new CpuScoreUpdateListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculate_ability_view);

		initTopView();
		
		abilityView = (TextView) findViewById(R.id.calculate_ability_view);
		bestCpuView = (TextView) findViewById(R.id.calculate_ability_best_cpu);
		currentCpuView = (TextView) findViewById(R.id.calculate_ability_current_cpu);
		startButton = (Button) findViewById(R.id.calculate_ability_start_button);

		startButton.setOnClickListener(startClickListener);
		// 手机最大能力
		showBestScore(false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// testThread stays null until a test has been started.
			if(testThread != null){
				testThread.interrupt();
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
