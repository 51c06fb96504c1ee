/*
 * Settings screen: reads login state to show or hide the account row, its divider and the logout
 * button, and routes each row tap to a tracking call plus a screen, web page or login prompt.
 * onInit wires the views and runs check() once. After that, check() reruns whenever a LoginEvent
 * with one of five listed statuses arrives over EventBus, so the rows follow login changes made
 * anywhere in the app. Logout shows a dialog and waits for the user layer's callback; 800 ms later
 * it closes the dialog, broadcasts LoginEvent(0) and finishes. Every click first passes the
 * analytics injector and then the ClickHelper gate.
 */
package com.xc.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.event.LoginEvent;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.manager.DeviceManager;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.manager.H5WebManager;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.LoginOutCallBack;
import com.xc.base.utils.SchemeUtils;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.HeadNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvLoginOut;
    private RelativeLayout rlAccount;
    /**
     * Divider that check() shows and hides together with rlAccount.
     */
    private View lineAccount;
    private HeadNavigationView hnv;
    private TextView tvVersions;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_setting;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    /**
     * Returning true opts this screen into EventBus delivery, which onMessageEvent needs in order
     * to refresh the rows.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvLoginOut = findViewById(R.id.tvLoginOut);
        rlAccount = findViewById(R.id.rlAccount);
        lineAccount = findViewById(R.id.lineAccount);
        // Only these nine ids reach onClick, so a new row needs its id added here as well as a
        // branch in onClick.
        setViewClickListeners(R.id.tvLoginOut,
                R.id.rlAccount,
                R.id.rlHelp,
                R.id.rlWebPrivate,
                R.id.rlWebArgee,
                R.id.rlWebList,R.id.rlWebShare,
                R.id.rlMessage,R.id.tvVersions);
        hnv = findViewById(R.id.hnvHead);
        // The header's back action just finishes this screen.
        hnv.setHead("设置", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        tvVersions = findViewById(R.id.tvVersions);
        // The label is "版本：v" plus the app's version name, so version name 2.3.1 shows as
        // "版本：v2.3.1".
        tvVersions.setText("版本：v" + ContextExtensionKt.getVersionName(context));

        // Sets the initial visibility before any event arrives; without this call the rows keep
        // the layout's default visibility until a LoginEvent comes.
        check();
        GrowingTrackCustomManager.Companion.getInstance().setGrowingCustom("settingPageExposure");
    }

    /**
     * Shows the logout button, account row and divider only when UserUtil reports a logged-in
     * user, and hides all three otherwise. It holds no state, so it can run any number of times.
     */
    public void check() {
        if (UserUtil.Companion.isLogin()) {
            visible(tvLoginOut, rlAccount, lineAccount);
        } else {
            gone(tvLoginOut, rlAccount, lineAccount);
        }
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the GrowingIO autotrack SDK before the debounce check, so even
        // clicks dropped below are reported.
        ViewClickInjector.viewOnClick(this,v);
        // The click proceeds only when isFastClick returns true; on false the handler returns at
        // once, skipping the tracking calls below as well.
        if (!ClickHelper.isFastClick()) return;
        if (v.getId() == R.id.tvLoginOut) {
            showDialog();
            // The callback never reads success, so the dialog closes, LoginEvent(0) is posted and
            // the screen finishes whether or not logout succeeded.
            UserUtil.Companion.userLogout(new LoginOutCallBack() {
                @Override
                public void status(boolean success) {
                    // The dialog stays up for 800 ms after the callback; Handler() binds to the
                    // looper of the thread that runs the callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            // The event reaches every subscriber, including this activity's
                            // onMessageEvent while it is still registered, which reruns check()
                            // just before finish().
                            EventBus.getDefault().post(new LoginEvent(0));
                            finish();
                        }
                    }, 800);
                }
            });
        } else if (v.getId() == R.id.rlAccount) {
            GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("安全中心");
            // A logged-out tap posts LoginEvent(2) instead of calling goLogin() as the rlWebList
            // branch does; status 2 is also in the set that onMessageEvent reacts to.
            if (UserUtil.Companion.isLogin()) {
                //账户管理
                startActivity(new Intent(this, AccountManageActivity.class));
            } else {
                //去登录
                EventBus.getDefault().post(new LoginEvent(2));
            }
        } else if (v.getId() == R.id.rlHelp) {
            // Tracking and the APP_HELP_CENTER page lookup run only when isLoginTo() returns true.
            if (isLoginTo()) {
                GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("帮助中心");
                H5WebManager.Companion.getInstance().getH5Url(this, "APP_HELP_CENTER");
            }
        } else if (v.getId() == R.id.rlWebPrivate) {
            // The privacy page and the registration page open for any user, logged in or not.
            GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("隐私协议");
            SchemeUtils.jumpPageByScheme(this, Urls.URL_PRIVATE);
        } else if (v.getId() == R.id.rlWebArgee) {
            GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("注册协议");
            SchemeUtils.jumpPageByScheme(this, Urls.URL_REGIST);
        } else if (v.getId() == R.id.rlWebList) {
            GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("个人信息收集清单");
            if (UserUtil.Companion.isLogin()) {
                //跳转
                SchemeUtils.jumpPageByScheme(this, Urls.URL_LIST);
            } else {
                UserUtil.Companion.goLogin();
            }
        } else if (v.getId() == R.id.rlWebShare) {
            GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("第三方信息共享清单");
            //跳转
            SchemeUtils.jumpPageByScheme(this, Urls.URL_SHARE);
        } else if (v.getId() == R.id.rlMessage) {
            GrowingTrackCustomManager.Companion.getInstance().setSettingPageClickCustom("消息推送");
            //跳转
            startActivity(new Intent(this, PushMessageActivity.class));
        } else if (v.getId() == R.id.tvVersions) {
            //检查更新
            DeviceManager.Companion.getInstance().check(this);
        }

    }


    /**
     * MAIN mode delivers on the UI thread, so check() can change view visibility even when the
     * event was posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            // Statuses 1, 0, -1, 2 and -2 refresh the rows; any other status, and a null event,
            // leave them as they are.
            if (loginEvent.getStatus() == 1 || loginEvent.getStatus() == 0 || loginEvent.getStatus() == -1 || loginEvent.getStatus() == 2 || loginEvent.getStatus() == -2) {
                check();
            }
        }
    }

}
