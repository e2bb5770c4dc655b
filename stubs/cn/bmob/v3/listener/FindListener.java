/*
 * Stand-in for the Bmob cloud backend's query listener (the backend can't be had here): see
 * cn.bmob.v3.Bmob.
 */
package cn.bmob.v3.listener;

import java.util.List;

/**
 * Answer to BmobQuery.findObjects; the row class is taken from the implementing class's type
 * argument.
 */
public interface FindListener<T> {
	void onSuccess(List<T> list);

	void onError(int code, String msg);
}
