/*
 * Reports whether notifications are enabled for the calling app. It reaches the notification
 * manager's internal service through reflection and asks that service about this package and uid.
 */
package com.xc.base.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Method;

public class NotificationsUpUtils {

    public static boolean isEnableV26(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        // The uid is passed together with the package name because the service's query takes both.
        int uid = appInfo.uid;
        try {
            NotificationManager manager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            // getDeclaredMethod only finds methods declared on the runtime class itself, not
            // inherited ones.
            Method method = manager.getClass().getDeclaredMethod("getService");
            method.setAccessible(true);
            Object obj = method.invoke(manager);

            method = obj.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, int.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(obj, pkg, uid);
        } catch (Exception e) {
            // Any failure here, including a null result on unboxing, is reported as enabled.
            return true;
        }
    }
}
