/*
 * Runs the benchmark screen against the in-memory backend, checking the shown times, the rank and
 * the saved rows, and that back stops a run.
 */
package com.vellatec.mobiletestgood.acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobRows;

import com.net.yljt.likephone.entity.User;

import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalculateAbilityTest {
	/**
	 * Fed to the telephony shadow so the activity's device id has a known value.
	 */
	static final String IMEI = "861234567890123";
	CalculateAbilityActivity activity;

	/**
	 * Rows are saved straight into the in-memory table with no context.
	 */
	static void saveUser(String imei, int score) {
		User user = new User();
		user.setMobileIMEI(imei);
		user.setMobileCPUScore(score);
		user.save(null);
	}

	@Before
	public void start() {
		// Backend rows last as long as the JVM, so they are cleared before each test.
		BmobRows.reset();
		// The splash initialises the backend before any tool screen opens.
		Bmob.initialize(RuntimeEnvironment.getApplication(), "test");
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
		activity = Robolectric.buildActivity(CalculateAbilityActivity.class).setup().get();
	}

	void runTest() throws InterruptedException {
		// Clicking start must show the dialog; joining the thread and then idling runs the posted
		// result and the dialog close.
		activity.findViewById(R.id.calculate_ability_start_button).performClick();
		assertTrue(activity.progressView.isShowing());
		activity.testThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.progressView.isShowing());
	}

	@Test
	public void testShowsTheTimeTheBestTimeAndRankAndSavesThisPhone() throws Exception {
		// A 1 ms time beats any real run, so this phone ranks second and the best time shows as
		// 0.00.
		saveUser("another phone", 1);
		runTest();
		assertTrue(activity.score > 1);
		String time = String.format(Locale.US, "%.2f", activity.score / 1000.0);
		assertEquals("您的手机计算耗时：" + time + "秒", activity.currentCpuView.getText().toString());
		assertEquals("世界最强手机计算耗时：0.00秒\n您的手机排名：第2名",
				activity.bestCpuView.getText().toString());
		List<BmobObject> rows = BmobRows.of(User.class);
		// The new row comes second, after the one saved above.
		assertEquals(2, rows.size());
		assertEquals(IMEI, ((User) rows.get(1)).getMobileIMEI());
		assertEquals(activity.score, ((User) rows.get(1)).getMobileCPUScore());
	}

	@Test
	public void thisPhonesRowIsUpdatedAndWithoutFasterPhonesTheDefaultStays() {
		// An existing row under this IMEI must be updated, not duplicated.
		saveUser(IMEI, 99999);
		// Setting score directly skips the slow benchmark and drives only the backend steps.
		activity.score = 500;
		activity.loadCurrentScore();
		activity.showBestScore(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, BmobRows.of(User.class).size());
		assertEquals(500, ((User) BmobRows.of(User.class).get(0)).getMobileCPUScore());
		// With no phone faster than 500 ms, the best-time query changes nothing and the layout's
		// default text stays.
		assertEquals("世界最强手机计算耗时：5秒", activity.bestCpuView.getText().toString());
	}

	@Test
	public void backStopsTheTestAndSavesNothing() throws Exception {
		activity.findViewById(R.id.calculate_ability_start_button).performClick();
		// Back while the thread runs must stop it: the activity ends, the dialog closes, and no
		// score is saved.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.testThread.join();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertFalse(activity.progressView.isShowing());
		assertEquals(0, activity.score);
		assertTrue(BmobRows.of(User.class).isEmpty());
	}
}
