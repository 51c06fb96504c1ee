/*
 * Returns an identifier made once per install and kept in the app's private preferences, so later
 * calls return the same value.
 */
package com.lantafen.renlarel.demo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class Configuration {

    /**
     * 本机标识：首次生成随机 UUID 并保存。
     */
    public static String getUUID(Context context) {
        SharedPreferences sp = context.getSharedPreferences("renlarel_demo", Context.MODE_PRIVATE);
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply() writes to disk later, but the in-memory preferences hold the value at once,
            // so an immediate second call sees the same id.
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
