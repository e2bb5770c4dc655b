/*
 * Stand-in for an ad SDK's splash listener (an ad service, not rebuilt here).
 */
package tj.zl.op.normal.splash;

public interface AdEventListener {
	void onAdReady(boolean ready);

	void onAdShown();

	void onAdFailed(int code);

	void onAdDismissed();
}
