// Stand-in for the evvemex native payload builders (JNI): no .so can load here. Each one returns
// its arguments in order as a plain JSON array instead of the native format.
package com.evvemex.lv5.sdk.utils;

import com.evvemex.lv5.sdk.safe.SafeConfigBean;

import org.json.JSONArray;

import java.util.Arrays;
import java.util.List;

public class NDKUtils {

    private static String json(Object... args) {
        return new JSONArray(Arrays.asList(args)).toString();
    }

    public static String generateRequestDataNative(String bizToken, String scene, String sdkVersion, String packageName,
            String address, int port, String os, String model, String osVersion, boolean privateMode, boolean landscape,
            String language, boolean risk, String appInfo, int livenessType, int livenessTimeout, int motionCountMax,
            boolean flashLight, boolean screenRecordDisable, boolean logEncode, int[] imageIndex, int[] interactiveTypes,
            int flashTimeout, int flashColorCount, int initiativeTimeout, int initiativeActionCount,
            int initiativeFlashTimeout, int initiativeFlashColorCount, int distanceStepTimeout,
            int distanceFlashStepTimeout, int distanceFlashColorCount, boolean vdSet, boolean vAutoSet, boolean vLowSet,
            boolean muSet, boolean logoSet, int verticalDetection, int suggestVolume, boolean autoAdjustVolume,
            boolean mute, boolean showLogo, String signHash, String mac) {
        return json(bizToken, scene, sdkVersion, packageName, address, port, os, model, osVersion, privateMode,
                landscape, language, risk, appInfo, livenessType, livenessTimeout, motionCountMax, flashLight,
                screenRecordDisable, logEncode, imageIndex, interactiveTypes, flashTimeout, flashColorCount,
                initiativeTimeout, initiativeActionCount, initiativeFlashTimeout, initiativeFlashColorCount,
                distanceStepTimeout, distanceFlashStepTimeout, distanceFlashColorCount, vdSet, vAutoSet, vLowSet, muSet,
                logoSet, verticalDetection, suggestVolume, autoAdjustVolume, mute, showLogo, signHash, mac);
    }

    public static String nativeAssembleDeltaInfo(boolean privateMode, int errorTimes, int[] liveTypeList,
            List<Integer> liveTypeCountList, int progressCount, float maxVideoTime, String[] types, int isRetry,
            List<String> photoCodes, String mac, String packageName, int serverType, String config, int cAppId,
            int livenessLevel, long timestamp, String sdkVersion, String appId, int extendedMode, PhoneInfo phoneInfo,
            BatteryInfo batteryInfo, ScreenVideoInfo screenInfo, SafeConfigBean safeConfig, int networkType) {
        return json(privateMode, errorTimes, liveTypeList, liveTypeCountList, progressCount, maxVideoTime, types,
                isRetry, photoCodes, mac, packageName, serverType, config, cAppId, livenessLevel, timestamp, sdkVersion,
                appId, extendedMode, networkType);
    }

    public static String nativeAssembleWhiteBalanceDeltaInfo(boolean privateMode, WhiteBalanceDeltaParams params,
            PhoneInfo phoneInfo, BatteryInfo batteryInfo, ScreenVideoInfo screenInfo, SafeConfigBean safeConfig) {
        return json(privateMode, params.mac, params.packageName, params.serverType, params.timestamp,
                params.sdkVersion, params.networkType);
    }

    public static String nativeAssembleDeltaInfoForUploadLog(boolean privateMode, String log, String packageName,
            long timestamp, String sdkVersion, PhoneInfo phoneInfo, BatteryInfo batteryInfo,
            ScreenVideoInfo screenInfo, SafeConfigBean safeConfig) {
        return json(privateMode, log, packageName, timestamp, sdkVersion);
    }
}
