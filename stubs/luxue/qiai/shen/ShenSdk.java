/*
 * Stand-in for an ad SDK's banner (an ad service, not rebuilt here): it counts and logs the times
 * it is asked to show and shows no ad.
 */
package luxue.qiai.shen;

import android.content.Context;
import android.util.Log;

public class ShenSdk {
	public int timesShown = 0;

	public static ShenSdk getInstance(Context context, String appKey, String channel,
			int type) {
		return new ShenSdk();
	}

	public void show(Context context) {
		timesShown++;
		Log.i("ShenSdk", "show " + timesShown);
	}
}
