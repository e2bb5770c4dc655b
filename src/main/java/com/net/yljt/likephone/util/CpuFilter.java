/*
 * Filters directory entries down to the numbered core folders.
 */
package com.net.yljt.likephone.util;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the per-core folders cpu0, cpu1, ... and nothing else, such as cpufreq or cpuidle.
 */
public class CpuFilter implements FileFilter {
	@Override
	public boolean accept(File pathname) {
		// matches needs the whole name to fit the pattern, so a bare cpu or cpu0a is rejected.
		return Pattern.matches("cpu[0-9]+", pathname.getName());
	}
}
