/*
 * Immutable screen size, density and video size, fixed at construction; later changes to
 * PrefsStore's static fields of the same names do not affect it.
 */
package com.evvemex.lv5.sdk.utils;

public class ScreenVideoInfo {
    public final int screenWidth;
    public final int screenHeight;
    public final float screenDensity;
    public final int videoWidth;
    public final int videoHeight;

    public ScreenVideoInfo(int screenWidth, int screenHeight, float screenDensity, int videoWidth, int videoHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenDensity = screenDensity;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
