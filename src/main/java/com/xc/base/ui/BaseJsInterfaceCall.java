/*
 * Every method has an empty default body, so an implementation overrides only the calls it handles
 * and the others are ignored.
 */
package com.xc.base.ui;

/**
 * H5 调用原生的回调
 */
public interface BaseJsInterfaceCall {
    default void getFlag(boolean flag) {
    }

    default void getCode(String code) {
    }

    default void closeWindow() {
    }

    default void setTitle(String name) {
    }

    default void routePay() {
    }
}
