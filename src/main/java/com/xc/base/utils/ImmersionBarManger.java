/*
 * Applies preset status-bar and navigation-bar styles to an Activity or Fragment through the
 * ImmersionBar library. Each method builds a new ImmersionBar.with(...) chain, sets colours,
 * dark-text and dark-icon flags, fitsSystemWindows and keyboard handling, and finishes with
 * init(). Colours are passed as R.color resource ids. Most methods return early on a null
 * activity, but setImmersionWithBar, setImmersionWithF3, setImmersionHideBar, setImmersionTheme
 * and setImmersionBarFitsSystem need a non-null one.
 */
package com.xc.base.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.xc.base.R;

public class ImmersionBarManger {


    /**
     * Passes statusBarView to titleBar, uses light status-bar text and dark navigation icons, and
     * turns off keyboard handling.
     */
    public static void setImmersionWithBar(Activity activity, View statusBarView) {
        ImmersionBar.with(activity)
                .titleBar(statusBarView)
                .statusBarDarkFont(false)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .keyboardEnable(false)  //此处为了使页面背景不上移变形
                .init();
    }

    /**
     * Uses dark status-bar text on c_F3 and fits the content below the system bars.
     */
    public static void setImmersionWithF3(Activity activity) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色
                .statusBarColor(R.color.c_F3)
                .fitsSystemWindows(true)
                .init();
    }

    // 默认黑字，白色底
    public static void setImmersionBarWhite(Activity activity) {
        // -1 means no soft-input mode, so setImmersionBarDarkBlack skips keyboardMode.
        setImmersionBarDarkBlack(activity, R.color.white, -1);
    }

    public static void setImmersionBarTheme(Activity activity) {
        setImmersionBarDarkBlack(activity, R.color.c_theme, -1);
    }


    public static void setImmersionThemeKeyboard(Activity activity) {
        // Uses the same theme colours as setImmersionBarTheme and adds SOFT_INPUT_ADJUST_PAN, so
        // the window pans instead of resizing when the keyboard opens.
        setImmersionBarDarkBlack(activity, R.color.c_theme, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * 沉浸式状态栏
     */
    public static void setImmersionBarDarkBlack(Activity activity, int i, int softinput) {
        // i is one colour resource id used three times: for the fitsSystemWindows fill, for the
        // status bar and for the navigation bar, with dark text and icons on both bars. softinput
        // is a WindowManager.LayoutParams soft-input mode, or -1 to leave the mode unset.
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar
                .fitsSystemWindows(true, i)
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .statusBarColor(i)
                .navigationBarColor(i)
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(true);//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
        //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
        if (softinput != -1) {
            mImmersionBar.keyboardMode(softinput);
        }

        mImmersionBar.init();
    }

    /**
     * 沉浸式状态栏
     */
    public static void setImmersionBarDarkWhite(Activity activity, int i, int softinput) {
        // Same as setImmersionBarDarkBlack except that both dark flags are false, giving light
        // status-bar text and light navigation icons over colour i.
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar
                .fitsSystemWindows(true, i)
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .statusBarColor(i)
                .navigationBarColor(i)
                .navigationBarDarkIcon(false)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(false);//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
        //如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
        if (softinput != -1) {
            mImmersionBar.keyboardMode(softinput);
        }

        mImmersionBar.init();
    }

    public static void setImmersionHideBar(Activity activity) {
        // No options are set before init, so the library's default settings apply.
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.init();//必须调用方可沉浸式
    }

    /**
     * 透明状态栏
     */
    public static void setImmersionBarTransparent(Activity activity) {
        // Content is drawn under a transparent status bar with dark text, and the navigation bar
        // uses c_F3 with dark icons.
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(false)  //解决布局在状态栏和底部布局重叠的问题
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .navigationBarColor(R.color.c_F3)
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，
                // 会设置状态栏字体为黑色， 但是该方法设置为true字体颜色无效，解决办法，
                // 在XML等对应布局设置 android:fitsSystemWindows="false"
                .transparentStatusBar()//透明状态栏  启用后fitsSystemWindows不用加
                .init();
    }

    /**
     * 透明状态栏
     */
    public static void setImmersionBarTransparentW(Activity activity) {
        // Same as setImmersionBarTransparent, but with light status-bar text and light navigation
        // icons.
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(false)  //解决布局在状态栏和底部布局重叠的问题
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .navigationBarColor(R.color.c_F3)
                .navigationBarDarkIcon(false)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(false)//原理：如果当前设备支持状态栏字体变色，
                // 会设置状态栏字体为黑色， 但是该方法设置为true字体颜色无效，解决办法，
                // 在XML等对应布局设置 android:fitsSystemWindows="false"
                .transparentStatusBar()//透明状态栏  启用后fitsSystemWindows不用加
                .init();
    }

    /**
     * 沉浸式状态栏
     */
    public static void setImmersionTheme(Activity activity) {
        // Gives the same result as setImmersionBarTheme, which goes through
        // setImmersionBarDarkBlack, except that activity must be non-null here.
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar
                .fitsSystemWindows(true, R.color.c_theme)
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .statusBarColor(R.color.c_theme)
                .navigationBarColor(R.color.c_theme)
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .init();
    }

    /**
     * Transparent status bar with dark text and dark navigation icons. The navigation-bar colour
     * is not set here.
     */
    public static void setImmersionBarWith(Activity activity) {
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(false)  //解决布局在状态栏和底部布局重叠的问题
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，
                // 会设置状态栏字体为黑色， 但是该方法设置为true字体颜色无效，解决办法，
                // 在XML等对应布局设置 android:fitsSystemWindows="false"
                .transparentStatusBar()//透明状态栏  启用后fitsSystemWindows不用加
                .init();
    }


    /**
     * Unlike the Activity overload, the Fragment overload uses light text and light icons, not
     * dark ones.
     */
    public static void setImmersionBarWith(Fragment activity) {
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(false)  //解决布局在状态栏和底部布局重叠的问题
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .navigationBarDarkIcon(false)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色 false
                .statusBarDarkFont(false)//原理：如果当前设备支持状态栏字体变色，
                // 会设置状态栏字体为黑色， 但是该方法设置为true字体颜色无效，解决办法，
                // 在XML等对应布局设置 android:fitsSystemWindows="false" false
                .transparentStatusBar()//透明状态栏  启用后fitsSystemWindows不用加
                .init();
    }

    /**
     * 根据布局是否已设置 fitsSystemWindows 设置状态栏与导航栏
     */
    public static void setImmersionBarFitsSystem(Activity activity) {
        // Both branches use c_F3 bars with light text and icons. Only the else branch asks the
        // library to apply fitsSystemWindows itself.
        if (ImmersionBar.checkFitsSystemWindows(activity.getWindow().getDecorView())) {
            ImmersionBar.with(activity)
                    .statusBarDarkFont(false)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .navigationBarDarkIcon(false)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                    .statusBarColor(R.color.c_F3)
                    .navigationBarColor(R.color.c_F3)
                    .init();
        } else {
            ImmersionBar.with(activity)
                    .navigationBarColor(R.color.c_F3)//区别于上面的代码
                    .statusBarColor(R.color.c_F3)
                    .statusBarDarkFont(false)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                    .navigationBarDarkIcon(false)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                    .fitsSystemWindows(true)//布局未设置时自动填充
                    .init();

        }
    }


    /**
     * view is given to statusBarView as the status-bar placeholder under the transparent status
     * bar. Text is light, and the navigation bar is c_F3 with dark icons.
     */
    public static void setImmersionBarView(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(false)  //解决布局在状态栏和底部布局重叠的问题
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .statusBarView(view)
                .navigationBarColor(R.color.c_F3)
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(false)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                // 但是该方法设置为true字体颜色无效，解决办法，
                // 在XML等对应布局设置 android:fitsSystemWindows="false
                .transparentStatusBar()//透明状态栏  启用后fitsSystemWindows不用加
                .init();
    }

    /**
     * 全面屏 指定view高度
     */
    public static void setImmersionBarView2(Activity activity, View view) {
        // Same as setImmersionBarView except that the navigation bar is white and the status-bar
        // text is dark.
        if (activity == null) {
            return;
        }
        ImmersionBar mImmersionBar = ImmersionBar.with(activity);
        mImmersionBar.fitsSystemWindows(false)  //解决布局在状态栏和底部布局重叠的问题
                .keyboardEnable(true)  //此处为了使页面背景不上移变形
                .statusBarView(view)
                .navigationBarColor(R.color.white)//区别于上面的代码
                .navigationBarDarkIcon(true)//原理：如果当前设备支持，会设置状态栏与导航栏字体颜色
                .statusBarDarkFont(true)//原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                // 如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .transparentStatusBar()//透明状态栏  启用后fitsSystemWindows不用加
                .init();
    }


}
