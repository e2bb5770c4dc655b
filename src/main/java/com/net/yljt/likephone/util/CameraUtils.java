/*
 * Finds the camera facing a given direction, opens it to read its supported picture sizes, and
 * reports the largest pixel count, releasing the camera afterwards.
 */
package com.net.yljt.likephone.util;

import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.hardware.Camera.Size;
import android.util.Log;

import java.util.List;

/**
 * 摄像头参数工具类
 * 
 */
public class CameraUtils {
	/**
	 * 获取摄像头最大像素
	 * 
	 * @param cameraType 摄像头朝向
	 * @return 最大像素数，无法打开摄像头时为0
	 */
	public static int maxPictureResolution(int cameraType) {
		// May be -1 when no camera faces that way; any exception from opening or reading is caught
		// and leaves maxPixels at 0.
		int id = findCameraId(cameraType);
		int maxPixels = 0;
		Camera camera = null;
		try {
			camera = Camera.open(id);
			Camera.Parameters cp = camera.getParameters();
			List<Size> sizeList = cp.getSupportedPictureSizes();
			for (Size size : sizeList) {
				// 4000 x 3000 gives 12,000,000.
				int tempMax = size.height * size.width;
				if (maxPixels < tempMax) {
					maxPixels = tempMax;
				}
			}

		} catch (Exception e) {
			Log.e("error", "摄像头id：" + id + "打开发生错误");
			e.printStackTrace();
		}
		// Runs on both paths; camera is still null if open threw, and releaseCamera skips null.
		releaseCamera(camera);
		return maxPixels;
	}

	/**
	 * 释放摄像头
	 * 
	 * @param camera
	 *            要释放的摄像头
	 */
	public static void releaseCamera(Camera camera) {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
		}
	}

	/**
	 * 返回摄像头id,并已id标示 内部不返回摄像头对象
	 * 
	 * @param facing 摄像头朝向
	 * @return 摄像头id，不存在时为-1
	 */
	private static int findCameraId(int facing) {
		int cameraId = -1;
		int numberOfCameras = Camera.getNumberOfCameras();
		// cameraId：cameraId是这个摄像头的号码，cameraId这个号码是随系统而定的，
		// 可能cameraId为0是后面摄像头，也多是前面摄像头
		CameraInfo cameraInfo = new CameraInfo();
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			// Ids are assigned by the system, so the first camera whose facing matches wins.
			if (cameraInfo.facing == facing) {
				cameraId = i;
				break;
			}
		}

		return cameraId;
	}
}
