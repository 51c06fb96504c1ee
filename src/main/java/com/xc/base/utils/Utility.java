/*
 * Static helpers for unit conversion and screen metrics, input checks for passwords, phone numbers
 * and codes, phone masking and spacing, trimming of decimals, dialer and app-market intents,
 * package and version lookup, and a Wi-Fi check. Most methods work on the Context they are given,
 * and a few pass the work to CopyUtils, StatusBarUtil or Utils.
 */
package com.xc.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Closeable;
import java.math.BigDecimal;

public class Utility {

    public static int dip2px(Context context, float dpValue) {
        // Falls back to Utils.getAppContext() when no context is passed. Adding 0.5 before the int
        // cast rounds to the nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 gives 28.
        float scale = (context != null ? context : Utils.getAppContext()).getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 拨打电话（跳转拨号界面）
     */
    public static void callTel(Context context, String phone) {
        if (context == null) return;
        // ACTION_DIAL only opens the dialer with the number filled in; NEW_TASK lets a
        // non-Activity context start it.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 密码：6-16位，字母、数字、符号2种及以上组合
     */
    public static boolean checkPwd(String pwd) {
        // Length and spaces are checked first, so 5 or 17 characters, or any space, fail before
        // the kinds are counted.
        if (pwd == null || pwd.length() < 6 || pwd.length() > 16 || pwd.contains(" ")) return false;
        int kinds = 0;
        if (pwd.matches(".*[A-Za-z].*")) kinds++;
        if (pwd.matches(".*[0-9].*")) kinds++;
        // Anything other than an ASCII letter or digit counts as a symbol, including non-Latin
        // letters. "abc123" has two kinds and passes, while "abcdef" has one and fails.
        if (pwd.matches(".*[^A-Za-z0-9].*")) kinds++;
        return kinds >= 2;
    }

    public static boolean checkIsPhoneNumber(String phone) {
        // Exactly 11 digits with a leading 1; spaces, a plus sign or a country code make it fail.
        return phone != null && phone.matches("^1\\d{10}$");
    }

    public static boolean checkIsCodeNumber(String code) {
        // Four to six digits, nothing else.
        return code != null && code.matches("^\\d{4,6}$");
    }

    /**
     * 13812345678 -> 138****5678
     */
    public static String phoneAddStar(String phone) {
        // Input shorter than 11 characters comes back unchanged. Longer input keeps everything
        // from index 7, so 12 digits leave 5 visible at the end.
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 13812345678 -> 138 1234 5678
     */
    public static String splitPhone(String phone) {
        // Only strings of exactly 11 characters are split; any other length comes back as is.
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    /**
     * 去掉无用的小数位：12.0 -> 12，12.50 -> 12.5
     */
    public static String doubleTrans(double d) {
        // Going through String.valueOf keeps the shortest decimal form, so 0.1 stays 0.1 instead
        // of the exact binary expansion; toPlainString gives 100 rather than 1E+2 for 100.0.
        return new BigDecimal(String.valueOf(d)).stripTrailingZeros().toPlainString();
    }

    public static void SystemCopy(String text) {
        CopyUtils.copyText(text);
    }

    public static void closeSilent(Closeable closeable) {
        // Accepts null and swallows close errors, so it can sit in a finally block without
        // replacing an exception already being thrown.
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty string instead of an exception.
            return "";
        }
    }

    /**
     * 极速版包名
     */
    public static boolean isPackageNameJs(Context context) {
        return context.getPackageName().endsWith(".js");
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not on Wi-Fi.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 跳转应用市场，指定的市场未安装时交给系统选择
     */
    public static void jumpMarket(Context context, String pkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setPackage pins the requested market only when it is installed; otherwise the system
        // picks an app that handles the market link.
        if (!TextUtils.isEmpty(marketPkg) && isInstalled(context, marketPkg)) {
            intent.setPackage(marketPkg);
        }
        try {
            // If no app handles the link, the exception is dropped and nothing happens.
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which is read as
            // not installed.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
