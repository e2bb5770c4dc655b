/*
 * Checks the core-folder pattern against sysfs-style names.
 */
package com.net.yljt.likephone.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class CpuFilterTest {
	@Test
	public void acceptsOnlyTheCoreFolders() {
		CpuFilter filter = new CpuFilter();
		// Multi-digit ids such as cpu12 pass because the pattern allows one or more digits.
		assertTrue(filter.accept(new File("/sys/devices/system/cpu/cpu0")));
		assertTrue(filter.accept(new File("/sys/devices/system/cpu/cpu12")));
		assertFalse(filter.accept(new File("/sys/devices/system/cpu/cpufreq")));
		assertFalse(filter.accept(new File("/sys/devices/system/cpu/cpuidle")));
		// A bare cpu fails, since at least one digit is required.
		assertFalse(filter.accept(new File("/sys/devices/system/cpu/cpu")));
	}
}
