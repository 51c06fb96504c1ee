/*
 * Samples accelerometer and gyroscope values on its own handler thread while liveness runs. Each
 * listener copies an event's first three values into a shared array; collectTask, once posted,
 * snapshots those arrays with curStep and faceRect into collectedData and posts itself again every
 * samplingPeriod ms until running is false. Every read and write of the shared arrays and the list
 * locks the collector instance. The single instance owns one HandlerThread, started in the
 * constructor.
 */
package com.evvemex.lv5;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 活体检测期间按采样周期记录加速度计、陀螺仪读数，连同当前步骤与人脸位置。
 * 每条为 "毫秒,步骤,左,上,右,下,ax,ay,az,gx,gy,gz"。
 */
public class SensorCollector {
    public static SensorCollector instance;

    public boolean useAccel = true;
    public boolean useGyro = true;
    public int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
    public int curStep;
    /**
     * Face box as left, top, right, bottom; its four values are copied into each row as they stand
     * when the sample is taken.
     */
    public final int[] faceRect = new int[4];
    public volatile boolean collecting;
    public volatile boolean running;
    /**
     * 0 means no row written yet; the first sample sets it, so the first row's time offset is 0.
     */
    public long startTime;
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor gyroscope;
    public HandlerThread handlerThread;
    public Handler handler;
    public final List<String> collectedData = new ArrayList<>();
    private final float[] accel = new float[3];
    private final float[] gyro = new float[3];
    /**
     * Default 16 ms, about 62 rows per second.
     */
    private int samplingPeriod = 16;

    public final SensorEventListener accelListener = listener(accel);
    public final SensorEventListener gyroListener = listener(gyro);

    public final Runnable collectTask = new Runnable() {
        @Override
        public void run() {
            // Reads handler once so the null check and the repost below use the same object.
            Handler h = handler;
            // Clearing running ends the loop: the task returns without posting itself again.
            if (!running || h == null) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            synchronized (SensorCollector.this) {
                if (startTime == 0L) {
                    startTime = now;
                }
                // Locale.US keeps '.' as the decimal point so commas only separate fields; a row
                // looks like "32,2,10,20,110,140,0.1000,9.8000,0.2000,0.0100,0.0000,0.0200".
                collectedData.add(String.format(Locale.US, "%d,%d,%d,%d,%d,%d,%.4f,%.4f,%.4f,%.4f,%.4f,%.4f",
                        now - startTime, curStep, faceRect[0], faceRect[1], faceRect[2], faceRect[3],
                        accel[0], accel[1], accel[2], gyro[0], gyro[1], gyro[2]));
            }
            // Each wait is counted from the end of this run, so small delays add up over time; a
            // new samplingPeriod applies from the next repost.
            h.postDelayed(this, samplingPeriod);
        }
    };

    private SensorCollector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when the device has no sensor of that type.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        handlerThread = new HandlerThread("SensorCollector");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public static synchronized SensorCollector getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context so the single instance does not hold an Activity
            // alive.
            instance = new SensorCollector(context.getApplicationContext());
        }
        return instance;
    }

    /** 采样周期，毫秒 */
    public void setSamplingPeriod(int periodMs) {
        samplingPeriod = periodMs;
    }

    private SensorEventListener listener(final float[] values) {
        return new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                synchronized (SensorCollector.this) {
                    // Copies only x, y and z under the lock collectTask also takes, so a row never
                    // mixes old and new values of one reading.
                    System.arraycopy(event.values, 0, values, 0, 3);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }
}
