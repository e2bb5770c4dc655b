/*
 * Application subclass holding process-wide state. SplashConfigListener sets adOpen from the
 * remote config, and MainUIActivity reads it.
 */
package com.vellatec.mobiletestgood.acticity;

import android.app.Application;

import com.vellatec.platfrom.core.helper.PlatformHelper;

public class ApplicationLL extends Application {

	public PlatformHelper platformHelper = null;
	public boolean adOpen = false;
	
	@Override
    public void onCreate() {
        super.onCreate();
    }
}
