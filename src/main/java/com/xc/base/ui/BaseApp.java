/*
 * Application base class that publishes itself as a static instance in onCreate and sets up the
 * push and verification SDKs only when initDepends is called. It holds some app-wide state, such
 * as the current phone and the shild flag. It also supplies an Rx transformer for switching
 * threads and a helper that turns a URL's query string into a map.
 */
package com.xc.base.ui;

import android.app.Application;
import android.net.Uri;

import java.util.HashMap;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseApp extends Application {
    /**
     * Null until onCreate runs, so getInstance and anything else reading this field get null
     * before the application is created.
     */
    public static BaseApp appContext;

    private String curPhone;
    /**
     * Boxed so it can stay unset; isShild treats null as false.
     */
    private Boolean shild;
    private boolean dependsInited = false;

    public static BaseApp getInstance() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    /**
     * 同意隐私协议后初始化三方sdk
     */
    public void initDepends() {
        // After the first call, later calls do nothing, so the SDKs are set up once per process.
        if (dependsInited) {
            return;
        }
        dependsInited = true;
        JPushInterface.init(this);
        JVerificationInterface.init(this, (code, msg) -> {
        });
    }

    /**
     * Upstream work is subscribed on the IO scheduler and results are observed on the main thread;
     * apply it with compose().
     */
    public static <T> ObservableTransformer<T, T> workerThreadChange() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public String getCurPhone() {
        return curPhone;
    }

    public void setCurPhone(String curPhone) {
        this.curPhone = curPhone;
    }

    public boolean isShild() {
        return shild != null && shild;
    }

    public void setShild(Boolean shild) {
        this.shild = shild;
    }

    /**
     * Each query key maps to its value, so "page?id=7&tab=2" gives {id=7, tab=2}. For a repeated
     * key, getQueryParameter returns the first value and later ones are dropped. A URL without a
     * query gives an empty map.
     */
    public HashMap<String, String> getRouteMap(String url) {
        HashMap<String, String> map = new HashMap<>();
        Uri uri = Uri.parse(url);
        for (String key : uri.getQueryParameterNames()) {
            map.put(key, uri.getQueryParameter(key));
        }
        return map;
    }
}
