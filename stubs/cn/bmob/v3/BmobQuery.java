/*
 * Stand-in for the Bmob cloud backend's query (the backend can't be had here): it filters and
 * sorts the in-memory rows of cn.bmob.v3.Bmob on their public fields and answers on the main
 * looper after findObjects returns, as a network reply would.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import cn.bmob.v3.listener.FindListener;

public class BmobQuery<T> {
	private final List<Object[]> equalTo = new ArrayList<Object[]>();
	private final List<Object[]> lessThan = new ArrayList<Object[]>();
	private String orderKey = null;

	public void addWhereEqualTo(String key, Object value) {
		equalTo.add(new Object[] { key, value });
	}

	public void addWhereLessThan(String key, Object value) {
		lessThan.add(new Object[] { key, value });
	}

	/**
	 * Bmob reads a leading minus as descending and takes comma-separated keys. This stub takes the
	 * whole string as one field name and sorts ascending, so a key such as "-name" makes
	 * findObjects report an error.
	 */
	public void order(String key) {
		orderKey = key;
	}

	public void findObjects(Context context, final FindListener<T> listener) {
		final List<T> found = new ArrayList<T>();
		String failure = "Bmob is not initialized";
		if (Bmob.applicationId != null) {
			try {
				find(rowClass(listener), found);
				failure = null;
			} catch (RuntimeException e) {
				failure = e.toString();
			}
		}
		final String error = failure;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (error != null) {
					listener.onError(9015, error);
				} else {
					listener.onSuccess(found);
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	private void find(Class<?> cls, List<T> found) {
		for (BmobObject row : Bmob.table(cls)) {
			if (matches(row)) {
				found.add((T) row.copy());
			}
		}
		if (orderKey != null) {
			final String key = orderKey;
			Collections.sort(found, new Comparator<T>() {
				@SuppressWarnings({ "rawtypes" })
				@Override
				public int compare(T a, T b) {
					return ((Comparable) value(a, key)).compareTo(value(b, key));
				}
			});
		}
	}

	private boolean matches(BmobObject row) {
		for (Object[] where : equalTo) {
			Object value = value(row, (String) where[0]);
			if (value == null ? where[1] != null : !value.equals(where[1])) {
				return false;
			}
		}
		for (Object[] where : lessThan) {
			Number value = (Number) value(row, (String) where[0]);
			if (value.doubleValue() >= ((Number) where[1]).doubleValue()) {
				return false;
			}
		}
		return true;
	}

	private static Object value(Object row, String key) {
		try {
			return row.getClass().getField(key).get(row);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("no column " + key, e);
		}
	}

	/** The row class is the type argument that the listener's class gives FindListener. */
	private static Class<?> rowClass(FindListener<?> listener) {
		for (Type type : listener.getClass().getGenericInterfaces()) {
			if (type instanceof ParameterizedType
					&& ((ParameterizedType) type).getRawType() == FindListener.class) {
				return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
			}
		}
		throw new IllegalArgumentException("no row class for " + listener.getClass());
	}
}
