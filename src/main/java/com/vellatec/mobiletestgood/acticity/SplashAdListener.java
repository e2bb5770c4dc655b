/*
 * Splash ad callbacks: when the ad is shown, the ad layout is hidden and splashView revealed; when
 * it is dismissed, control passes to PlatformManager. Failure and ready events do nothing.
 */
package com.vellatec.mobiletestgood.acticity;

import android.view.View;

import tj.zl.op.normal.splash.AdEventListener;

import com.vellatec.platfrom.core.PlatformManager;

class SplashAdListener implements AdEventListener{
	final SplashActivity activity;
	
	SplashAdListener(SplashActivity activity){
		this.activity = activity;
	}

	@Override
	public void onAdFailed(int code) {
	}

	@Override
	public void onAdReady(boolean ready) {
	}

	@Override
	public void onAdShown() {
		activity.adLayout.setVisibility(View.GONE);
		activity.splashView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdDismissed() {
		PlatformManager.getInstance().onAdClosed(activity.activity);
	}
}
