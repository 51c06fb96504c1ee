/*
 * Immutable bundle of device, OS, app, battery and network-adapter details, set once through an
 * eleven-argument constructor.
 */
package com.evvemex.lv5.sdk.utils;

public class PhoneInfo {
    public final String os;
    public final String osVersion;
    public final String deviceName;
    public final String vendor;
    public final String sdkVersion;
    public final String cpuAbi;
    public final String exposureHigh;
    public final String exposureLow;
    public final String appInfo;
    public final int batteryPower;
    public final String mac;

    /**
     * Arguments are positional and ten of the eleven are Strings, so swapping two, such as
     * exposureHigh and exposureLow, still compiles; keep call sites in declared order.
     */
    public PhoneInfo(String os, String osVersion, String deviceName, String vendor, String sdkVersion, String cpuAbi,
                     String exposureHigh, String exposureLow, String appInfo, int batteryPower, String mac) {
        this.os = os;
        this.osVersion = osVersion;
        this.deviceName = deviceName;
        this.vendor = vendor;
        this.sdkVersion = sdkVersion;
        this.cpuAbi = cpuAbi;
        this.exposureHigh = exposureHigh;
        this.exposureLow = exposureLow;
        this.appInfo = appInfo;
        this.batteryPower = batteryPower;
        this.mac = mac;
    }
}
