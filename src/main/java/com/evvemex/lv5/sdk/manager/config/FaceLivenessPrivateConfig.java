/*
 * Adds to the base options a liveness type, a nested parameter block and two switches for screen
 * capture and log encryption. getLivenessConfig returns the same LivenessConfig object every time,
 * so callers fill its public fields in place, and no setter can replace it. The type defaults to
 * ACTION.
 */
package com.evvemex.lv5.sdk.manager.config;

/**
 * 私有化部署时的活体配置：活体类型与各类型的参数。
 */
public class FaceLivenessPrivateConfig extends BaseFaceLivenessConfig {
    private LivenessType livenessType = LivenessType.ACTION;
    /**
     * Final: one block is created per config and then changed in place, never swapped.
     */
    private final LivenessConfig livenessConfig = new LivenessConfig();
    private boolean screenCaptureDisable;
    private boolean sdkLogUnEncrypted;

    public LivenessType getLivenessType() { return livenessType; }
    public void setLivenessType(LivenessType livenessType) { this.livenessType = livenessType; }
    public LivenessConfig getLivenessConfig() { return livenessConfig; }
    public boolean isScreenCaptureDisable() { return screenCaptureDisable; }
    /**
     * Both switches default to false.
     */
    public void setScreenCaptureDisable(boolean disable) { screenCaptureDisable = disable; }
    public boolean isSDKlogUnEncryped() { return sdkLogUnEncrypted; }
    public void setSDKlogUnEncryped(boolean unEncrypted) { sdkLogUnEncrypted = unEncrypted; }

    /** 声明顺序决定取哪组参数，getIndex() 为上报的类型值 */
    public enum LivenessType {
        /**
         * getIndex runs from 1 to 4 while ordinal() runs from 0 to 3, so the two must not be
         * mixed.
         */
        ACTION(1), FLASH(2), INITIATIVE(3), DISTANCE(4);

        private final int index;

        LivenessType(int index) { this.index = index; }

        public int getIndex() { return index; }
    }

    /** 各类型的超时（秒）、动作数与炫光颜色数，-1 表示使用服务端默认值 */
    public static class LivenessConfig {
        /**
         * flashLight defaults to false and both int arrays to null, which differs from an empty
         * array.
         */
        public boolean flashLight;
        public int[] livenessActiveTypes;
        public int livenessTimeout = -1;
        public int livenessActionCount = -1;
        public int[] actionLiveTypeList;
        public int flashLivenessTimeout = -1;
        public int flashColorCount = -1;
        public int initiativeLivenessTimeout = -1;
        public int initiativeLivenessActionCount = -1;
        public int initiativeLivenessFlashTimeout = -1;
        public int initiativeFlashColorCount = -1;
        public int distanceStepTimeout = -1;
        public int distanceFlashStepTimeout = -1;
        public int distanceFlashColorCount = -1;

        public boolean isFlashLight() { return flashLight; }
        /**
         * Returns the array itself, so changes made through it alter this config; the same holds
         * for getActionLiveTypeList.
         */
        public int[] getLivenessActiveTypes() { return livenessActiveTypes; }
        public int getLivenessTimeout() { return livenessTimeout; }
        public int getLivenessActionCount() { return livenessActionCount; }
        public int[] getActionLiveTypeList() { return actionLiveTypeList; }
        public int getFlashLivenessTimeout() { return flashLivenessTimeout; }
        public int getFlashColorCount() { return flashColorCount; }
        public int getInitiativeLivenessTimeout() { return initiativeLivenessTimeout; }
        public int getInitiativeLivenessActionCount() { return initiativeLivenessActionCount; }
        public int getInitiativeLivenessFlashTimeout() { return initiativeLivenessFlashTimeout; }
        public int getInitiativeFlashColorCount() { return initiativeFlashColorCount; }
        public int getDistanceStepTimeout() { return distanceStepTimeout; }
        public int getDistanceFlashStepTimeout() { return distanceFlashStepTimeout; }
        public int getDistanceFlashColorCount() { return distanceFlashColorCount; }
    }
}
