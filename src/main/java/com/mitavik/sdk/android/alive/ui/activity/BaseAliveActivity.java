/*
 * Base activity for the liveness screens: onCreate prepares ResUtils and the subclass layout, and
 * a subclass calls checkPermissions to begin. Once the camera permission is granted, whether
 * already held or after the prompt, startDetect runs FaceCamera against the server's detect URL
 * with the token, stores the returned feature image id and opens the success or failure screen
 * with authToken before finishing.
 */
package com.mitavik.sdk.android.alive.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.mitavik.baseui.net.HttpUtils;
import com.mitavik.baseui.utils.ResUtils;
import com.mitavik.baseui.utils.SpTool;
import com.mitavik.sdk.android.alive.ui.api.AliveUiEngine;

import java.util.Collections;

import facecamera.FaceCamera;

/**
 * 活体界面基类：布局由子类（AliveUiEngine）给出；检测前先取得相机权限。
 */
public abstract class BaseAliveActivity extends Activity {
    private static final int REQUEST_CAMERA = 1001;
    /**
     * Not assigned in this class; whatever value it holds when detection runs is sent as the token
     * and forwarded to the result screen.
     */
    protected String authToken;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, so ResUtils.getString has a context for this screen and for the
        // later ones.
        ResUtils.init(this);
        setContentView(getLayoutId());
    }

    protected void checkPermissions() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startDetect();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to subclasses.
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // An empty grantResults array, as when the prompt is interrupted, counts as denied: only a
        // toast is shown and detection does not start.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDetect();
        } else {
            AliveUiEngine.getInstance().showToast(getApplicationContext(), "没有相机权限，无法进行人脸识别");
        }
    }

    /**
     * 相机取帧，交服务端检测：检测到人脸时保存特征图 id 并进入成功界面，否则进入失败界面。
     */
    private void startDetect() {
        // The token map is supplied through a lambda, so it reads authToken when it is invoked
        // rather than when detect is called.
        FaceCamera.detect(HttpUtils.host() + "/alive/detect", () -> Collections.singletonMap("token", authToken), (data, errorMsg) -> {
            // The id is written on both outcomes; a failure stores "", so an id from an earlier
            // run does not survive.
            SpTool.putString(this, "alive_detected_feature_image_id", data == null ? "" : data.optString("feature_image_id"));
            Intent result = data == null
                    ? new Intent(this, AliveDetectedFailureActivity.class).putExtra("errorMsg", errorMsg)
                    : new Intent(this, AliveDetectedSuccessActivity.class).putExtra("score", data.optDouble("score"));
            startActivity(result.putExtra("authToken", authToken));
            // Finishing removes this screen, so going back from the result screen does not return
            // here.
            finish();
        });
    }
}
