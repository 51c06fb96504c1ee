/*
 * Reports whether the user currently allows notifications for this app.
 */
package com.xc.base.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
