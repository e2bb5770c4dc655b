/*
 * Stores this phone's latest time on the backend, reusing its row when the IMEI query finds one.
 */
package com.vellatec.mobiletestgood.acticity;

import android.os.Build;

import cn.bmob.v3.listener.FindListener;

import com.net.yljt.likephone.entity.User;
import com.net.yljt.likephone.util.DeviceUtils;

import java.util.List;

/**
 * This phone's row, found by IMEI: updates its time, or saves a new row when there is none.
 */
class CpuScoreUpdateListener implements FindListener<User> {
	final CalculateAbilityActivity activity;

	CpuScoreUpdateListener(CalculateAbilityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, String msg) {
	}

	@Override
	public void onSuccess(List<User> list) {
		if (list != null && list.size() > 0) {
			// Only the first match is updated; any further rows with the same IMEI are left as
			// they are.
			User user = list.get(0);
			user.setMobileCPUScore(activity.score);
			user.update(activity);
		} else {
			User user = new User();
			// The IMEI key lets the next run's query find this row and update it instead of adding
			// another.
			user.setMobileIMEI(DeviceUtils.getDeviceId(activity));
			user.setMobileName(Build.MODEL);
			user.setMobileCPUScore(activity.score);
			user.save(activity);
		}
	}
}
