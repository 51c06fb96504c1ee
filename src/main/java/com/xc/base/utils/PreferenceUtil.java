/*
 * Wraps one app-private SharedPreferences file with typed static getters and setters. checkSp
 * lazily creates a shared instance and one shared editor, and every getter and setter except
 * removeToSP calls it first, so the Context of the first such call picks the instance. Setters put
 * a value on the shared editor and commit at once; removeToSP instead opens the file and a fresh
 * editor from its own Context on each call.
 */
package com.xc.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceUtil {
    public final static String SHARED_FILE_NAME = "c-UserInfo";
    /**
     * Volatile so the double-checked null test sees a fully published value.
     */
    private static volatile SharedPreferences mSp;
    private static volatile SharedPreferences.Editor mEditor;

    /**
     * 检测SharedPreferences
     *
     * @param mCtx
     */
    public static void checkSp(Context mCtx) {
        // The unlocked test lets later calls skip synchronization; the second test inside the lock
        // stops two threads both creating an instance.
        if (mSp == null) {
            synchronized (PreferenceUtil.class) {
                if (mSp == null) {
                    SharedPreferences sp = mCtx.getSharedPreferences(SHARED_FILE_NAME,
                            Context.MODE_PRIVATE);
                    // The editor is assigned before mSp is published, so any thread that sees a
                    // non-null mSp also sees the editor.
                    mEditor = sp.edit();
                    mSp = sp;
                }
            }
        }
    }

    public static boolean removeToSP(Context mContext, String key) {
        // A null Context yields false instead of an exception.
        if (mContext == null) {
            return false;
        }
        SharedPreferences mSp = mContext.getSharedPreferences(
                SHARED_FILE_NAME, Context.MODE_PRIVATE);
        if (mSp == null) {
            return false;
        }
        SharedPreferences.Editor mEditor = mSp.edit();
        try {
            // An exception from remove is ignored and the commit still runs.
            mEditor.remove(key);
        } catch (Exception e) {
        }
        // commit writes to disk synchronously and returns false if that write failed.
        return mEditor.commit();
    }

    /**
     * 获取字符串类型的值
     *
     * @param mCtx
     * @param key
     * @return
     */
    public static String getSpData(Context mCtx, String key) {
        checkSp(mCtx);
        // A missing key reads as an empty string.
        return mSp.getString(key, "");
    }

    public static String getSpData(Context mCtx, String key, String result) {
        checkSp(mCtx);
        return mSp.getString(key, result);
    }

    public static void setSpData(Context mCtx, String key, String value) {
        checkSp(mCtx);
        mEditor.putString(key, value);
        // commit blocks the calling thread until written; its result is discarded.
        mEditor.commit();
    }

    /**
     * 获取整型的值
     *
     * @param mCtx
     * @param key
     * @return
     */
    public static int getSpInt(Context mCtx, String key, int defValue) {
        checkSp(mCtx);
        return mSp.getInt(key, defValue);
    }

    public static void setSpInt(Context mCtx, String key, int value) {
        checkSp(mCtx);
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public static float getSpFloat(Context mCtx, String key, float def) {
        checkSp(mCtx);
        return mSp.getFloat(key, def);
    }

    public static void setSpFloat(Context mCtx, String key, float value) {
        checkSp(mCtx);
        mEditor.putFloat(key, value);
        mEditor.commit();
    }

    public static long getSpLong(Context mCtx, String key, int defValue) {
        checkSp(mCtx);
        // The int default widens to long, so defaults beyond int range cannot be given.
        return mSp.getLong(key, defValue);
    }

    public static void setSpLong(Context mCtx, String key, long value) {
        checkSp(mCtx);
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public static Set<String> getSpSet(Context mCtx, String key) {
        checkSp(mCtx);
        // A missing key returns null, so callers must check before use.
        return mSp.getStringSet(key, null);
    }

    public static void setSpSet(Context mCtx, String key, Set<String> value) {
        checkSp(mCtx);
        mEditor.putStringSet(key, value);
        mEditor.commit();
    }

    /**
     * 存贮布尔类型的值
     *
     * @param mCtx
     * @param key
     * @param b
     */
    public static void setSpBoolean(Context mCtx, String key, Boolean b) {
        checkSp(mCtx);
        // b is unboxed here, so a null value throws NullPointerException.
        mEditor.putBoolean(key, b);
        mEditor.commit();
    }

    /**
     * 获取布尔类型的值，初始值为true
     *
     * @param mCtx
     * @param key
     * @return
     */
    public static Boolean getSpBoolean(Context mCtx, String key) {
        checkSp(mCtx);
        // An absent key reads as true.
        return mSp.getBoolean(key, true);
    }

    public static Boolean getSpBoolean(Context mCtx, String key, boolean def) {
        checkSp(mCtx);
        return mSp.getBoolean(key, def);
    }
}
