/*
 * Single public field carrying config text; null until assigned.
 */
package com.evvemex.lv5.sdk.safe;

/**
 * 服务端下发的安全配置（原文保存）。
 */
public class SafeConfigBean {
    public String config;
}
