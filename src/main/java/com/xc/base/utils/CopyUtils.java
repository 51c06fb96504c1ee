/*
 * Copies text to the system clipboard as a plain-text clip with no label, taking either a string
 * or a TextView's current text, and gets the clipboard service from the application context that
 * Utils supplies.
 */
package com.xc.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

public class CopyUtils {
    /**
     * 复制内容到剪切板
     */
    public static void copyText(String copyStr) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) Utils.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // When the clipboard service is not available, nothing is copied and the call returns
        // quietly.
        if (cm != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(null, copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            if (cm.hasPrimaryClip()) {
                ClipData.Item item = cm.getPrimaryClip().getItemAt(0);
                CharSequence text = item.getText();
            }
        }
    }

    public static void copyText(TextView textview) {
        // Takes a snapshot of the TextView's text at call time and passes it to the string
        // overload.
        String copyStr = textview.getText().toString();
        copyText(copyStr);
    }
}
