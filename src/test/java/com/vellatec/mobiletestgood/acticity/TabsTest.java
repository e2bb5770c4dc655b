/*
 * Tests MainUIActivity's tabs under Robolectric. startOnTab builds the activity through its whole
 * setup, clicks one tab and runs the main looper, so each test asserts on a settled screen. One
 * test checks how PriceFragment.phrase maps a number to an index in Phrases.phraseList. The others
 * check the readings on the configuration tab and the screen each tool button starts.
 */
package com.vellatec.mobiletestgood.acticity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.net.yljt.likephone.data.Phrases;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

	MainUIActivity startOnTab(int tabId) {
		MainUIActivity main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
		main.findViewById(tabId).performClick();
		// Idling runs the work that the click posted to the main looper, such as a fragment
		// change, before the caller looks up views.
		shadowOf(Looper.getMainLooper()).idle();
		return main;
	}

	@Test
	public void phraseIndexStaysWithinItsRange() {
		// Worked bounds: 0 gives index 0, 3299 gives 10, and 3300 gives 11. Integer.MAX_VALUE
		// still gives 11, so large inputs stay on the last entry and never index past it.
		assertEquals(Phrases.phraseList[0], PriceFragment.phrase(0));
		assertEquals(Phrases.phraseList[10], PriceFragment.phrase(3299));
		assertEquals(Phrases.phraseList[11], PriceFragment.phrase(3300));
		assertEquals(Phrases.phraseList[11], PriceFragment.phrase(Integer.MAX_VALUE));
	}

	@Test
	public void configurationTabShowsThisMachinesReadings() {
		// Gives the shadowed TelephonyManager a known device id, so the IMEI line can be matched
		// exactly.
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("861234567890123");
		MainUIActivity main = startOnTab(R.id.main_ui_tab_2);
		String info = ((TextView) main.findViewById(R.id.device_info_text)).getText().toString();
		// Robolectric runs on the host JVM, so this counts the host's own cpuN directories; eight
		// entries from cpu0 to cpu7 give 8. Entries such as cpufreq fail the digits-only pattern
		// and are not counted.
		int cores = new File("/sys/devices/system/cpu").list((dir, name) -> name.matches("cpu\\d+")).length;
		assertTrue(info, info.startsWith("CPU核数：" + cores + "\n"));
		assertTrue(info, info.contains("\nIMEI：861234567890123\n"));
		// Besides the label being present, the total must not read as zero bytes.
		assertTrue(info, info.contains("\n总内存：") && !info.contains("总内存：0 B"));
	}

	@Test
	public void toolsTabOpensEachToolScreen() {
		MainUIActivity main = startOnTab(R.id.main_ui_tab_3);
		// ids and screens are parallel arrays: the button at index i must start the screen at
		// index i.
		int[] ids = { R.id.tools_calculate, R.id.tools_screen, R.id.tools_time, R.id.tools_about };
		Class<?>[] screens = { CalculateAbilityActivity.class, StartScreenDetectionActivity.class,
				StartTimeActivity.class, AboutUsActivity.class };
		for (int i = 0; i < ids.length; i++) {
			main.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// start caused by its own click.
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
