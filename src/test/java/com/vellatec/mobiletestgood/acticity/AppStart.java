/*
 * Reproduces a real start: it resolves the launcher activity from the manifest, builds it,
 * advances the main looper, follows the activity it starts next, and then dumps the visible texts
 * of whatever screen is showing.
 */
package com.vellatec.mobiletestgood.acticity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: launches the app as a phone's launcher does, lets the main looper run past the
 * splash, and prints the screen then showing. Run with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	/** Starts the activity that the manifest names as launcher. */
	static Activity launch() {
		// setPackage limits the query so that only this app's launcher activities match.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		// Only the first match is used, and found must not be empty or get(0) throws.
		main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
		return start(main);
	}

	static Activity start(Intent intent) {
		try {
			// asSubclass throws ClassCastException if the named class is not an Activity.
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup() runs create, start, resume and visible, as the system would at launch.
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper for the given time, then starts what the activity started. */
	static Activity follow(Activity activity, Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
		// getNextStartedActivity consumes the intent, so each start is followed only once.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? activity : start(next);
	}

	static void printTexts(View view, StringBuilder out) {
		// Hidden views and all their children are skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.append("  ").append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	@Test
	public void start() {
		Activity splash = launch();
		// Two seconds of looper time pass before checking what the splash started.
		Activity showing = follow(splash, Duration.ofSeconds(2));
		// More looper time lets the new screen's posted work run before its texts are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		StringBuilder out = new StringBuilder();
		out.append(splash.getClass().getSimpleName()).append(splash.isFinishing() ? " ended\n" : " open\n");
		out.append("Showing ").append(showing.getClass().getSimpleName()).append(":\n");
		printTexts(showing.getWindow().getDecorView(), out);
		System.out.print(out);
	}
}
