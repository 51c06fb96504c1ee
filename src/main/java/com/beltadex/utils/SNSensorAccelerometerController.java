/*
 * Listens to accelerometer readings and detects when the device settles after moving, calling a
 * registered focus callback at that moment. It is a process-wide singleton; onStart and onStop
 * register and unregister it with the sensor manager. Each reading is compared with the previous
 * one by the Euclidean distance between the two vectors. A three-state field tracks whether a
 * baseline exists and whether the last change counted as movement, so the callback fires once per
 * move-then-rest sequence.
 */
package com.beltadex.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import cn.beltadex.utils.SNLog;

import java.util.List;

public class SNSensorAccelerometerController implements SensorEventListener {

    public static final String TAG = "SNSensorAccelerometerController";

    public static final int WAIT_DURATION = 500;

    /**
     * Movement states: NONE until the first reading arrives, then STATIC or MOVE depending on the
     * size of the last change.
     */
    public static final int STATUS_NONE = 0X00;
    public static final int STATUS_STATIC = 0X01;
    public static final int STATUS_MOVE = 0X02;

    public static interface CameraFocusListener {
        void onFocus();
    }

    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Time in milliseconds of the first reading and of each later return to rest.
     */
    private long mLastStaticStamp = 0L;
    private int mCurrentStatus = STATUS_NONE;
    /**
     * Previous reading, used as the baseline for the next change calculation.
     */
    private float mX;
    private float mY;
    private float mZ;
    private static SNSensorAccelerometerController mInstance;

    private CameraFocusListener mCameraFocusListener;

    /**
     * mSensor is whatever the manager returns for the default accelerometer.
     */
    private SNSensorAccelerometerController(Context context) {
        mSensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static SNSensorAccelerometerController getInstance(Context context) {
        if (null == mInstance) {
            synchronized(SNSensorAccelerometerController.class) {
                if (null == mInstance) {
                    mInstance = new SNSensorAccelerometerController(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Reports support when the manager is null; otherwise support depends on whether at least one
     * accelerometer is listed.
     */
    public boolean isSupportAccelerometerSensor() {
        boolean supported = true;
        if (null != mSensorManager) {
            List<Sensor> sensors = mSensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
            if (null == sensors || sensors.size() < 1) {
                supported = false;
            }
        }
        return supported;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (null == sensor) {
            return;
        }
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[SensorManager.DATA_X];
            float y = event.values[SensorManager.DATA_Y];
            float z = event.values[SensorManager.DATA_Z];
            long timestamp = System.currentTimeMillis();
            SNLog.i(TAG, "TYPE_ACCELEROMETER", "x", x);
            SNLog.i(TAG, "TYPE_ACCELEROMETER", "y", y);
            SNLog.i(TAG, "TYPE_ACCELEROMETER", "z", z);
            // The first reading only sets the baseline, since there is no earlier vector to
            // compare against.
            if (mCurrentStatus == STATUS_NONE) {
                mLastStaticStamp = timestamp;
                mCurrentStatus = STATUS_STATIC;
            } else {
                float px = Math.abs(mX - x);
                float py = Math.abs(mY - y);
                float pz = Math.abs(mZ - z);
                // Example: previous (0, 0, 9.8) and current (0.3, 0.4, 9.8) give sqrt(0.09 + 0.16
                // + 0) = 0.5, which is below 0.6, so the device counts as still.
                double value = Math.sqrt(px * px + py * py + pz * pz);
                SNLog.i(TAG, "onSensorChanged", "px", px);
                SNLog.i(TAG, "onSensorChanged", "py", py);
                SNLog.i(TAG, "onSensorChanged", "pz", pz);
                SNLog.i(TAG, "onSensorChanged", "value", value);

                // Device came to rest after moving: trigger a focus
                if (value >= 0.6) {
                    mCurrentStatus = STATUS_MOVE;
                } else {
                    // The callback fires only on the change from MOVE to a still reading; further
                    // still readings stay STATIC and do not refire.
                    if (mCurrentStatus == STATUS_MOVE) {
                        SNLog.i(TAG, "mCameraFocusListener", "onFocus");
                        if (null != mCameraFocusListener) {
                            mCameraFocusListener.onFocus();
                        }
                        mLastStaticStamp = timestamp;
                    }
                    mCurrentStatus = STATUS_STATIC;
                }
            }
            // The baseline is updated on every reading, so movement is measured between
            // consecutive samples rather than from a fixed rest point.
            mX = x;
            mY = y;
            mZ = z;
        }
    }

    /**
     * Events arrive at the normal delay rate until onStop unregisters this listener for the same
     * sensor.
     */
    public void onStart() {
        mSensorManager.registerListener(this,
                mSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onStop() {
        mSensorManager.unregisterListener(this,
                mSensor);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks while sensing continues.
     */
    public void setCameraFocusListener(CameraFocusListener listener) {
        mCameraFocusListener = listener;
    }
}
