/*
 * Tests the tool screens under Robolectric. The dead-pixel screen must step through nine colours
 * between a start dialog and an end dialog. The clock must show the date from
 * DeviceUtils.getTimestamp and time digits that change, and it runs an endless linear rotation on
 * its scan view. The about screen opens a market listing. A back view must finish every tool
 * screen. Dialog text is read from the latest dialog, and digit images are compared by the
 * resource id they were made from.
 */
package com.vellatec.mobiletestgood.acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.net.yljt.likephone.util.DeviceUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

	static String latestDialogText() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Throws if no dialog has been shown yet or if the latest one lacks a dailog_content view.
		return ((TextView) dialog.findViewById(R.id.dailog_content)).getText().toString();
	}

	static int digit(ImageView view) {
		// Returns the drawable's source resource id, so an image can be compared with R.drawable
		// values rather than by its pixels.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void deadPixelTestShowsNineColoursThenTheEndMessage() {
		StartScreenDetectionActivity activity = Robolectric
				.buildActivity(StartScreenDetectionActivity.class).setup().get();
		// The opening dialog is expected as soon as setup finishes, before any click.
		assertTrue(latestDialogText().startsWith("屏幕坏点检测标准"));
		int[] colours = { R.color.color1, R.color.color2, R.color.color3, R.color.color4,
				R.color.color5, R.color.color6, R.color.color7, R.color.color8, R.color.color9 };
		for (int colour : colours) {
			activity.findViewById(R.id.screen_button).performClick();
			// Resolves the colour resource to an int, because the view's ColorDrawable holds the
			// resolved colour and not the resource id.
			assertEquals(activity.getResources().getColor(colour),
					((ColorDrawable) activity.findViewById(R.id.screen_view).getBackground()).getColor());
		}
		// After nine clicks the latest dialog is still the opening one, so none of those clicks
		// opened a new dialog.
		assertTrue(latestDialogText().startsWith("屏幕坏点检测标准"));
		activity.findViewById(R.id.screen_button).performClick();
		// Only the tenth click, one past the last colour, brings the end dialog.
		assertTrue(latestDialogText().startsWith("屏幕坏点检测结束"));
	}

	@Test
	public void clockShowsTodayAndATimeThatTicksWithTheRadarTurning() throws Exception {
		StartTimeActivity activity = Robolectric.buildActivity(StartTimeActivity.class).setup().get();
		String today = DeviceUtils.getTimestamp();
		ImageView[] date = { activity.year0View, activity.year1View, activity.year2View,
				activity.year3View, activity.month0View, activity.month1View, activity.month2View,
				activity.month3View };
		for (int i = 0; i < date.length; i++) {
			// The first eight characters of the timestamp are the date digits. If the character at
			// i is '7', the expected id is time_number_0 + 7, which holds only if the digit
			// drawables have consecutive ids.
			assertEquals(R.drawable.time_number_0 + today.charAt(i) - '0', digit(date[i]));
		}
		ImageView[] time = { activity.hour0View, activity.hour1View, activity.hour2View,
				activity.hour3View, activity.hour4View, activity.hour5View };
		StringBuilder before = new StringBuilder();
		for (ImageView view : time) {
			// The six time digits are joined into one string, so a change in any one of them makes
			// before and after differ.
			before.append(digit(view)).append(',');
		}
		// The real sleep moves wall-clock time and idleFor moves the looper's clock, so the digits
		// can change whichever clock the screen reads.
		Thread.sleep(1100);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		StringBuilder after = new StringBuilder();
		for (ImageView view : time) {
			after.append(digit(view)).append(',');
		}
		assertNotEquals(before.toString(), after.toString());

		// The radar must be a never-ending rotation with a linear interpolator and a 1000 ms
		// period.
		Animation radar = activity.scanView.getAnimation();
		assertTrue(radar instanceof RotateAnimation);
		assertTrue(radar.getInterpolator() instanceof LinearInterpolator);
		assertEquals(1000, radar.getDuration());
		assertEquals(Animation.INFINITE, radar.getRepeatCount());
	}

	@Test
	public void aboutUsRatesTheAppInTheMarketAndGoesBack() {
		AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		activity.findViewById(R.id.to_pingjia_app).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		// The rating button sends an ACTION_VIEW intent with a market: URI naming the package.
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.vellatec.mobiletestgood.acticity",
				rate.getDataString());
		activity.findViewById(R.id.main_left_view).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backArrowEndsEveryToolScreen() {
		Class<?>[] screens = { CalculateAbilityActivity.class, StartScreenDetectionActivity.class,
				StartTimeActivity.class };
		for (Class<?> screen : screens) {
			// asSubclass gives the Class<? extends Activity> that buildActivity needs, and it
			// throws ClassCastException for a class that is not an Activity.
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class))
					.setup().get();
			activity.findViewById(R.id.main_left_view).performClick();
			// The screen's class name is the failure message, so a failure shows which screen did
			// not finish.
			assertTrue(screen.getName(), activity.isFinishing());
		}
	}
}
