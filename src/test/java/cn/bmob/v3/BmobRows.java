/*
 * Test hook into the backend's in-memory tables.
 */
package cn.bmob.v3;

import java.util.List;

/** Test access to the backend's rows, which live as long as the test JVM. */
public class BmobRows {
	/**
	 * Clearing applicationId as well means each test must initialize Bmob again.
	 */
	public static void reset() {
		Bmob.tables.clear();
		Bmob.applicationId = null;
	}

	public static List<BmobObject> of(Class<?> cls) {
		return Bmob.table(cls);
	}
}
