/*
 * Shows the result screen for a failed liveness check, with views taken from a layout chosen by
 * AliveUiEngine and text filled from ResUtils string keys. Both the return button and the title
 * back icon close the screen. While the views are built, it reads the failure message from the
 * launching intent and a stored feature image id, then passes both to the engine's result listener
 * if one is registered.
 */
package com.mitavik.sdk.android.alive.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitavik.aliveandocr.R;
import com.mitavik.baseui.utils.ResUtils;
import com.mitavik.baseui.utils.SpTool;
import com.mitavik.sdk.android.alive.ui.api.AliveUiEngine;
import com.mitavik.sdk.android.alive.ui.listener.OnSingleClickListener;

/**
 * 人脸识别错误界面
 *
 */
public class AliveDetectedFailureActivity extends BaseAliveActivity {

    private ImageView ivBtnBack;  // 标题返回按钮
    private TextView tvTitle;     // 标题
    private TextView tvErrorTips; // 错误提示语
    private Button   btnBackToDemo; // 返回到demo首页
    @Override
    protected int getLayoutId() {
        // The layout id comes from the AliveUiEngine singleton rather than a fixed resource, so
        // initView checks that the returned layout holds each required id.
        return AliveUiEngine.getInstance().getLayoutAliveDetectedFailId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        tvTitle     = findViewById(R.id.jm_alive_ui_id_title_tv_title);
        ivBtnBack   = findViewById(R.id.jm_alive_ui_id_title_btn_back);
        tvErrorTips = findViewById(R.id.jm_alive_ui_id_alive_result_fail_tv_error_tips);
        btnBackToDemo=findViewById(R.id.jm_alive_ui_id_alive_result_fail_btn_back_to_demo);
        // A layout missing a required view fails at once, with the missing id named in the
        // message.
        if (tvTitle == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_title_tv_title");
        }
        if (ivBtnBack == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_title_btn_back");
        }
        if (tvErrorTips == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_alive_result_fail_tv_error_tips");
        }
        if (btnBackToDemo == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_alive_result_fail_btn_back_to_demo");
        }
        TextView tv_fail_no_pass = (TextView) findViewById(R.id.jm_alive_ui_id_fail_no_pass);
        tv_fail_no_pass.setText(ResUtils.getString("jm_alive_ui_fail_no_pass"));
        btnBackToDemo.setText(ResUtils.getString("jm_alive_ui_fail_back_main"));
        // Both buttons just finish the activity, and OnSingleClickListener drops repeat taps
        // within one second.
        btnBackToDemo.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        ivBtnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });
        tvTitle.setText(ResUtils.getString("jm_alive_ui_detect_result_title"));
        // 获取错误提示语
        String errorMsg = getIntent().getStringExtra("errorMsg");
        // If the intent has no errorMsg extra, getStringExtra returns null and the concatenation
        // shows the text "null" after the prefix.
        tvErrorTips.setText( ResUtils.getString("jm_alive_ui_detect_result_fail_result")+ errorMsg);
        String feature_image_id  = SpTool.getString(this,"alive_detected_feature_image_id","");
        // This runs from onCreate, so fail fires each time the activity is created. The id is an
        // empty string when none was stored under this key.
        if (AliveUiEngine.getInstance().getAliveDetectedResultListener() != null)
            AliveUiEngine.getInstance().getAliveDetectedResultListener().fail(errorMsg,feature_image_id);
    }
}
