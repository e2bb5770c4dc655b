/*
 * Shows the about page; its back view and rate entry share one click listener built on this
 * activity, and rateApp opens the app's market page.
 */
package com.vellatec.mobiletestgood.acticity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

	/**
	 * Opens this app's page in the market.
	 */
	void rateApp(Activity activity) {
		// The market scheme with this package name lets a store app show this app's own page.
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us_view);

		AboutUsClickListener clickListener = new AboutUsClickListener(this);
		findViewById(R.id.main_left_view).setOnClickListener(clickListener);
		findViewById(R.id.to_pingjia_app).setOnClickListener(clickListener);
	}
}
