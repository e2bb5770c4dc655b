/*
 * Stand-in for an ad SDK's splash request (an ad service, not rebuilt here).
 */
package tj.zl.op.normal.splash;

import android.view.ViewGroup;

public class AdRequest {
	Class<?> targetActivity;
	ViewGroup container;

	public void setTargetActivity(Class<?> targetActivity) {
		this.targetActivity = targetActivity;
	}

	public void setContainer(ViewGroup container) {
		this.container = container;
	}
}
