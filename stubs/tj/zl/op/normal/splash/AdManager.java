/*
 * Stand-in for an ad SDK's splash manager (an ad service, not rebuilt here): no ad is drawn. On
 * the main looper it reports the ad ready and shown, then, as when a user closes it, opens the
 * request's target activity and reports the ad dismissed.
 */
package tj.zl.op.normal.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdManager {

	public static AdManager getInstance(Context context) {
		return new AdManager();
	}

	public void showSplash(final Context context, final AdRequest request,
			final AdEventListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Log.i("AdManager", "splash shown, no ad drawn");
				listener.onAdReady(true);
				listener.onAdShown();
				context.startActivity(new Intent(context, request.targetActivity));
				listener.onAdDismissed();
			}
		});
	}
}
