/*
 * Static wrappers over Log, tagged with the caller class's simple name; enabled switches all
 * output off.
 */
package com.net.yljt.likephone.util;

import android.util.Log;

/**
 * 调试日志工具
 * 
 */
public class Logger { 

	public static boolean enabled = true;

	public static void info(Class<?> cls, String s) {
		if (enabled) {
			Log.i(cls.getSimpleName(), "" + s);
		}
	}

	public static void error(Class<?> cls, String s) {
		if (enabled) {
			Log.e(cls.getSimpleName(), "" + s);
		}
	}

}
