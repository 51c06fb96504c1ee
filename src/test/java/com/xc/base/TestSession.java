package com.xc.base;

import com.xc.base.manager.OneClickLoginManager;
import com.xc.base.utils.UserUtil;
import com.xc.xcstore.TestApp;

import appserver.AppServer;

/** Tests that skip the splash: the server stand-in as the domain group, and a login through the app. */
public final class TestSession {

    private TestSession() {
    }

    /** A fresh server, set as the domain group as SpleashActivity does from /config/app.json. */
    public static AppServer start() throws Exception {
        return TestApp.serverForScreens();
    }

    /** Logs in by one-click login (the token the carrier would give the login SDK). */
    public static void login(String mobile) {
        OneClickLoginManager.getInstance().uroraLogin(AppServer.oneClickToken(mobile));
        TestApp.idleUntil("login", () -> UserUtil.Companion.isLogin() && !UserUtil.Companion.getUserToken().isEmpty());
    }
}
