/*
 * Reads battery status, temperature and charge level from the sticky battery-changed broadcast,
 * and flags a device as risky when it reports neither a known status nor any temperature.
 * detectRisk takes its Context from the LivenessSdk singleton, so it returns false until that
 * context is set. Each getter queries the broadcast again on its own.
 */
package com.evvemex.lv5;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryMonitor {
    private static final BatteryMonitor INSTANCE = new BatteryMonitor();

    public static BatteryMonitor getInstance() {
        return INSTANCE;
    }

    private Intent batteryIntent(Context context) {
        // Registering a null receiver returns the last sticky broadcast without subscribing, so
        // nothing has to be unregistered.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * 没有电池信息（状态未知且温度为 0）视为有风险，常见于模拟器。
     */
    public boolean detectRisk() {
        Context context = LivenessSdk.Holder.INSTANCE.context;
        if (context == null) {
            return false;
        }
        return getBatteryStatus(context) == BatteryManager.BATTERY_STATUS_UNKNOWN
                && getBatteryTemperature(context) == 0;
    }

    public int getBatteryStatus(Context context) {
        Intent intent = batteryIntent(context);
        return intent == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    /** 温度，单位 0.1 摄氏度 */
    public int getBatteryTemperature(Context context) {
        Intent intent = batteryIntent(context);
        return intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }

    /** 电量百分比，未知时为 -1 */
    public int getBatteryLevel(Context context) {
        Intent intent = batteryIntent(context);
        if (intent == null) {
            return -1;
        }
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Converts to percent with integer division; for example level 45 with scale 50 gives 90.
        // A missing level or a non-positive scale yields -1.
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }
}
