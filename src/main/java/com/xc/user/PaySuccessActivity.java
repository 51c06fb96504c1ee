/*
 * Confirms a completed points recharge: the header back arrow and tvBack close the screen, while
 * tvSubmit posts a JumpMainEvent with 0 for a subscriber to handle.
 */
package com.xc.user;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.event.JumpMainEvent;
import com.xc.base.ui.BaseActivity;
import com.xc.base.view.HeadNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值成功
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {
    private HeadNavigationView hnv;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_paysuccess;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Registers the two buttons whose ids onClick handles below.
        setViewClickListeners(R.id.tvSubmit, R.id.tvBack);
        hnv = findViewById(R.id.hnvHead);
        hnv.setHead("充值成功", R.drawable.u_head_back, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        if (v.getId() == R.id.tvSubmit) {
            // Unlike tvBack, this branch does not call finish, so the screen stays open after
            // posting the event.
            EventBus.getDefault().post(new JumpMainEvent(0));
        } else if (v.getId() == R.id.tvBack) {
            finish();
        }
    }
}
