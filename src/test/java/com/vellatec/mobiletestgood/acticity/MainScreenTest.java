/*
 * Exercises the main screen: tab switching with its title and colours, the exit confirmation on
 * back, and when ads start and the banner shows.
 */
package com.vellatec.mobiletestgood.acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobRows;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	MainUIActivity main;

	@Before
	public void start() {
		// Clears the backend rows, so no ad config exists unless a test saves one.
		BmobRows.reset();
		main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
	}

	void click(int id) {
		main.findViewById(id).performClick();
		// Idling lets anything the click posted run before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The selected tab has white text on a dark_bule background, its fragment's view is visible,
	 * and another tab's view is not.
	 */
	void assertShowing(String title, int tabId, int shownId, int hiddenId) {
		assertEquals(title, ((TextView) main.findViewById(R.id.main_header_title)).getText());
		assertTrue(main.findViewById(shownId).isShown());
		assertFalse(main.findViewById(hiddenId).isShown());
		TextView tab = (TextView) main.findViewById(tabId);
		assertEquals(main.getResources().getColor(R.color.white), tab.getCurrentTextColor());
		assertEquals(main.getResources().getColor(R.color.dark_bule),
				((ColorDrawable) tab.getBackground()).getColor());
	}

	@Test
	public void tabsSwitchTitleColoursAndFragment() {
		click(R.id.main_ui_tab_1);
		assertShowing("手机价格测试", R.id.main_ui_tab_1, R.id.price_phrase, R.id.device_info_text);
		click(R.id.main_ui_tab_2);
		assertShowing("手机配置测试", R.id.main_ui_tab_2, R.id.device_info_text, R.id.price_phrase);
		// A tab that loses the selection goes back to lightwhite text.
		assertEquals(main.getResources().getColor(R.color.lightwhite),
				((TextView) main.findViewById(R.id.main_ui_tab_1)).getCurrentTextColor());
		click(R.id.main_ui_tab_3);
		assertShowing("便捷测试工具", R.id.main_ui_tab_3, R.id.tools_about, R.id.device_info_text);
	}

	@Test
	public void backAsksToConfirmAndOnlyOkEndsTheApp() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("亲，确定要离开吗？",
				((TextView) dialog.findViewById(R.id.dailog_content)).getText().toString());
		// Cancel closes the dialog and leaves the screen open.
		dialog.findViewById(R.id.cancleView).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog = ShadowDialog.getLatestDialog();
		// OK closes the dialog and finishes the screen.
		dialog.findViewById(R.id.okView).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(main.isFinishing());
	}

	@Test
	public void adsStartOnceFromTheSplashConfigAndTheBannerShowsAt27sAnd27min() {
		StartTest.saveConfig(true);
		// Duration.ZERO runs only what is already due before following the start the splash made.
		main = (MainUIActivity) AppStart.follow(AppStart.launch(), Duration.ZERO);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.piaoHelper.started);
		// The first banner is expected 27 seconds after the main screen begins.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(27));
		assertEquals(1, main.shenHelper.timesShown);
		// Another 27 minutes gives the second showing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(27));
		assertEquals(2, main.shenHelper.timesShown);
	}

	@Test
	public void theMainScreensOwnConfigReplyTurnsAdsOn() {
		// Without the splash, the backend is initialised here so that the screen's own query has
		// an application id.
		Bmob.initialize(main, "test");
		StartTest.saveConfig(true);
		// The splash did not run: ads are off until this screen's own query answers.
		main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
		// Ads started from this screen's own config reply, because adOpen was false before it.
		assertTrue(main.piaoHelper.started);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(27));
		assertEquals(1, main.shenHelper.timesShown);
	}
}
