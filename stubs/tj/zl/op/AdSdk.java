/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): it logs what it is asked and shows no
 * ad.
 */
package tj.zl.op;

import android.content.Context;
import android.util.Log;

public class AdSdk {
	public static AdSdk getInstance(Context context) {
		return new AdSdk();
	}

	public void init(String appId, String appSecret, boolean isTestModel, boolean isEnableLog) {
		Log.i("AdSdk", "init " + appId);
	}
}
