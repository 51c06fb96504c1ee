/*
 * Holds app-wide mutable static state that any class can read and write directly.
 */
package com.xc.base.utils;

public class BaseConfig {
    /**
     * 是否有弹窗正在显示，同一时间只弹一个
     */
    public static boolean isShowDialog = false;
}
