/*
 * Image formats whose ordinals run from RGB at 0 to NV21 at 3; reordering changes the values
 * passed on.
 */
package com.renlarel.finauthcardquality.bean;

/**
 * 输入图像格式，序号传给底层。
 */
public enum RenlaRelImageType {
    RenlaRelCard_ImageType_RGB,
    RenlaRelCard_ImageType_BGR,
    RenlaRelCard_ImageType_RGBA,
    RenlaRelCard_ImageType_NV21
}
