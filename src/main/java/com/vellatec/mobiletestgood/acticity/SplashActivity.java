/*
 * Launch screen: onCreate initialises Bmob and the ad SDK, then fetches the config row.
 * SplashConfigListener then either shows a splash ad targeting MainUIActivity or schedules
 * DelayedStartRunnable after a pause. SplashAdListener reacts to the ad being shown and dismissed.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;

import com.vellatec.entity.ConfigInfo;
import tj.zl.op.AdSdk;
import tj.zl.op.normal.splash.AdManager;
import tj.zl.op.normal.splash.AdRequest;

public class SplashActivity extends BaseActivity {
	LinearLayout adLayout;
	RelativeLayout splashView;
	
	private void queryConfig(){
		BmobQuery<ConfigInfo> query = new BmobQuery<ConfigInfo>();
		// The version string must match the one in MainUIActivity.queryVersionConfig so both
		// screens read the same row.
		query.addWhereEqualTo("version", "baidu401");
		query.findObjects(activity, new SplashConfigListener(this));
	}
	
	
	/**延迟启动
	 * @param defaultTimeByS
	 */
	void delayedStart(double defaultTimeByS) {
		Handler handler = new Handler();
		// Seconds become milliseconds and are truncated to int, so 1.5 gives 1500.
		handler.postDelayed(new DelayedStartRunnable(this) , (int)(defaultTimeByS*1000));
	}


	/** 显示广告
	 * 
	 */
	final void showAd() {
		AdRequest adRequest = new AdRequest();
		adRequest.setTargetActivity(MainUIActivity.class);
		adRequest.setContainer(splashView);
		AdManager.getInstance(activity).showSplash(activity, adRequest, new SplashAdListener(this));
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_view);
		
		// Bmob must be initialised before queryConfig below issues its query.
		Bmob.initialize(this, "YOUR_BMOB_APP_ID");
		
		adLayout = (LinearLayout)findViewById(R.id.splash_ad_layout);
		// Both views must be looked up before queryConfig, because its callbacks pass them to the
		// ad request and SplashAdListener.
		splashView = (RelativeLayout) findViewById(R.id.splashview);
		
		AdSdk.getInstance(activity).init("YOUR_AD_APP_ID" ,"YOUR_AD_APP_SECRET" , false, false);
		
		/**从服务器获取配置信息
		 * 
		 */
		queryConfig();
	}

}
