package com.xc.xcstore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.xc.base.AndroidVersionAdapter;
import com.xc.base.net.NetReqUtils;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.Utils;

/**
 * The manifest's application. Sets up what every screen needs before the first Activity; the SDKs
 * that wait for the privacy consent start in initDepends().
 */
public class BaseApplication extends BaseApp {

    public static BaseApplication getInstance() {
        return (BaseApplication) appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
        AndroidVersionAdapter.getInstance().init(this);
        ToastUtils.init(this);
        ARouter.init(this);
        NetReqUtils.init(this).initClient();
    }
}
