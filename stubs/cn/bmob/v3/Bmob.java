/*
 * Stand-in for the Bmob cloud backend, which can't be had here. It does the backend's work on rows
 * kept in memory for the run: BmobObject saves and updates them, BmobQuery finds them.
 */
package cn.bmob.v3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Bmob {
	/** Rows of each table, keyed by row class. */
	static final Map<Class<?>, List<BmobObject>> tables = new HashMap<Class<?>, List<BmobObject>>();
	static String applicationId = null;

	/**
	 * The context is ignored, unlike in the real SDK; only the id is kept.
	 */
	public static void initialize(Context context, String applicationId) {
		Bmob.applicationId = applicationId;
	}

	static List<BmobObject> table(Class<?> cls) {
		List<BmobObject> rows = tables.get(cls);
		if (rows == null) {
			rows = new ArrayList<BmobObject>();
			tables.put(cls, rows);
		}
		return rows;
	}
}
