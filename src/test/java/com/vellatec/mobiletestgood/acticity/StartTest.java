/*
 * Tests the start-up path from SplashActivity to MainUIActivity under Robolectric, with the Bmob
 * backend held in memory. Each test may save one ConfigInfo row and then launch the splash through
 * AppStart. It then drives the main looper's clock and checks when the main screen starts, how the
 * splash views end up, and the value of app.adOpen.
 */
package com.vellatec.mobiletestgood.acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import cn.bmob.v3.BmobRows;

import com.vellatec.entity.ConfigInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Saves one row with a fixed version string and the given ad flag. The stub's save stores its
	 * copy at once and ignores the null context, so the row is already there when the splash
	 * queries for it.
	 */
	static void saveConfig(boolean adIsOpen) {
		ConfigInfo info = new ConfigInfo();
		info.version = "baidu401";
		info.adIsOpen = adIsOpen;
		info.save(null);
	}

	@Before
	public void resetBackend() {
		// Bmob.tables is static and outlives a single test, so every test begins from
		// BmobRows.reset.
		BmobRows.reset();
	}

	@Test
	public void withoutConfigTheMainScreenFollowsAfterOneAndAHalfSeconds() {
		Activity splash = AppStart.launch();
		assertTrue(splash instanceof SplashActivity);
		// 1400 ms of looper time starts nothing. Another 100 ms, 1500 ms in all, must bring
		// MainUIActivity, so the timed start falls between 1400 and 1500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertTrue(AppStart.follow(splash, Duration.ofMillis(100)) instanceof MainUIActivity);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void configWithAdsShowsTheSplashAdThenTheMainScreen() {
		saveConfig(true);
		SplashActivity splash = (SplashActivity) AppStart.launch();
		// Duration.ZERO waits out no timer, so the main screen must come from work posted with no
		// delay, as the stub AdManager's showSplash posts it.
		assertTrue(AppStart.follow(splash, Duration.ZERO) instanceof MainUIActivity);
		assertTrue(splash.isFinishing());
		assertEquals(View.VISIBLE, splash.splashView.getVisibility());
		assertEquals(View.GONE, splash.adLayout.getVisibility());
		assertTrue(splash.app.adOpen);
	}

	@Test
	public void configWithoutAdsOrAnErrorTakesTheDelayedStart() {
		saveConfig(false);
		SplashActivity splash = (SplashActivity) AppStart.launch();
		// idle() runs what is already due, such as the stub query's posted reply, without moving
		// the clock, so a delayed start has not fired yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(splash).peekNextStartedActivity());
		assertEquals(View.GONE, splash.splashView.getVisibility());

		// Setting the flag first is what lets the next assertion show that onError cleared it.
		splash.app.adOpen = true;
		new SplashConfigListener(splash).onError(9015, "offline");
		assertFalse(splash.app.adOpen);
		// 1500 ms of looper time lets both delayed starts come due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		// One start from the reply without ads, one from the error.
		assertNotNull(shadowOf(splash).getNextStartedActivity());
		assertNotNull(shadowOf(splash).getNextStartedActivity());
	}
}
