/*
 * Singleton that builds JSON log entries for init, detection results, config updates and release.
 * Each entry starts from entry, which stamps the event name, the current time in milliseconds and
 * the biz token. An exception while building makes the builder return null instead of a partial
 * entry, so callers must handle null.
 */
package com.renlarel.sdk.info;

import android.content.Context;

import com.renlarel.finauthcardquality.bean.RenlaRelCardAttribute;
import com.renlarel.finauthcardquality.bean.RenlaRelCardDetectConfig;
import com.renlarel.finauthcardquality.bean.RenlaRelCardQualityResult;

import org.json.JSONObject;

/**
 * 生成检测流程日志条目，由 LogBuffer 收集，release 时上传。
 */
public final class OcrFlowLogger {
    private static final OcrFlowLogger INSTANCE = new OcrFlowLogger();

    public static OcrFlowLogger getInstance() {
        return INSTANCE;
    }

    private JSONObject entry(String event) throws Exception {
        JSONObject json = new JSONObject();
        json.put("event", event);
        json.put("time", System.currentTimeMillis());
        json.put("biz_token", BizToken.getBizToken());
        return json;
    }

    public JSONObject buildDetectLog(String event, RenlaRelCardQualityResult result) {
        try {
            JSONObject json = entry(event);
            // A null result or a null cardResultType throws here, and the method returns null.
            json.put("result", result.cardResultType.name());
            RenlaRelCardAttribute attr = result.cardAttribute;
            if (attr != null) {
                // JSONObject.put with a null value removes the key, so card_type is left out
                // rather than written as JSON null; the same holds for scene_id and config in
                // buildInitLog.
                json.put("card_type", attr.cardType == null ? null : attr.cardType.name());
                // A NaN or infinite score makes put throw, and the whole entry becomes null.
                json.put("credibility", (double) attr.cardCredibility);
                json.put("in_bound", (double) attr.inCardBound);
                json.put("clarity", (double) attr.cardClarity);
                json.put("shadow", (double) attr.shadowScore);
                json.put("highlight", (double) attr.highlightScore);
                json.put("occlude", (double) attr.occludeScore);
                json.put("brightness", (double) attr.cardBrightness);
            }
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject buildInitLog(Context context, RenlaRelCardDetectConfig config, String sceneId) {
        try {
            JSONObject json = entry("init");
            json.put("scene_id", sceneId);
            json.put("config", config == null ? null : config.toJson());
            // Device details come from DeviceParams; if its result cannot be turned into a
            // JSONObject, the whole init entry is null.
            json.put("device", new JSONObject(new DeviceParams(context).buildParams()));
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject buildReleaseLog() {
        try {
            return entry("release");
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject buildConfigLog(RenlaRelCardDetectConfig config) {
        try {
            JSONObject json = entry("update_config");
            // Unlike buildInitLog, config must be non-null here; a null config gives a null entry.
            json.put("config", config.toJson());
            return json;
        } catch (Exception e) {
            return null;
        }
    }
}
