/*
 * Builds the device-info tab as one block of text from CPU, memory, camera, screen and identity
 * readings, all taken when the view is inflated.
 */
package com.vellatec.mobiletestgood.acticity;

import android.app.Activity;
import android.hardware.Camera.CameraInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.yljt.likephone.util.CameraUtils;
import com.net.yljt.likephone.util.CpuUtils;
import com.net.yljt.likephone.util.DeviceUtils;
import com.net.yljt.likephone.util.MemoryUtils;

/**
 * 手机配置测试: this phone's readings, each with its label.
 */
public class DeviceInfoFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to
		// container itself.
		View view = inflater.inflate(R.layout.device_info_view, container, false);
		Activity activity = getActivity();
		// One DisplayMetrics serves both the resolution line and the density line.
		DisplayMetrics dm = DeviceUtils.getDisplayMetrics(activity);
		// Every value is read once here, so available memory is a snapshot until the view is built
		// again; each camera facing is queried separately.
		String info = "CPU核数：" + CpuUtils.getCpuCount()
				+ "\nCPU最大频率：" + CpuUtils.getMaxCpuFreq()
				+ "\n总内存：" + MemoryUtils.getTotalMemory(activity)
				+ "\n可用内存：" + MemoryUtils.getAvailableMemory(activity)
				+ "\n后置摄像头像素：" + CameraUtils.maxPictureResolution(CameraInfo.CAMERA_FACING_BACK)
				+ "\n前置摄像头像素：" + CameraUtils.maxPictureResolution(CameraInfo.CAMERA_FACING_FRONT)
				+ "\n屏幕分辨率：" + dm.widthPixels + "x" + dm.heightPixels
				+ "\n屏幕密度：" + dm.density
				+ "\nIMEI：" + DeviceUtils.getDeviceId(activity)
				+ "\nWi-Fi MAC：" + DeviceUtils.getWifiMacAddress();
		((TextView) view.findViewById(R.id.device_info_text)).setText(info);
		return view;
	}
}
