/*
 * Detection settings that round-trip through JSON: toJson writes every field under a snake_case
 * key, and fromJson rebuilds an instance, filling in defaults for missing keys. RemoteConfigStore
 * parses the cached cloud config with fromJson, and OcrFlowLogger embeds toJson in its entries.
 * Only allowConvert can be read back through a getter.
 */
package com.renlarel.finauthcardquality.bean;

import org.json.JSONObject;

/**
 * 检测配置。
 */
public class RenlaRelCardDetectConfig {
    /**
     * On a new instance every flag here starts false, but fromJson makes detectIdcard and
     * detectIdcardPortrait true when their keys are missing.
     */
    private boolean ignoreShadow;
    private boolean ignoreHighlight;
    private boolean ignoreOcclude;
    private boolean ignoreInbound;
    private boolean allowConvert;
    /**
     * 0.0 on a new instance, but 0.5 when fromJson finds no in_bound key.
     */
    private float inBound;
    private boolean detectIdcard;
    private boolean detectIdcardPortrait;

    public void setIgnoreShadow(boolean ignoreShadow) {
        this.ignoreShadow = ignoreShadow;
    }

    public void setIgnoreHighlight(boolean ignoreHighlight) {
        this.ignoreHighlight = ignoreHighlight;
    }

    public void setIgnoreOcclude(boolean ignoreOcclude) {
        this.ignoreOcclude = ignoreOcclude;
    }

    public void setIgnoreInbound(boolean ignoreInbound) {
        this.ignoreInbound = ignoreInbound;
    }

    public void setAllowConvert(boolean allowConvert) {
        this.allowConvert = allowConvert;
    }

    public boolean isAllowConvert() {
        return allowConvert;
    }

    public void setInBound(float inBound) {
        this.inBound = inBound;
    }

    public void setDetectIdcard(boolean detectIdcard) {
        this.detectIdcard = detectIdcard;
    }

    public void setDetectIdcardPortrait(boolean detectIdcardPortrait) {
        this.detectIdcardPortrait = detectIdcardPortrait;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("ignore_shadow", ignoreShadow);
            json.put("ignore_highlight", ignoreHighlight);
            json.put("ignore_occlude", ignoreOcclude);
            json.put("ignore_inbound", ignoreInbound);
            json.put("allow_convert", allowConvert);
            // Stored as a double; fromJson narrows it back to float, which restores the same float
            // value.
            json.put("in_bound", (double) inBound);
            json.put("detect_idcard", detectIdcard);
            json.put("detect_idcard_portrait", detectIdcardPortrait);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * json must be non-null.
     */
    public static RenlaRelCardDetectConfig fromJson(JSONObject json) {
        RenlaRelCardDetectConfig config = new RenlaRelCardDetectConfig();
        // optBoolean gives false for a missing key or for a value that is neither a boolean nor
        // the text true or false.
        config.ignoreShadow = json.optBoolean("ignore_shadow");
        config.ignoreHighlight = json.optBoolean("ignore_highlight");
        config.ignoreOcclude = json.optBoolean("ignore_occlude");
        config.ignoreInbound = json.optBoolean("ignore_inbound");
        config.allowConvert = json.optBoolean("allow_convert");
        config.inBound = (float) json.optDouble("in_bound", 0.5);
        config.detectIdcard = json.optBoolean("detect_idcard", true);
        config.detectIdcardPortrait = json.optBoolean("detect_idcard_portrait", true);
        return config;
    }
}
