/*
 * Looks up string resources by name through a stored application context, trying the
 * language-suffixed name before the plain one; getString returns "" until init has been called,
 * which BaseAliveActivity.onCreate does.
 */
package com.mitavik.baseui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/**
 * 按名字取字符串资源；设置了语言时优先取“名字_语言”。
 */
public class ResUtils {
    public static String currentLanguage = "";
    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context rather than the caller, so the static field does not hold
        // on to an activity.
        sContext = context.getApplicationContext();
    }

    /**
     * 资源不存在时返回空串。
     */
    public static String getString(String resName) {
        if (sContext == null) {
            return "";
        }
        Resources res = sContext.getResources();
        String pkg = sContext.getPackageName();
        int id = 0;
        // Example: resName "title" with currentLanguage "en" tries title_en first and falls back
        // to title only if that id is 0.
        if (!TextUtils.isEmpty(currentLanguage)) {
            id = res.getIdentifier(resName + "_" + currentLanguage, "string", pkg);
        }
        if (id == 0) {
            id = res.getIdentifier(resName, "string", pkg);
        }
        return id == 0 ? "" : res.getString(id);
    }
}
