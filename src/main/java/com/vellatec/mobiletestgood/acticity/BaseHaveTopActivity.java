/*
 * Base for screens with a top bar whose back icon finishes the activity.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Bundle;
import android.widget.ImageView;

public class BaseHaveTopActivity extends BaseActivity {
	
	/**
	 * Call only after setContentView, since it looks up main_left_view in the inflated layout.
	 */
	public void initTopView(){
		ImageView backView = (ImageView) findViewById(R.id.main_left_view);
		backView.setOnClickListener(new FinishClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
