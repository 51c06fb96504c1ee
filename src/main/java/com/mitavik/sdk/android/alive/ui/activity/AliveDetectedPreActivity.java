/*
 * Shows the screen shown before a liveness check starts and keeps the auth token taken from the
 * launching intent. The start button goes on to checkPermissions only when the token is non-empty,
 * and shows a toast otherwise. Leaving by the back key or by the title back icon reports a cancel
 * reason to the engine's result listener, with a different code for each path.
 */
package com.mitavik.sdk.android.alive.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitavik.aliveandocr.R;
import com.mitavik.baseui.utils.ResUtils;
import com.mitavik.sdk.android.alive.ui.api.AliveUiEngine;
import com.mitavik.sdk.android.alive.ui.listener.OnSingleClickListener;

/**
 * 类功能描述：活体检测之前的准备界面
 * 需要 token 才能开始人脸识别
 *
 */
public class AliveDetectedPreActivity extends BaseAliveActivity {
    private static final String TAG = AliveDetectedPreActivity.class.getSimpleName();

    private ImageView ivBtnBack;
    private TextView  tvTitle;
    private Button    btnStartDetected;

    @Override
    protected int getLayoutId() {
        // The layout id is supplied by AliveUiEngine, and initView requires three ids in it while
        // treating the tip views as optional.
        return AliveUiEngine.getInstance().getLayoutAliveDetectedPreId();
    }

 /**
  * 功能描述:取消人脸识别的回调
  * @param code 关于识别取消的原因描述
  */
    private void cancel(String code) {
        // Does nothing when no result listener is registered with the engine.
        if (AliveUiEngine.getInstance().getAliveDetectedResultListener() != null)
            AliveUiEngine.getInstance().getAliveDetectedResultListener().cancel(code);
    }
    /**
     * 功能描述:按了back键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The code "detected_pr_key_back" tells the listener that the system back key was used,
        // unlike the title icon's "detected_pr_btn_back".
        cancel("detected_pr_key_back");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token is read before initView and initListener so the start button's handler sees
        // it, and a missing extra leaves authToken null.
        authToken=getIntent().getStringExtra("authToken");
        initView();
        // Must run after initView, because it uses the views that initView assigns.
        initListener();
    }

    private void initListener() {
        ivBtnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                cancel("detected_pr_btn_back");
                finish();
            }
        });

        btnStartDetected.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // TextUtils.isEmpty treats both null and "" as empty, so a token that was never
                // passed also lands in the toast branch.
                if(!TextUtils.isEmpty(authToken)){
                    checkPermissions();
                }else{
                    AliveUiEngine.getInstance().showToast(getApplicationContext(),"token 为空,请检查token是否已经获取了");
                }

            }
        });
    }

    private void initView() {
        tvTitle          = findViewById(R.id.jm_alive_ui_id_title_tv_title);
        ivBtnBack        = findViewById(R.id.jm_alive_ui_id_title_btn_back);
        btnStartDetected = findViewById(R.id.jm_alive_ui_id_alive_result_pre_btn_start_detected);
        if (tvTitle == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_title_tv_title");
        }
        if (ivBtnBack == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_title_btn_back");
        }
        if (btnStartDetected == null) {
            throw new IllegalStateException("布局里没有 id jm_alive_ui_id_alive_result_pre_btn_start_detected");
        }
        tvTitle.setText(ResUtils.getString("jm_alive_ui_pre_title"));
        btnStartDetected.setText(ResUtils.getString("jm_alive_ui_pre_btn_text"));
        // 自定义布局里可能没有这些提示控件
        try{
            // These tip views are optional: each is set only when findViewById finds it, and any
            // exception here is swallowed so a custom layout without them still opens.
            TextView tv_title = (TextView) findViewById(R.id.tv_title);
            TextView tv_tips = (TextView) findViewById(R.id.tv_tips);

            if (tv_title != null) tv_title.setText(ResUtils.getString("jm_alive_ui_pre_tips_1"));
            if (tv_tips != null) tv_tips.setText(ResUtils.getString("jm_alive_ui_pre_tips_2"));

            TextView tv_alive_title = (TextView) findViewById(R.id.tv_alive_title);
            TextView tv_alive_title2 = (TextView) findViewById(R.id.tv_alive_title2);
            TextView tv_alive_title3 = (TextView) findViewById(R.id.tv_alive_title3);

            if (tv_alive_title != null) tv_alive_title.setText(ResUtils.getString("jm_alive_ui_pre_use_tips_1"));
            if (tv_alive_title2 != null) tv_alive_title2.setText(ResUtils.getString("jm_alive_ui_pre_use_tips_2"));
            if (tv_alive_title3 != null) tv_alive_title3.setText(ResUtils.getString("jm_alive_ui_pre_use_tips_3"));

        }catch (Exception e){

        }
    }


}
