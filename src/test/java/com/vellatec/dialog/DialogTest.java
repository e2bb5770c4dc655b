/*
 * Drives the shared DialogUtil dialog and LoadingDialog under Robolectric, checking texts,
 * visibility, callbacks and the loading timeout.
 */
package com.vellatec.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.net.yljt.likephone.customview.LoadingDialog;
import com.vellatec.mobiletestgood.acticity.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {
	/**
	 * A new activity is built for each test, since JUnit makes a fresh instance for each test
	 * method.
	 */
	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	@Test
	public void inputDialogHandsTheTypedTextToItsCallback() {
		// A one-element array lets the anonymous callback write back a value that the test can
		// read.
		final String[] typed = { null };
		DialogUtil.showDialog("提交", null, "请输入", null, null, true, new InputCallback() {
			@Override
			public void onInput(String input) {
				typed[0] = input;
			}
		}, 0, activity);
		// DialogUtil keeps the dialog it showed last in a static field, which is read here after
		// each show.
		Dialog dialog = DialogUtil.dialog;
		assertEquals("提交", text(dialog, R.id.okView));
		((EditText) dialog.findViewById(R.id.dailog_input_content)).setText("你好");
		dialog.findViewById(R.id.okView).performClick();
		assertEquals("你好", typed[0]);
		// OK on an input dialog both hands over the text and closes the dialog.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void messageAndConfirmKeepTheLayoutsTextsWhereNoneIsGiven() {
		DialogUtil.showMessage("内容", activity);
		Dialog message = DialogUtil.dialog;
		assertEquals("确定", text(message, R.id.okView));
		assertEquals("提示", text(message, R.id.dailog_title));
		assertEquals("内容", text(message, R.id.dailog_content));
		// A message dialog has no cancel button and no input box.
		assertEquals(View.GONE, message.findViewById(R.id.cancleView).getVisibility());
		assertEquals(View.GONE, message.findViewById(R.id.dailog_input_content).getVisibility());
		message.findViewById(R.id.okView).performClick();
		assertFalse(message.isShowing());

		final boolean[] confirmed = { false };
		// Empty strings for title and content count as none, so the layout's own title stays and
		// the content line is hidden.
		DialogUtil.showConfirm("", "", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				confirmed[0] = true;
			}
		}, activity);
		Dialog confirm = DialogUtil.dialog;
		assertEquals("提示", text(confirm, R.id.dailog_title));
		assertEquals(View.GONE, confirm.findViewById(R.id.dailog_content).getVisibility());
		assertEquals("取消", text(confirm, R.id.cancleView));
		confirm.findViewById(R.id.okView).performClick();
		// A custom OK listener replaces the default one, so the dialog stays open until something
		// dismisses it.
		assertTrue(confirmed[0] && confirm.isShowing());
		// Cancel still closes the dialog on its own.
		confirm.findViewById(R.id.cancleView).performClick();
		assertFalse(confirm.isShowing());
	}

	@Test
	public void loadingDialogKeepsItsDefaultTextAndTurnsCancelableAfterItsTimeout() {
		LoadingDialog dialog = new LoadingDialog(activity, null);
		// false keeps the dialog from being cancelled at first; after 5 seconds it turns
		// cancelable but stays shown.
		dialog.showWithTimeout(false, 5);
		assertEquals("正在加载...", text(dialog, R.id.laoding_process_dialog_msg));
		assertFalse(shadowOf(dialog).isCancelable());
		// idleFor moves the main looper's clock 5 s ahead and runs whatever is due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(shadowOf(dialog).isCancelable());
		assertTrue(dialog.isShowing());
	}
}
