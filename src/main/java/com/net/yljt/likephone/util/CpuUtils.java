/*
 * Reads the CPU core count and maximum frequency from sysfs, falling back to 1 core or N/A when
 * reading fails.
 */
package com.net.yljt.likephone.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CpuUtils {
	/**
	 * 获取CPU核数
	 * 
	 * @return CPU核数，读取失败时为1
	 */
	public static int getCpuCount() {
		int availableProcessors;
		try {
			// listFiles returns null if the directory can't be listed; the resulting exception is
			// caught and counts as one core.
			availableProcessors = new File("/sys/devices/system/cpu/")
					.listFiles(new CpuFilter()).length;
		} catch (Exception e) {
			availableProcessors = 1;
		}
		return availableProcessors;
	}

	/**
	 * 获取CPU最大频率
	 * "/system/bin/cat" 命令行
	 * "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" 存储最大频率的文件的路径
	 * @return 最大频率，读取失败时为"N/A"
	 */
	public static String getMaxCpuFreq() {
		String result = "";
		ProcessBuilder cmd;
		try {
			String[] args = { "/system/bin/cat",
					"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq" };
			cmd = new ProcessBuilder(args);
			Process process = cmd.start();
			InputStream in = process.getInputStream();
			byte[] re = new byte[24];
			while (in.read(re) != -1) {
				result = result + new String(re);
			}
			in.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			result = "N/A";
		}
		// trim drops the trailing newline and any zero bytes at the ends; the value is usually in
		// kHz, e.g. 1800000.
		return result.trim();
	}
}
