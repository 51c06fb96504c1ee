/*
 * Two constants, Preview and PostProcess, naming the detection mode.
 */
package com.renlarel.sdk.entity;

public enum DetectType {
    Preview,
    PostProcess
}
