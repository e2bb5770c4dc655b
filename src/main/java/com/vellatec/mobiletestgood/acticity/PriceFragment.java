/*
 * Shows an estimated price for this phone in an arc view with a matching phrase; the price comes
 * from the core count, the back camera's pixels and the screen area.
 */
package com.vellatec.mobiletestgood.acticity;

import android.app.Activity;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.yljt.likephone.customview.HomeArc;
import com.net.yljt.likephone.data.Phrases;
import com.net.yljt.likephone.util.CameraUtils;
import com.net.yljt.likephone.util.CpuUtils;
import com.net.yljt.likephone.util.DeviceUtils;

/**
 * 手机价格测试: an estimated price, in yuan, from this phone's own readings.
 */
public class PriceFragment extends BaseFragment {

	/**
	 * 200 a CPU core, 100 a million camera pixels, 50 a hundred thousand screen pixels.
	 */
	static int estimatePrice(Activity activity) {
		DisplayMetrics dm = DeviceUtils.getDisplayMetrics(activity);
		// Example: 8 cores give 1600, a 12,000,000-pixel back camera gives 1200, and a 1080x1920
		// screen gives 2,073,600 / 2000 = 1036 after integer division, for 3836 in all.
		return CpuUtils.getCpuCount() * 200
				+ CameraUtils.maxPictureResolution(CameraInfo.CAMERA_FACING_BACK) / 10000
				+ dm.widthPixels * dm.heightPixels / 2000;
	}

	/** One phrase for each 300 yuan, the last one for 3300 and more. */
	static String phrase(int price) {
		// Integer division picks the bucket, so 1000 / 300 = 3; min keeps larger prices on the
		// list's last phrase.
		return Phrases.phraseList[Math.min(price / 300, Phrases.phraseList.length - 1)];
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.price_view, container, false);
		int price = estimatePrice(getActivity());
		LinearLayout arcLayout = (LinearLayout) view.findViewById(R.id.price_arc_layout);
		// The arc is added in code; PriceArcTest reads it as the layout's first child.
		arcLayout.addView(new HomeArc(getActivity(), price));
		TextView phraseView = (TextView) view.findViewById(R.id.price_phrase);
		phraseView.setText(phrase(price));
		return view;
	}
}
