/*
 * Plain holder that DeviceUtils.getSdkSettings fills from stored preferences.
 */
package com.evvemex.lv5;

public class SdkSettings {
    public int serverType;
    public boolean extendedMode;
    public String appId;
}
