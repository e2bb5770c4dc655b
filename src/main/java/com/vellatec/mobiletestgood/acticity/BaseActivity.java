/*
 * Common base activity: onCreate removes the title bar, caches the application, this activity and
 * its resources for subclasses, and reports creation to PlatformManager.
 */
package com.vellatec.mobiletestgood.acticity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.vellatec.platfrom.core.PlatformManager;

public class BaseActivity extends FragmentActivity {
	
	protected ApplicationLL app;
	protected Activity activity;
	protected Resources resources;
	

	/**
	 * Uses the activity field set in onCreate, so call it only after onCreate has run.
	 */
	protected void openActivity(Class<?> cls){
		Intent intent = new Intent(activity,cls);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate but before any subclass calls setContentView, which
		// Android requires for feature requests.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity = this;
		app = (ApplicationLL) activity.getApplication();
		resources = activity.getResources();
		PlatformManager.getInstance().onActivityCreate(activity);
	}

}
