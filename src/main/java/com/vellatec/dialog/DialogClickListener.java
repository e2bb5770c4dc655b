/*
 * Handles the OK and cancel buttons of the dialog built by DialogUtil.showDialog. OK passes the
 * typed text to the callback, and both buttons close the shared static dialog.
 */
package com.vellatec.dialog;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.vellatec.mobiletestgood.acticity.R;

final class DialogClickListener implements OnClickListener{
	
	final EditText inputText;
	final InputCallback callback;

	DialogClickListener(EditText inputText,
			InputCallback callback) {
		this.inputText = inputText;
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		switch(view.getId()){
		case R.id.okView:
			String msg = inputText.getText().toString();
			// The callback is null for dialogs shown without input; the dialog still closes.
			if(callback != null){
				callback.onInput(msg);
			}
			DialogUtil.dismissDialog();
			break;
		case R.id.cancleView:
			DialogUtil.dismissDialog();
			break;
		}
	}
}
