/*
 * Returns total and available RAM as readable size strings: the total from the first line of
 * /proc/meminfo, the available amount from ActivityManager.
 */
package com.net.yljt.likephone.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.MemoryInfo;
import android.content.Context;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils { 
	/**
	 * 获取总内存大小
	 * 
	 * @return 格式化后的总内存大小
	 */
	public static String getTotalMemory(Activity activity) {
		long mTotal = 0;
		// /proc/meminfo读出的内核信息进行解释
		String path = "/proc/meminfo";
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(path), 8192);
			// 第一行形如 "MemTotal: <数值> kB"
			String[] parts = br.readLine().split("\\s+");
			// Converts kB to bytes in long arithmetic, e.g. 4000000 kB becomes 4096000000 bytes,
			// beyond the int range.
			mTotal = Integer.parseInt(parts[1]) * 1024L;
			br.close();
		} catch (IOException e) {
		}
		// After an IOException mTotal stays 0, so the formatted zero size is returned.
		return Formatter.formatFileSize(activity, mTotal);

	}

	/**
	 * 获取可用内存
	 * 
	 * @return 格式化后的可用内存大小
	 */
	public static String getAvailableMemory(Activity activity) {
		ActivityManager am = (ActivityManager) activity
				.getSystemService(Context.ACTIVITY_SERVICE);
		MemoryInfo mi = new MemoryInfo();
		am.getMemoryInfo(mi);
		return Formatter.formatFileSize(activity, mi.availMem);
	}
}
