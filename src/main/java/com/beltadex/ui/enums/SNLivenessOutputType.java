/*
 * Two output modes, each tied one-to-one to a fixed text that the constructor stores and
 * getValue() returns unchanged.
 */
package com.beltadex.ui.enums;

/**
 * 活体输出：单张或多张图片，getValue() 为设置里保存的文字。
 */
public enum SNLivenessOutputType {
    SINGLE_IMAGE_TYPE("singleImg"),
    MULTI_IMAGE_TYPE("multiImg");

    private final String value;

    SNLivenessOutputType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
