package com.mitavik.sdk.android.alive.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.mitavik.baseui.utils.ResUtils;
import com.mitavik.sdk.android.alive.ui.api.AliveUiEngine;

/**
 * 活体界面基类：布局由子类（AliveUiEngine）给出；检测前先取得相机权限。
 */
public abstract class BaseAliveActivity extends Activity {
    private static final int REQUEST_CAMERA = 1001;
    protected String authToken;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDetect();
        } else {
            AliveUiEngine.getInstance().showToast(getApplicationContext(), "没有相机权限，无法进行人脸识别");
        }
    }

    /**
     * 活体检测引擎是原生库，这里没有：检测不到人脸，按检测失败进入失败界面。
     */
    private void startDetect() {
        startActivity(new Intent(this, AliveDetectedFailureActivity.class)
                .putExtra("authToken", authToken)
                .putExtra("errorMsg", "未检测到人脸"));
        finish();
    }
}
