package com.xc.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.hjq.toast.ToastUtils;
import com.xc.base.entity.ClickDataBean;
import com.xc.base.event.LoginEvent;
import com.xc.base.ui.BaseApp;
import com.xc.base.ui.BaseWebActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SchemeUtils {

    /**
     * A null ClickDataBean shows an error toast instead of navigating.
     */
    public static void jumpPageByScheme(Context context, ClickDataBean clickData) {
        if (clickData == null) {
            ToastUtils.show("跳转链接错误！");
            return;
        }
        jumpPageByScheme(context, clickData.jumpPath, clickData.jumpType);
    }

    /**
     * The browser flag comes from the link itself: a query containing jump=SYSTEM_BROWSER selects
     * the system browser, and any other value or no value selects in-app handling.
     */
    public static void jumpPageByScheme(Context context, String jumpPath) {
        Uri uri = Uri.parse(jumpPath);
        String jump = uri.getQueryParameter("jump");

        if (!TextUtils.isEmpty(jump) && jump.equals("SYSTEM_BROWSER")) {
            jumpPageByScheme(context, jumpPath, true);
        } else {
            jumpPageByScheme(context, jumpPath, false);
        }
    }

    /***
     *
     * NATIVE_PATH("NATIVE_PATH"), //本地页面：如果app已经使用NATIVE方式，这里的模式就是以App的缓存数据为准，如果App是H5的交互方式，那这里跳转的原生页面仅仅是一个容器，依赖的是跳转路径。
     * INNER_H5("INNER_H5"),	   //使用app内嵌的webView打开
     * SYSTEM_BROWSER("SYSTEM_BROWSER"), //使用手机浏览器打开,，

     * 通过在链接加参数外部打开处理的方式
     * &jump=SYSTEM_BROWSER
     */
    private static void jumpPageByScheme(Context context, String jumpPath, String jumpType) {
        // After this and the next step the flag is true only when jumpType equals
        // "SYSTEM_BROWSER"; "INNER_H5", "NATIVE_PATH", null and any other value all end as false.
        boolean showInBrower = "INNER_H5".equals(jumpType) ? false : "SYSTEM_BROWSER".equals(jumpType);

        if (!showInBrower) {
            showInBrower = "NATIVE_PATH".equals(jumpType) ? false : false;
        }

        jumpPageByScheme(context, jumpPath, showInBrower);
    }

    private static void jumpPageByScheme(Context context, String jumpPath, boolean showInBrower) {
        if (TextUtils.isEmpty(jumpPath)) {
            return;
        }
        // The browser flag only matters for links starting with "http"; other schemes fall through
        // to the normal routing even when it is set.
        if (showInBrower && jumpPath.startsWith("http")) {
            openWebKit(context, jumpPath);
            return;
        }
        Uri uri = Uri.parse(jumpPath);
        // For an "apps" link, the host is taken as the package name of the app to launch.
        if ("apps".equals(uri.getScheme())) {
            // An Activity context is checked with checkInstall, which logs a stack trace when the
            // app is missing; any other context uses the quiet isPackageInstalled.
            boolean isInstall = context instanceof Activity
                    ? checkInstall((Activity) context, uri.getHost())
                    : isPackageInstalled(context, uri.getHost());
            if (isInstall) {
                try {
                    Intent packageIntent;
                    PackageManager manager = context.getPackageManager();
                    packageIntent = manager.getLaunchIntentForPackage(uri.getHost());
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, and then nothing happens.
                    if (packageIntent != null) {
                        context.startActivity(packageIntent);
                    }
                } catch (ActivityNotFoundException ex) {
                }
            } else {
                Toast.makeText(context, "应用未安装", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (jumpPath.startsWith("qh://qhstore")) {
                HashMap<String, String> routerMap = BaseApp.appContext.getRouteMap(jumpPath);
                String keyLink = null;
                if (routerMap != null && (routerMap.containsKey("link"))) {
                    keyLink = routerMap.get("link");
                    if (TextUtils.isEmpty(keyLink)) {
                        return;
                    }
                }

                if (routerMap != null && (routerMap.containsKey("login"))) {
                    String loginKey = routerMap.get("login");
                    if (!("1".equals(loginKey)) || UserUtil.Companion.isLogin()) {
                        // A redirect needs a link even when the login condition passes.
                        if (TextUtils.isEmpty(keyLink)) return;
                        uri = Uri.parse(keyLink);
                    } else {
                        EventBus.getDefault().post(new LoginEvent(2, keyLink));
                        return;
                    }
                }
            }
            // A null intent means the link could not be resolved, so the call ends without any
            // feedback.
            Intent intent = parseJumpActivityUri(context, uri);
            if (intent == null) {
                return;
            }
            try {
                if (context instanceof Activity) {
                    context.startActivity(intent);
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                Log.d("parseJumpActivityUri ", "jumpPageByScheme: " + e.getMessage());
            }
        }
    }

    public static Intent parseJumpActivityUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        } else {
            String uriString = uri.toString();
            // The "http" prefix also matches "https", so both open in BaseWebActivity with the
            // whole link under the "url" extra.
            if (uriString.startsWith("http")) {
                Intent intent = new Intent(context, BaseWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", uriString);
                intent.putExtras(bundle);
                return intent;
            } else if (!"xcstore".equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            } else {
                try {
                    // With no query, the path minus its leading slash is the fully qualified class
                    // name, so the path "/a.b.Main" starts class "a.b.Main".
                    if (uri.getQueryParameterNames().isEmpty()) {
                        return new Intent(context, Class.forName(uri.getPath().substring(1)));
                    } else {
                        // With a query, the path is split after its last dot:
                        // "/a.b.Main?pkg=c&id=5" gives the prefix "a.b." and the class "Main". The
                        // "pkg" value is inserted between them, giving "a.b.c.Main", and every
                        // other parameter becomes a string extra, here id="5". A path with no dot
                        // gives an empty prefix.
                        String onLyPath = uri.getPath().substring(1);
                        int index = onLyPath.lastIndexOf(".") + 1;
                        String prefix = onLyPath.substring(0, index);
                        String classPath = onLyPath.substring(index);
                        StringBuilder packageName = new StringBuilder();
                        packageName.append(prefix);
                        Intent intent = new Intent();
                        for (String key : uri.getQueryParameterNames()) {
                            if (key.equals("pkg")) {
                                packageName.append(uri.getQueryParameter(key)).append(".");
                            } else {
                                intent.putExtra(key, uri.getQueryParameter(key));
                            }
                        }
                        packageName.append(classPath);
                        // setClassName with a Context targets a class in this app's own package.
                        intent.setClassName(context, packageName.toString());
                        return intent;
                    }
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    public static void jumpActivityUrl(Context context, String url) {
        jumpActivityUrl(context, url, 0, null);

    }

    public static void jumpActivityUrl(Context context, String url, int webType) {
        jumpActivityUrl(context, url, webType, null);

    }

    public static void jumpActivityUrl(Context context, String url, String wxShareParams) {
        jumpActivityUrl(context, url, 0, wxShareParams);

    }

    /**
     * A null context or an empty url does nothing. The "type" extra is only added when webType is
     * positive, and "Params" only when share parameters are given.
     */
    public static void jumpActivityUrl(Context context, String url, int webType, String wxShareParams) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BaseWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (webType > 0) {
            bundle.putInt("type", webType);
        }
        if (!TextUtils.isEmpty(wxShareParams)) {
            bundle.putString("Params", wxShareParams);
        }
        intent.putExtras(bundle);

        try {
            if (context instanceof Activity) {
                context.startActivity(intent);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {

        }
    }

    /**
     * Opens the link with ACTION_VIEW; a missing handler and any other failure each show their own
     * toast instead of propagating.
     */
    public static void openWebKit(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent openBrowserKit = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(openBrowserKit);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "抱歉，未找到浏览器", Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {
            Toast.makeText(context, "抱歉，调用浏览器异常", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Returns true when package info exists for the name; a NameNotFoundException prints its stack
     * trace and returns false.
     */
    public static boolean checkInstall(Activity context, String packageName) {
        try {
            synchronized (context.getClass()) {
                context.getPackageManager().getPackageInfo(packageName,
                        PackageManager.GET_SIGNATURES);
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same lookup as checkInstall but for any Context, without a lock or logging.
     */
    private static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
