/*
 * Immutable bundle of nine values, each set once in the constructor.
 */
package com.evvemex.lv5.sdk.utils;

public class WhiteBalanceDeltaParams {
    public final String mac;
    public final String packageName;
    public final int serverType;
    public final String livenessConfig;
    public final int livenessLevel;
    public final long timestamp;
    public final String sdkVersion;
    public final int networkType;
    public final boolean privateMode;

    /**
     * Four parameters are String and three are int, so swapping two of the same type compiles
     * without error; callers must follow the declared order exactly.
     */
    public WhiteBalanceDeltaParams(String mac, String packageName, int serverType, String livenessConfig, int livenessLevel,
                                   long timestamp, String sdkVersion, int networkType, boolean privateMode) {
        this.mac = mac;
        this.packageName = packageName;
        this.serverType = serverType;
        this.livenessConfig = livenessConfig;
        this.livenessLevel = livenessLevel;
        this.timestamp = timestamp;
        this.sdkVersion = sdkVersion;
        this.networkType = networkType;
        this.privateMode = privateMode;
    }
}
