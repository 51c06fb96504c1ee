package com.xc.base.probe;

import android.app.Activity;
import android.os.Bundle;

import com.xc.base.entity.MainUpgradeEntity;
import com.xc.base.imgload.ResizeEmue;
import com.xc.base.manager.DeviceManager;
import com.xc.base.manager.DialogManager;
import com.xc.base.manager.GrowingTrackCustomManager;
import com.xc.base.net.NetRespCallBack;
import com.xc.base.tool.controller.LauncherKt;
import com.xc.base.tool.controller.LauncherRequestPermission;
import com.xc.base.ui.BaseActivity;
import com.xc.base.ui.BaseFragment;
import com.xc.base.ui.BaseJsInterface;
import com.xc.base.ui.BaseJsInterfaceCall;
import com.xc.base.utils.NetworkUtils;
import com.xc.base.utils.PhotoUtils;
import com.xc.base.utils.UserUtil;

public class ProbeJ extends BaseActivity {
    private LauncherRequestPermission launcher = LauncherKt.launcherRequestPermission(this);

    @Override
    protected void onInit(Bundle savedInstanceState) {
        boolean b = UserUtil.Companion.isFlag() && UserUtil.Companion.isAuditingSubmit() && UserUtil.Companion.isLogin();
        String p = UserUtil.Companion.getPHONE();
        UserUtil.Companion.getUserStatus();
        UserUtil.Companion.setCurentPosition(1);
        DialogManager.getInstance();
        DialogManager.Companion.getInstance();
        GrowingTrackCustomManager.Companion.getInstance();
        DeviceManager.Companion.getInstance().check(this);
        NetworkUtils.INSTANCE.getIpAddressLogo(this);
        PhotoUtils.INSTANCE.startCamera(this);
        ResizeEmue.Companion.getS_512();
        new BaseJsInterface(this, new BaseJsInterfaceCall() {
            @Override
            public void getFlag(boolean flag) {
            }

            @Override
            public void getCode(String code) {
            }

            @Override
            public void closeWindow() {
            }
        });
        new NetRespCallBack<MainUpgradeEntity>() {
            @Override
            public void onSuccess(String s, MainUpgradeEntity e) {
            }

            @Override
            public void onError(String code, String msg) {
                super.onError(code, msg);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    public static class F extends BaseFragment {
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected boolean onUserDataBind() {
            return false;
        }

        @Override
        protected void onInit(Bundle savedInstanceState) {
            rootView.findViewById(1);
            gone(rootView);
            visible(rootView);
            dismissCDialog();
            if (isFirstAndAgree()) secretAlertDialog();
        }

        @Override
        protected void lazyInitData() {
        }

        @Override
        protected boolean useEventBus() {
            return true;
        }
    }
}
