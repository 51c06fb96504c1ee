/*
 * Resolves the server host named by the system property mitavik.host on a background thread and
 * keeps the result in a shared static field; when the property is empty, no thread is started.
 */
package com.mitavik.baseui.net;

import android.net.Uri;
import android.text.TextUtils;

import com.mitavik.baseui.utils.LogTool;

import java.net.InetAddress;

public class HttpUtils {
    /** 服务端地址，由系统属性 mitavik.host 给出 */
    public static String host() {
        return System.getProperty("mitavik.host", "");
    }

    /**
     * Written by the background lookup in dnsParse; volatile so that readers on other threads see
     * the array once it has been assigned.
     */
    public static volatile InetAddress[] addresses;

    /**
     * 在后台线程预先解析服务端域名。
     */
    public static void dnsParse() {
        if (TextUtils.isEmpty(host())) {
            return;
        }
        new Thread(() -> {
            try {
                // Uri.parse(...).getHost() keeps only the host part of the URL held in the
                // property; a failed lookup is only logged and leaves addresses as it was.
                addresses = InetAddress.getAllByName(Uri.parse(host()).getHost());
            } catch (Exception e) {
                LogTool.d("HttpUtils", "dnsParse: " + e.getMessage());
            }
        }).start();
    }
}
