/*
 * Static controls over the SensorCollector singleton. init chooses the sensors and the rate, and
 * must come before startCollecting, because registration reads useAccel, useGyro and sensorDelay.
 * startCollecting registers listeners and posts the collect task to the collector's handler.
 * setCurStep, setFaceRect, clearCollectedData and getCollectedData all work under the collector's
 * monitor. stopCollecting unregisters both listeners, quits the handler thread and clears the
 * static instance.
 */
package com.mitefen.safex;

import android.content.Context;
import android.os.HandlerThread;

import com.evvemex.lv5.SensorCollector;

import java.util.ArrayList;
import java.util.List;

public class SensorCtrl {
    // 采样速率：0-低，1-中，其他-高
    public static void init(Context context, boolean useAccel, boolean useGyro, int rate) {
        SensorCollector sc = SensorCollector.getInstance(context);
        sc.useAccel = useAccel;
        sc.useGyro = useGyro;
        // Each rate sets a delay code and a sampling period together: 0 gives 3 and 50, 1 gives 2
        // and 16, and any other value gives 1 and 6 (for example, rate 7 gets 1 and 6).
        switch (rate) {
            case 0:
                sc.sensorDelay = 3;
                sc.setSamplingPeriod(50);
                break;
            case 1:
                sc.sensorDelay = 2;
                sc.setSamplingPeriod(16);
                break;
            default:
                sc.sensorDelay = 1;
                sc.setSamplingPeriod(6);
                break;
        }
    }

    // 设置当前步骤
    public static void setCurStep(Context context, int step) {
        SensorCollector sc = SensorCollector.getInstance(context);
        // The lock taken here is the same collector monitor used by the data clear and copy
        // methods.
        synchronized (sc) {
            sc.curStep = step;
        }
    }

    // 设置脸位置
    public static void setFaceRect(Context context, int left, int top, int right, int bottom) {
        SensorCollector sc = SensorCollector.getInstance(context);
        synchronized (sc) {
            // The four slots hold left, top, right, bottom, in that order.
            sc.faceRect[0] = left;
            sc.faceRect[1] = top;
            sc.faceRect[2] = right;
            sc.faceRect[3] = bottom;
        }
    }

    public static void startCollecting(Context context) {
        SensorCollector sc = SensorCollector.getInstance(context);
        // The collecting flag turns a repeated start into a no-op, so listeners are not registered
        // twice and the task is not posted twice.
        if (!sc.collecting) {
            sc.collecting = true;
            sc.running = true; // 明确设置运行状态
            sc.startTime = 0L;
            // 注册传感器
            if (sc.useAccel) {
                sc.sensorManager.registerListener(sc.accelListener, sc.accelerometer, sc.sensorDelay);
            }
            if (sc.useGyro) {
                sc.sensorManager.registerListener(sc.gyroListener, sc.gyroscope, sc.sensorDelay);
            }
            
            // 启动数据采集
            sc.handler.post(sc.collectTask);
        }
    }

    public static void stopCollecting(Context context) {
        SensorCollector sc = SensorCollector.getInstance(context);
        String summary = "Stopping collection. Data size: " + sc.collectedData.size();
        sc.collecting = false;
        sc.running = false;
        // Both listeners are unregistered whatever the use flags were at start.
        sc.sensorManager.unregisterListener(sc.accelListener);
        sc.sensorManager.unregisterListener(sc.gyroListener);
        HandlerThread handlerThread = sc.handlerThread;
        if (handlerThread != null) {
            // quitSafely lets messages already due run and then stops the looper. The thread and
            // handler references are then dropped.
            handlerThread.quitSafely();
            sc.handlerThread = null;
            sc.handler = null;
        }
        // 释放单例
        SensorCollector.instance = null;
    }

    public static void clearCollectedData(Context context) {
        SensorCollector sc = SensorCollector.getInstance(context);
        synchronized (sc) {
            sc.collectedData.clear();
        }
    }

    public static List<String> getCollectedData(Context context) {
        SensorCollector sc = SensorCollector.getInstance(context);
        synchronized (sc) {
            String summary = "getCollectedData called. Data size: " + sc.collectedData.size();
            for (String data : sc.collectedData) {
                String line = "Collected data: " + data;
            }
            // Returns a copy, made under the lock, so the caller cannot change the collector's
            // list.
            return new ArrayList<>(sc.collectedData);
        }
    }
}
