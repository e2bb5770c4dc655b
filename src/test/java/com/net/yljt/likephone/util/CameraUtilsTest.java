/*
 * Checks that maxPictureResolution opens the camera with the requested facing and returns its
 * largest width × height.
 */
package com.net.yljt.likephone.util;

import static org.junit.Assert.assertEquals;

import android.hardware.Camera.CameraInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraUtilsTest {
	@Test
	public void opensTheCameraFacingTheWayAskedAndCountsItsLargestPixels() {
		CameraInfo back = new CameraInfo();
		back.facing = CameraInfo.CAMERA_FACING_BACK;
		CameraInfo front = new CameraInfo();
		front.facing = CameraInfo.CAMERA_FACING_FRONT;
		// Back is camera 0 and front is camera 1, so the front query must find id 1.
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamera.addCameraInfo(1, front);
		// Robolectric's camera offers 320x240, 640x480 and 800x600 pictures.
		assertEquals(800 * 600, CameraUtils.maxPictureResolution(CameraInfo.CAMERA_FACING_FRONT));
		// The last opened id shows that the lookup went by facing and did not simply open the
		// first camera.
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
	}
}
