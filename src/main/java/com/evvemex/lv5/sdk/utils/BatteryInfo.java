/*
 * Immutable triple of battery status, temperature and level, set once in the constructor and never
 * changed.
 */
package com.evvemex.lv5.sdk.utils;

public class BatteryInfo {
    public final int status;
    public final int temperature;
    public final int level;

    public BatteryInfo(int status, int temperature, int level) {
        this.status = status;
        this.temperature = temperature;
        this.level = level;
    }
}
