/*
 * Process-wide singleton that supplies the layout ids of the pre-detection, success and failure
 * screens, holds one result listener and shows short toasts. Setting a listener replaces the
 * previous one.
 */
package com.mitavik.sdk.android.alive.ui.api;

import android.content.Context;
import android.widget.Toast;

import com.mitavik.aliveandocr.R;

/**
 * 活体界面配置：三个界面的布局与检测结果回调。
 */
public class AliveUiEngine {
    private static final AliveUiEngine INSTANCE = new AliveUiEngine();
    /**
     * Null until setAliveDetectedResultListener is called, so callers of the getter must check for
     * null.
     */
    private AliveDetectedResultListener aliveDetectedResultListener;

    public static AliveUiEngine getInstance() {
        return INSTANCE;
    }

    public int getLayoutAliveDetectedPreId() {
        return R.layout.jm_alive_ui_activity_detected_pre;
    }

    public int getLayoutAliveDetectedSuccessId() {
        return R.layout.jm_alive_ui_activity_detected_success;
    }

    public int getLayoutAliveDetectedFailId() {
        return R.layout.jm_alive_ui_activity_detected_fail;
    }

    public AliveDetectedResultListener getAliveDetectedResultListener() {
        return aliveDetectedResultListener;
    }

    public void setAliveDetectedResultListener(AliveDetectedResultListener listener) {
        aliveDetectedResultListener = listener;
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public interface AliveDetectedResultListener {
        void success(double score, String featureImageId);

        void fail(String errorMsg, String featureImageId);

        void cancel(String code);
    }
}
