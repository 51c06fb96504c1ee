/*
 * Opens the back camera, chooses the preview size whose pixel count is nearest 1920x1080, turns on
 * continuous focus if supported and matches the display orientation. openCamera fills cameraWidth
 * and cameraHeight, which the layout methods read, so those run after a successful open. The
 * preview, callback, focus and close calls return quietly while no camera is open.
 */
package com.lantafen.renlarel.demo.utils;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * 后置摄像头：打开、预览尺寸选择、预览、对焦与预览区域大小。
 */
public class ICamera {
    private static final int CAMERA_ID = Camera.CameraInfo.CAMERA_FACING_BACK;
    private Camera mCamera;
    private final boolean mIsVertical;
    /**
     * Chosen preview size, in the camera's frame orientation; both stay 0 until openCamera
     * succeeds.
     */
    public int cameraWidth;
    public int cameraHeight;

    public ICamera(boolean isVertical) {
        mIsVertical = isVertical;
    }

    /**
     * 打开失败返回 null。预览尺寸取与 1920x1080 最接近的一个。
     */
    public Camera openCamera(Activity activity) {
        try {
            mCamera = Camera.open(CAMERA_ID);
            Camera.Parameters params = mCamera.getParameters();
            // Starting from the current size keeps a value even when the supported list is null.
            Camera.Size best = params.getPreviewSize();
            List<Camera.Size> sizes = params.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    // Compared by area: 1920x1080 scores 0, 1280x720 scores 1152000. The strict
                    // less-than keeps the earlier size on a tie.
                    if (best == null || Math.abs(size.width * size.height - 1920 * 1080)
                            < Math.abs(best.width * best.height - 1920 * 1080)) {
                        best = size;
                    }
                }
            }
            // A null size throws here and is handled by the catch below.
            cameraWidth = best.width;
            cameraHeight = best.height;
            params.setPreviewSize(cameraWidth, cameraHeight);
            List<String> focusModes = params.getSupportedFocusModes();
            // Only set when listed, since setParameters throws on a mode the camera does not
            // support.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(params);
            mCamera.setDisplayOrientation(getCameraAngle(activity));
            return mCamera;
        } catch (Exception e) {
            // Any failure releases a partly opened camera before returning null.
            e.printStackTrace();
            closeCamera();
            return null;
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (mCamera != null) {
            mCamera.setPreviewCallback(callback);
        }
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        if (mCamera == null) {
            return;
        }
        // Failures such as an unusable texture are only logged, and the preview stays stopped.
        try {
            mCamera.setPreviewTexture(surfaceTexture);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    public void closeCamera() {
        if (mCamera == null) {
            return;
        }
        try {
            // The callback is cleared before stopping, so no frame is delivered while the camera
            // is released.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even if release threw, so later calls treat the camera as closed.
        mCamera = null;
    }

    public void autoFocus() {
        if (mCamera == null) {
            return;
        }
        try {
            // Any focus run in progress is cancelled before a new one starts; with a null callback
            // its result is ignored.
            mCamera.cancelAutoFocus();
            mCamera.autoFocus(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预览帧需要顺时针旋转的角度，使其与屏幕方向一致。
     */
    public int getCameraAngle(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(CAMERA_ID, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Adding 360 keeps the value non-negative; e.g. sensor orientation 90 gives 90 at rotation
        // 0, 0 at 90, and 180 at 270.
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * 预览区域：竖屏铺满屏宽，横屏铺满屏高，保持预览宽高比。
     */
    public RelativeLayout.LayoutParams getLayoutParam(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // In portrait mode, a 1920x1080 preview on a 1080 px wide screen gives a 1080x1920 area.
        float scale = 1.0f * cameraWidth / cameraHeight;
        if (mIsVertical) {
            return new RelativeLayout.LayoutParams(dm.widthPixels, (int) (dm.widthPixels * scale));
        }
        return new RelativeLayout.LayoutParams((int) (dm.heightPixels * scale), dm.heightPixels);
    }

    /**
     * 近似方形的折叠屏横屏时，预览铺满屏宽。
     */
    public RelativeLayout.LayoutParams getLayoutParamForFindN(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Uses the inverse ratio; e.g. a 1920x1080 preview on a 1800 px wide screen gives a height
        // of 1012 px.
        float scale = 1.0f * cameraHeight / cameraWidth;
        return new RelativeLayout.LayoutParams(dm.widthPixels, (int) (dm.widthPixels * scale));
    }
}
