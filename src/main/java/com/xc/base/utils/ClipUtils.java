/*
 * Clears the clipboard by replacing its primary clip with an empty plain-text clip; does nothing
 * when the clipboard service is unavailable.
 */
package com.xc.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipUtils {
    /**
     * 清空剪切板
     */
    public static void clearClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
