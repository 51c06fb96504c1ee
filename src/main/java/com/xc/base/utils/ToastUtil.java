/*
 * Static helpers that show Android toasts through the application context from Utils, so
 * Utils.init must run first or every method throws. Variants can center the toast, use a custom
 * layout, throttle repeats with a timestamp the caller keeps, or hold a toast on screen for a
 * chosen time by re-showing it on a timer.
 */
package com.xc.base.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xc.base.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil {

    public static long showCenterShortToastFilterTime(String msg, long lastShowTime) {
        return showCenterShortToastFilterTime(msg, lastShowTime, 1000L);
    }

    /**
     * Returns the time to pass into the next call: the current time if the toast was shown,
     * otherwise lastShowTime unchanged. For example, with minShowTime 1000, lastShowTime 5000 and
     * now 5600, the gap of 600 is too short, so nothing shows and 5000 is returned.
     */
    public static long showCenterShortToastFilterTime(String msg, long lastShowTime, long minShowTime) {
        long currTime = System.currentTimeMillis();
        if ((currTime - lastShowTime) >= minShowTime) {
            ToastUtil.showCenterShortToast(msg);
            return currTime;
        }
        return lastShowTime;
    }

    public static void showShortToast(String msg) {
        Toast.makeText(Utils.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(Utils.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showCenterShortToast(String msg) {
        Toast toast = Toast.makeText(Utils.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenterLongToast(String msg) {
        Toast toast = Toast.makeText(Utils.getAppContext(), msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 自定义toast背景
     * @param msg
     */
    public static void showCustomShortToast(String msg) {
        // The layout is inflated with no parent and must contain a TextView with id id_content, or
        // the cast and setText below fail.
        View toastView = LayoutInflater.from(Utils.getAppContext())
                .inflate(R.layout.base_toast, null);
        TextView textView = (TextView) toastView.findViewById(R.id.id_content);
        textView.setText(msg);
        Toast toast = new Toast(Utils.getAppContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * 定时短Toast
     * @param msg
     * @param millSecond 毫秒
     */
    public static void showCustomTimeShortToast(String msg, int millSecond) {
        // Two timers work together: the first shows the toast at once and again every 3500 ms, and
        // the second cancels the toast and both timers after millSecond. For 8000 ms the toast
        // shows at 0, 3500 and 7000 and is cancelled at 8000.
        final Toast toast = Toast.makeText(Utils.getAppContext(), msg, Toast.LENGTH_LONG);
        final Timer time1 = new Timer();
        time1.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3500);

        final Timer time2 = new Timer();

        time2.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                time1.cancel();
                time2.cancel();
            }
        }, millSecond); //显示toast的时间


    }
}
