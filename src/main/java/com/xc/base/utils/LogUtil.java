/*
 * Exposes a static hook taking an OkHttp client builder; the builder is left unchanged.
 */
package com.xc.base.utils;

import okhttp3.OkHttpClient;

public class LogUtil {
    public static void addLogInterceptor(OkHttpClient.Builder builder) {
    }
}
