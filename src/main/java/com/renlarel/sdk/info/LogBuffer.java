/*
 * Collects JSON log entries in a static, synchronized array; getLogJson serializes it and keeps
 * the result in lastLog.
 */
package com.renlarel.sdk.info;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogBuffer {
    public static String lastLog = "";
    private static JSONArray logArray = null;

    /**
     * When nothing has been appended it returns "[]" and leaves lastLog unchanged. Entries are
     * never removed.
     */
    public synchronized static String getLogJson() {
        if((logArray != null) && (logArray.length() > 0)) {
            lastLog = logArray.toString();
            return lastLog;
        }
        return new JSONArray().toString();
    }

    public synchronized static void appendLog(JSONObject paramObj) {
        if(logArray == null) {
            logArray = new JSONArray();
        }
        if(paramObj != null) {
            logArray.put(paramObj);
        }
    }
}
