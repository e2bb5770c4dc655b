/*
 * Builds and shows a styled dialog from dialog_layout on each call, with an optional title,
 * message, text input, icon and cancel button. Every call stores the new dialog in the static
 * field, so dismissDialog and DialogClickListener act on the most recently shown one. The
 * convenience methods all funnel into showDialog, passing nulls, false or 0 for the parts they
 * leave at the layout defaults.
 */
package com.vellatec.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellatec.mobiletestgood.acticity.R;

public class DialogUtil {

	/**
	 * Holds only the latest dialog; an earlier one still on screen is no longer reachable through
	 * this field.
	 */
	public static Dialog dialog = null;
	
	/**
	 * Does nothing before the first showDialog call, while the field is still null.
	 */
	public static void dismissDialog(){
		if(dialog != null){
			dialog.dismiss();
		}
	}
	
	public static void showMessage(String contentText , Activity activity){
		// Message only: layout-default button texts and title, no cancel button, no input and no
		// icon; OK closes the dialog through DialogClickListener.
		showDialog(null,null,null,contentText, null, false, null, 0, activity);
	}
	
	public static void showConfirm(String title , String contentText , OnClickListener onClickListener ,Activity activity){
		// The given listener replaces the default OK handler, so OK leaves the dialog open unless
		// that listener dismisses it; cancel is shown and only closes.
		showDialog(null,null,title,contentText, onClickListener, true, null, 0 , activity);
	}
	
	/**
	 * 创建dialog
	 * @param okText
	 * @param cancleText 
	 * @param title
	 * @param contentText
	 * @param onClickListener
	 * @param showCancleButton
	 * @param inputCallback
	 * @param imageId
	 */
	public static void showDialog(String okText,String cancleText,
			String title,String contentText,
			OnClickListener onClickListener,boolean showCancleButton ,
			InputCallback inputCallback, int imageId ,Activity activity) {
		View view = View.inflate(activity, R.layout.dialog_layout, null);
		dialog = new Dialog(activity, R.style.common_dialog);
		dialog.setCancelable(true);
		// Must run before the content view is set below, because Android rejects window feature
		// requests once content has been added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.getWindow().setContentView(view);
		// Called after setContentView so the dialog spans the full width while its height follows
		// the content.
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		TextView okView = (TextView) dialog.findViewById(R.id.okView);// 按钮
		TextView cancleView = (TextView) dialog.findViewById(R.id.cancleView);// 按钮
		TextView titleView = (TextView) dialog.findViewById(R.id.dailog_title);// 标题
		TextView contentView = (TextView) dialog.findViewById(R.id.dailog_content);// 内容
		EditText edittext = (EditText) dialog.findViewById(R.id.dailog_input_content);// 内容
		LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.dialogLayout);// 窗体布局
		ImageView iamgeView = (ImageView) dialog.findViewById(R.id.dailog_image_view);// 图标布局
		DialogClickListener cl = new DialogClickListener(edittext, inputCallback);
		// With a caller listener, OK neither forwards the input text nor dismisses; that is left
		// to the caller.
		if(onClickListener != null){
			okView.setOnClickListener(onClickListener);
		}else{
			okView.setOnClickListener(cl);
		}

		
		// A non-null inputCallback switches to input mode; the message visibility chosen here is
		// overridden by the contentText check below.
		if (inputCallback != null) {// 能输入
			contentView.setVisibility(View.GONE);
			edittext.setVisibility(View.VISIBLE);
		} else {
			contentView.setVisibility(View.VISIBLE);
			edittext.setVisibility(View.GONE);
		}
		// 加上滚动文本显示
		contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

		// Null or empty texts keep the layout's default text.
		if (okText != null && !okText.equals("")) {
			okView.setText(okText);
		}
		if (cancleText != null && !cancleText.equals("")) {
			cancleView.setText(cancleText);
		}
		if (title != null && !title.equals("")) {
			titleView.setText(title);
		}
		// An empty message hides the message view in every mode, and non-empty text shows it even
		// in input mode, so both views can be visible together.
		if (contentText != null && !contentText.equals("")) {
			contentView.setVisibility(View.VISIBLE);
			contentView.setText(contentText);
		}else{
			contentView.setVisibility(View.GONE);
		}
		// imageId 0 or below means no icon; every caller in this document passes 0.
		if (imageId > 0) {
			iamgeView.setVisibility(View.VISIBLE);
			iamgeView.setImageResource(imageId);
		}else{
			iamgeView.setVisibility(View.GONE);
		}
		// Cancel always gets the default listener, which only dismisses, because
		// DialogClickListener calls the callback only for okView.
		if(showCancleButton){
			cancleView.setVisibility(View.VISIBLE);
			cancleView.setOnClickListener(cl);
		}else{
			cancleView.setVisibility(View.GONE);
		}
		
		
		
		dialog.show();
	}


	public static void showMessageWithCancel(String contentText, boolean showCancleButton, Activity activity) {
		// Same as showMessage, but the caller chooses whether the cancel button appears.
		showDialog(null,null,null,contentText, null, showCancleButton, null, 0,activity);
	}
	
}
