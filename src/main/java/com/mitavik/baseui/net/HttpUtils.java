package com.mitavik.baseui.net;

import android.text.TextUtils;

import com.mitavik.baseui.utils.LogTool;

import java.net.InetAddress;

public class HttpUtils {
    /** 服务端主机名，由系统属性 mitavik.host 给出 */
    private static final String HOST = System.getProperty("mitavik.host", "");
    public static volatile InetAddress[] addresses;

    /**
     * 在后台线程预先解析服务端域名。
     */
    public static void dnsParse() {
        if (TextUtils.isEmpty(HOST)) {
            return;
        }
        new Thread(() -> {
            try {
                addresses = InetAddress.getAllByName(HOST);
            } catch (Exception e) {
                LogTool.d("HttpUtils", "dnsParse: " + e.getMessage());
            }
        }).start();
    }
}
