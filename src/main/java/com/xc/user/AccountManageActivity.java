/*
 * Runs the security-center screen, a list of account actions plus a logout button. onInit sets the
 * header's back action, registers the row ids that onClick switches on, and shows the logout
 * button only when a user is logged in. onClick ignores clicks that ClickHelper rejects. It then
 * routes by view id to password setup, account cancellation, phone re-binding, an identity-status
 * POST request, or logout. Only two outcomes close this screen: a RESULT_OK from password setup
 * (request 1002), or a completed logout.
 */
package com.xc.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.xc.base.entity.UserStatusEntity;
import com.xc.base.event.LoginEvent;
import com.xc.base.extension.ContextExtensionKt;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.net.NetReqUtils;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.net.Urls;
import com.xc.base.router.PageRoute;
import com.xc.base.ui.BaseActivity;
import com.xc.base.utils.ClickHelper;
import com.xc.base.utils.ToastUtil;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.HeadNavigationView;
import com.xc.user.logout.NewLoginOffActivity;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 安全中心 页面
 */
public class AccountManageActivity extends BaseActivity  implements View.OnClickListener {
    private HeadNavigationView hnv;
    private TextView tvLoginOut;

    @Override
    protected int getLayoutId() {
        return R.layout.u_activity_account_setting;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        tvLoginOut = findViewById(R.id.tvLoginOut);
        // These ids are the ones onClick tests; the attestation row is registered even though it
        // is hidden a few lines below.
        setViewClickListeners(R.id.tvLoginOut,R.id.rlDestory,R.id.rlAccount,R.id.rlRegister,R.id.rlAttestation);

        hnv = findViewById(R.id.hnvHead);
        // The back arrow closes this screen; a Java lambda for Kotlin's Function0<Unit> must
        // return something, so it returns null.
        hnv.setHead("安全中心", new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return null;
            }
        });
        // The login state is read once during init to decide whether the logout button shows.
        if (UserUtil.Companion.isLogin()) {
            visible(tvLoginOut);
        } else {
            gone(tvLoginOut);
        }
        UserUtil.Companion.isFlag();
        // The attestation row and its divider line are hidden on every launch, whatever the login
        // state.
        gone(findViewById(R.id.rlAttestation));
        gone(findViewById(R.id.lineAttestation));

    }

    @Override
    public void onClick(View view) {
        ViewClickInjector.viewOnClick(this, view);
        // The handler goes on only when isFastClick() returns true; on false, the click is dropped
        // after the tracking call above.
        if (!ClickHelper.isFastClick()){
            return;
        }
        if (view.getId()==R.id.rlAccount){
            // A tracking event is sent before the password screen opens.
            GrowingTrackCustomManager.Companion_2.getInstance().setGrowingCustom("clickItem_var","设置登录密码", "securityPageClick");
            Intent intent = new Intent(this, ForgetPasswordLoginActivity.class);
            // Request code 1002 is matched in onActivityResult, which closes this screen when the
            // password step returns RESULT_OK.
            startActivityForResult(intent,1002);
        }
        else if (view.getId()==R.id.rlDestory){
            GrowingTrackCustomManager.Companion_2.getInstance().setGrowingCustom("clickItem_var","注销账号","securityPageClick");
            startActivity(new Intent(this, NewLoginOffActivity.class));
        }
        else if (view.getId()==R.id.rlRegister){
            startActivity(new Intent(this, ReGetPhoneCodeActivity.class));
        }else if(view.getId()==R.id.rlAttestation){
            userStatus();
        }else if(view.getId()==R.id.tvLoginOut){
            // After logout completes, EventBus subscribers receive LoginEvent(0) and this screen
            // closes.
            UserUtil.Companion.userLogout(status -> {
                EventBus.getDefault().post(new LoginEvent(0));
                finish();
            });
        }
    }

    private void userStatus() {
        // The request is sent with an empty parameter map.
        ArrayMap<String, Object> params = new ArrayMap<>();
        NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_SAFE, params, false, "安全中心",
                new NetRespCallBack<UserStatusEntity>() {
                    @Override
                    public void onSuccess(String resultMessage, UserStatusEntity data) {
                        // A null result does nothing. Code "001" shows the update-limit toast and
                        // "002" the pending-order toast. Any other code, or a null code, opens
                        // identity attestation with argument 1; for example, "003" goes straight
                        // to attestation.
                        if (data != null) {
                            if (data.getCode() != null) {
                                if (data.getCode().equals("001")) {
                                    ContextExtensionKt.toast(context, "更新身份证信息超限，请明日再试", 1);
                                } else if (data.getCode().equals("002")) {
                                    ContextExtensionKt.toast(context, "存在在途订单", 1);
                                } else {
                                    PageRoute.INSTANCE.startIdentityCardAttestationActivity(1);
                                }
                            } else {
                                PageRoute.INSTANCE.startIdentityCardAttestationActivity(1);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // The base handling runs first, then the server's error message is shown
                        // as a centered toast.
                        super.onError(errorCode, errorMessage);
                        ToastUtil.showCenterShortToast(errorMessage);
                    }
                }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result leaves the screen open.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
