/*
 * Small static helpers for a timestamp, the phone's device id, display metrics and the Wi-Fi MAC
 * address read from sysfs.
 */
package com.net.yljt.likephone.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DeviceUtils { 
	public static String getTimestamp() {
		Date date = new Date();
		// Fourteen digits from year down to second with no separators, in the default time zone.
		SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmss");
		return sf.format(date);
	}

	/**
	 * 获取设备imei（移动设备识别码）
	 * 
	 * @param activity 当前Activity
	 * @return 设备识别码
	 */
	public static String getDeviceId(Activity activity) {
		// getDeviceId needs the READ_PHONE_STATE permission.
		TelephonyManager tm = (TelephonyManager) activity
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	/**
	 * 获取屏幕信息
	 * 
	 * @param activity 当前Activity
	 * @return 屏幕信息
	 */
	public static DisplayMetrics getDisplayMetrics(Activity activity) {
		return activity.getResources().getDisplayMetrics();
	}

	/**
	 * 获取mac地址
	 * 
	 * @return mac地址，读取失败时为null
	 */
	public static String getWifiMacAddress() {
		String address = null;
		String str = "";
		try {
			// Runs cat in a child process and keeps only the first line of its output.
			Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			while (str != null) {
				str = input.readLine();
				if (str != null) {
					address = str.trim();// 去空格
					break;
				}
			}
			input.close();
			pp.destroy();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Still null if the command printed nothing or an IOException was thrown.
		return address;
	}

}
