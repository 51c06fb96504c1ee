/*
 * Holds an in-memory remote-authorised flag, which the licence callback sets, and stores the cloud
 * detection config and scene id through PreferenceUtil. getCachedConfig returns a parsed config
 * only while that flag is true and a non-empty, valid JSON config is stored.
 */
package com.renlarel.sdk.info;

import android.content.Context;
import android.text.TextUtils;

import com.renlarel.finauthcardquality.bean.RenlaRelCardDetectConfig;
import com.renlarel.sdk.image.PreferenceUtil;

import org.json.JSONObject;

/**
 * 云端授权状态与云端下发的检测配置。
 */
public final class RemoteConfigStore {
    private static final String KEY_CONFIG = "remote_config";
    private static final String KEY_SCENE_ID = "scene_id";
    private static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

    /**
     * Kept only in memory, so it starts false in every process and the stored config is ignored
     * until authorisation succeeds again.
     */
    private volatile boolean remoteAuthorized = false;

    public static RemoteConfigStore getInstance() {
        return INSTANCE;
    }

    public boolean isRemoteAuthorized() {
        return remoteAuthorized;
    }

    public void setRemoteAuthorized(boolean remoteAuthorized) {
        this.remoteAuthorized = remoteAuthorized;
    }

    public static String getConfKey() {
        return "ocr_card_quality_config";
    }

    public static String getSceneId(Context context) {
        return (String) PreferenceUtil.get(context, KEY_SCENE_ID, "");
    }

    /**
     * 只有云端授权过才使用缓存的配置，否则返回 null。
     */
    public static RenlaRelCardDetectConfig getCachedConfig(Context context) {
        if (!getInstance().isRemoteAuthorized()) {
            return null;
        }
        // The String default makes PreferenceUtil read through getString; the "" that saveConfig
        // stores for a null config counts as no config.
        String config = (String) PreferenceUtil.get(context, KEY_CONFIG, "");
        if (TextUtils.isEmpty(config)) {
            return null;
        }
        try {
            // Keys absent from the stored JSON take fromJson's defaults.
            return RenlaRelCardDetectConfig.fromJson(new JSONObject(config));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveConfig(Context context, JSONObject config, String sceneId) {
        PreferenceUtil.put(context, KEY_CONFIG, config == null ? "" : config.toString());
        // A null scene id is saved as "", which getSceneId returns the same as a value never
        // saved.
        PreferenceUtil.put(context, KEY_SCENE_ID, sceneId == null ? "" : sceneId);
    }
}
