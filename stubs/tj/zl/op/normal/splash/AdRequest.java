/*
 * Stand-in for an ad SDK's splash request (an ad service, not rebuilt here): it draws no ad, so the
 * container is not used.
 */
package tj.zl.op.normal.splash;

import android.view.ViewGroup;

public class AdRequest {
	Class<?> targetActivity;

	public void setTargetActivity(Class<?> targetActivity) {
		this.targetActivity = targetActivity;
	}

	public void setContainer(ViewGroup container) {
	}
}
