package com.xc.xcstore;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.xc.base.AndroidVersionAdapter;
import com.xc.base.net.NetReqUtils;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.Utils;

import java.util.HashMap;
import java.util.Map;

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
        registerRoutes();
        ARouter.init(this);
        NetReqUtils.init(this).initClient();
    }

    /**
     * Registers the modules' route tables (com.alibaba.android.arouter.routes), as ARouter's
     * register plugin does at build time: this build has none, and no dex for ARouter to scan.
     * ARouter's own table (arouterapi) holds its interceptor service, which init looks up.
     */
    private static void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            for (String module : new String[]{"arouterapi", "app", "borrower", "mall", "user"}) {
                Class<?> root;
                try {
                    root = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module);
                } catch (ClassNotFoundException e) {
                    continue; // a module left out of the build
                }
                ((IRouteRoot) root.getConstructor().newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (Exception e) {
            throw new IllegalStateException("route tables", e);
        }
    }
}
