/*
 * Fills the best-time text from the backend's list of phones faster than this one.
 */
package com.vellatec.mobiletestgood.acticity;

import cn.bmob.v3.listener.FindListener;

import com.net.yljt.likephone.entity.User;

import java.util.List;

/**
 * The phones with a lower time than this one, best first: shows the best time and this phone's
 * rank. With none, or on error, the default text stays.
 */
class CpuScoreQueryListener implements FindListener<User> {
	final CalculateAbilityActivity activity;

	CpuScoreQueryListener(CalculateAbilityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
	}

	@Override
	public void onSuccess(List<User> list) {
		// Only faster phones are listed, so this phone ranks one below them: three rows give 第4名.
		if (list != null && list.size() > 0) {
			// The first row holds the best time; a score of 1 ms shows as 0.00.
			String best = ResultTextRunnable.seconds(list.get(0).getMobileCPUScore());
			activity.bestCpuView.setText("世界最强手机计算耗时：" + best + "秒\n您的手机排名：第"
					+ (list.size() + 1) + "名");
		}
	}
}
