/*
 * Shows the result screen for a passed liveness check, binding its title, back icon and return
 * button from a layout chosen by AliveUiEngine, and both buttons finish the activity. In onCreate
 * it reads the score from the launching intent. If a result listener is registered, it passes the
 * score and the stored feature image id to the listener's success callback.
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
 * 活体成功界面
 *
 *
 */
public class AliveDetectedSuccessActivity extends BaseAliveActivity {
    private ImageView ivBtnBack;  // 标题返回按钮
    private TextView tvTitle;     // 标题
    private Button    btnBackToDemo; // 返回到demo首页

    @Override
    protected int getLayoutId() {
        return AliveUiEngine.getInstance().getLayoutAliveDetectedSuccessId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle     = findViewById(R.id.jm_alive_ui_id_title_tv_title);
        ivBtnBack   = findViewById(R.id.jm_alive_ui_id_title_btn_back);
        btnBackToDemo =  findViewById(R.id.jm_alive_ui_id_alive_result_success_btn_back_to_demo);
        if (tvTitle == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_title_tv_title");
        }
        if (ivBtnBack == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_title_btn_back");
        }
        if (btnBackToDemo == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_alive_result_success_btn_back_to_demo");
        }
        btnBackToDemo.setText(ResUtils.getString("jm_alive_ui_fail_back_main"));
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
        tvTitle.setText(ResUtils.getString("jm_alive_ui_detect_result_success_title"));
        // Defaults to 0 when the intent carries no score extra.
        double score = getIntent().getDoubleExtra("score", 0);
        if(AliveUiEngine.getInstance().getAliveDetectedResultListener()!=null) {
            // The id is an empty string when none was stored under this key, and it is read only
            // when a listener exists.
            String feature_image_id  = SpTool.getString(this,"alive_detected_feature_image_id","");
            // Called from onCreate, so it fires again each time the activity is created.
            AliveUiEngine.getInstance().getAliveDetectedResultListener().success(score,feature_image_id);
        }
        try{
            // The success tip is optional: if the layout lacks tv_success_tip, setText on the null
            // result throws and the catch leaves the tip unset.
            TextView tv_pass = (TextView) findViewById(R.id.tv_success_tip);
            tv_pass.setText(ResUtils.getString("jm_alive_ui_success_pass"));
        }catch (Exception e){

        }


    }
}
