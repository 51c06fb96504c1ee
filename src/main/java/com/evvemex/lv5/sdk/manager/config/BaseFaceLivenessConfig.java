/*
 * Mutable liveness options with defaults, where five setters also raise a matching flag so a
 * reader can tell an explicit choice from an untouched default. Flags only ever go from false to
 * true. The bizToken, language and landscape setters raise no flag.
 */
package com.evvemex.lv5.sdk.manager.config;

/**
 * 活体检测的基础配置。
 */
public class BaseFaceLivenessConfig {
    private String bizToken;
    private String language = "zh";
    /**
     * One setter raises each flag: vdSet by setVerticalDetection, vAutoSet by setAutoAdjustVolume,
     * vLowSet by setSuggestVolume, muSet by setMute, logoSet by setShowLogo.
     */
    private boolean vdSet, vAutoSet, vLowSet, muSet, logoSet;
    private int verticalDetection = 1;
    private boolean autoAdjustVolume = true;
    /**
     * Stays -1 until set; calling setSuggestVolume(-1) still flips vLowSet to true.
     */
    private int suggestVolume = -1;
    private boolean mute;
    private boolean showLogo = true;
    private boolean landscape;

    public String getBizToken() { return bizToken; }
    public void setBizToken(String bizToken) { this.bizToken = bizToken; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public boolean isVDSet() { return vdSet; }
    public boolean isVAutoSet() { return vAutoSet; }
    public boolean isVLowSet() { return vLowSet; }
    public boolean isMuSet() { return muSet; }
    public boolean isLogoSet() { return logoSet; }

    public int getVerticalDetection() { return verticalDetection; }
    /**
     * Passing the default still counts as set; for example setVerticalDetection(1) makes isVDSet()
     * true.
     */
    public void setVerticalDetection(int verticalDetection) { this.verticalDetection = verticalDetection; vdSet = true; }
    public boolean isAutoAdjustVolume() { return autoAdjustVolume; }
    public void setAutoAdjustVolume(boolean autoAdjustVolume) { this.autoAdjustVolume = autoAdjustVolume; vAutoSet = true; }
    public int getSuggestVolume() { return suggestVolume; }
    public void setSuggestVolume(int suggestVolume) { this.suggestVolume = suggestVolume; vLowSet = true; }
    public boolean isMute() { return mute; }
    public void setMute(boolean mute) { this.mute = mute; muSet = true; }
    public boolean isShowLogo() { return showLogo; }
    public void setShowLogo(boolean showLogo) { this.showLogo = showLogo; logoSet = true; }
    public boolean isLandscape() { return landscape; }
    public void setLandscape(boolean landscape) { this.landscape = landscape; }
}
