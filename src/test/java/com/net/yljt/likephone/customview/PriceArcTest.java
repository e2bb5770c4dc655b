/*
 * Checks that the price tab's arc counts up to the estimated price and that the matching phrase is
 * shown.
 */
package com.net.yljt.likephone.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.yljt.likephone.data.Phrases;
import com.vellatec.mobiletestgood.acticity.MainUIActivity;
import com.vellatec.mobiletestgood.acticity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PriceArcTest {

	@Test
	public void priceTabCountsTheArcUpToThePriceWithItsPhrase() throws Exception {
		MainUIActivity main = Robolectric.buildActivity(MainUIActivity.class).setup().get();
		// Idling runs the work posted during setup before the arc is read.
		shadowOf(Looper.getMainLooper()).idle();
		HomeArc arc = (HomeArc) ((ViewGroup) main.findViewById(R.id.price_arc_layout)).getChildAt(0);
		assertTrue(arc.isShown() && arc.targetValue > 0);
		// The count must advance while this thread sleeps; the wait is capped at 100 × 50 ms = 5
		// s.
		for (int i = 0; i < 100 && arc.displayValue < arc.targetValue; i++) {
			Thread.sleep(50);
		}
		// The count stops at the price itself, not at the next step of 30 above it.
		assertEquals(arc.targetValue, arc.displayValue);
		// 11 is used as the last index of phraseList, as in PriceFragment.phrase.
		assertEquals(Phrases.phraseList[Math.min(arc.targetValue / 300, 11)],
				((TextView) main.findViewById(R.id.price_phrase)).getText());
	}
}
