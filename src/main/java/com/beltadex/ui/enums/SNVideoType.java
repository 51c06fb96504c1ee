/*
 * Three plain constants with no fields; NO comes first, so its ordinal is 0.
 */
package com.beltadex.ui.enums;

/**
 * 录制视频的码率：不录制、低、高。
 */
public enum SNVideoType {
    NO,
    LOW_TYPE,
    HIGH_TYPE
}
