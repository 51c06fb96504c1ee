/*
 * Handles the server's reply to the combined licence and configuration request. onSuccess parses
 * the JSON and installs the licence through the licence manager. Only when the licence is accepted
 * does it save the cloud config and scene id, store an expiry time under ocr_duration and mark the
 * SDK as remotely authorised in RemoteConfigStore.
 */
package com.renlarel.finauthcardquality;

import android.text.TextUtils;

import com.renlarel.sdk.image.PreferenceUtil;
import com.renlarel.sdk.info.RemoteConfigStore;
import com.renlarel.sdk.jni.CardDetectEngine;
import com.renlarel.sdk.upload.UploadCallback;

import org.json.JSONObject;

/**
 * 授权与配置请求的回调：应答 {"license", "duration"(秒), "config"}。
 * 证书被拒绝或应答缺少证书时什么也不保存，仍按未授权处理。
 */
final class LicenseAndConfigCallback implements UploadCallback {
    private final RenlaRelCardQualityLicenseManager licenseManager;
    private final CardDetectEngine engine;
    private final String confKey;
    private final String sceneId;

    LicenseAndConfigCallback(RenlaRelCardQualityLicenseManager licenseManager, CardDetectEngine engine, String confKey, String sceneId) {
        this.licenseManager = licenseManager;
        this.engine = engine;
        this.confKey = confKey;
        this.sceneId = sceneId;
    }

    @Override
    public void onSuccess(String responseBody) {
        try {
            JSONObject json = new JSONObject(responseBody);
            String license = json.optString("license");
            // A setLicense result of zero or less counts as rejection; returning here saves
            // nothing, so remoteAuthorized keeps its earlier value.
            if (TextUtils.isEmpty(license) || licenseManager.setLicense(license) <= 0) {
                return;
            }
            // A missing config makes saveConfig store "", and getCachedConfig then returns null.
            RemoteConfigStore.saveConfig(licenseManager.mContext, json.optJSONObject("config"), sceneId);
            // The expiry is now in milliseconds plus duration in seconds: duration 3600 stores now
            // + 3,600,000. A missing duration reads as 0 and stores the current moment; the Long
            // value makes PreferenceUtil use putLong.
            PreferenceUtil.put(licenseManager.mContext, "ocr_duration",
                    System.currentTimeMillis() + json.optLong("duration") * 1000L);
            RemoteConfigStore.getInstance().setRemoteAuthorized(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, byte[] responseBody) {
        new StringBuilder("authAndConfig onFailure: statusCode = ").append(statusCode).append(", conf = ").append(confKey);
    }
}
