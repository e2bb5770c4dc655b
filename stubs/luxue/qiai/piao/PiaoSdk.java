/*
 * Stand-in for an ad SDK (an ad service, not rebuilt here): it keeps and logs what it is asked and
 * shows no ad.
 */
package luxue.qiai.piao;

import android.content.Context;
import android.util.Log;

public class PiaoSdk {
	public boolean started = false;

	public static PiaoSdk getInstance(Context context, String appKey, String channel) {
		return new PiaoSdk();
	}

	public void start(Context context, boolean show) {
		started = true;
		Log.i("PiaoSdk", "start " + show);
	}
}
