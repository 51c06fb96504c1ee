/*
 * Base for the app's activities. onCreate registers the activity with AppManager and sets the
 * layout, either through data binding or plainly. It then builds the screenshot watcher and UI
 * helper, applies the immersive status bar, calls the subclass's onInit, and registers with
 * EventBus if asked. The first onStart runs the view and init hooks once, screenshot listening
 * follows onResume and onPause, and onDestroy undoes registration, dialogs and RxJava
 * subscriptions. The rest are shared helpers: dialogs and toasts delegated to UIHandleImpl, a
 * privacy-consent dialog, login and consent gates, fragment and activity navigation, and isPass
 * checks on response data.
 */
package com.xc.base.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.noober.background.BackgroundLibrary;
import com.umeng.analytics.MobclickAgent;
import com.xc.base.R;
import com.xc.base.event.LiveDataBus;
import com.xc.base.utils.AppManager;
import com.xc.base.utils.IUIHandle;
import com.xc.base.utils.KeyBoardUtils;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.PreferenceUtil;
import com.xc.base.utils.ResUtils;
import com.xc.base.utils.ScreenShotListenManager;
import com.xc.base.utils.UIHandleImpl;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.CustomDialog;
import com.xc.base.view.XcSecretAlertDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity implements IUIHandle {
    /**
     * Both this and activity are set to the activity itself in onCreate and are null before it
     * runs.
     */
    public Context context;
    public BaseActivity activity;

    private UIHandleImpl uiHandleWrapper;

    /**
     * Only cleared in onDestroy, so it stays usable, whereas mDispose is disposed there.
     */
    protected final CompositeDisposable mDisposable = new CompositeDisposable();

    private AlertDialog.Builder mAlertDialogBuilder;
    private Dialog mAlertDialog;

    /**
     * Non-null only when onUserDataBind() returns true; getDataBinding and setImmersiveView rely
     * on that.
     */
    protected ViewDataBinding dataBinding;
    private Consumer<Object> subcrib;
    /**
     * Created lazily by addDisposable and disposed in onDestroy; once disposed, any disposable
     * added later is disposed at once.
     */
    private CompositeDisposable mDispose;
    /**
     * Makes the setup hooks in onStart run only on the first start of this instance, not after
     * each return from the background.
     */
    private Boolean isFirst = true;
    private ScreenShotListenManager screenShotListenManager;
    /**
     * Stops the screenshot watcher from being started or stopped twice across resume and pause
     * pairs.
     */
    private boolean isHasScreenShotListener=false;
    /**
     * Built lazily by getCDialog and nulled by dismissCDialog, so each show after a dismiss uses a
     * new CustomDialog.
     */
    private CustomDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackgroundLibrary.inject(this);
        AppManager.getInstance().addActivity(this);

        // The layout is set before onInit runs, so subclasses can look up views or the binding
        // there.
        if (onUserDataBind()) {
            dataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        } else {
            this.setContentView(getLayoutId());
        }
        screenShotListenManager = ScreenShotListenManager.newInstance(this);

        this.context = this;
        this.activity = this;
        uiHandleWrapper = new UIHandleImpl(this);
//        添加沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Runs after context, activity and uiHandleWrapper are set, so subclasses can already use
        // the dialog and toast helpers.
        onInit(savedInstanceState);

        // Register with EventBus only when `useEventBus()` returns true, default is false
        if (useEventBus() && !EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    /**
     * Unchecked cast: the type argument must match the generated binding for getLayoutId(), or a
     * ClassCastException surfaces where the result is assigned; it returns null when data binding
     * is off.
     */
    protected <T extends ViewDataBinding> T getDataBinding() {
        return (T) dataBinding;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (isFirst){
            // Order of the hooks is fixed: views, title bar, view events, view model binding, then
            // init.
            initView();
            initTitleBar();
            initViewEvent();
            bindViewModel();
            init();
            isFirst=false;
        }
    }
    public void bindViewModel() {
    }

    protected abstract void onInit(Bundle savedInstanceState);


    public void initTitleBar() {

    }

    public void initView() {
    }

    public void init() {

    }

    public void initViewEvent() {
    }

    protected abstract int getLayoutId();

    protected abstract boolean onUserDataBind();

    public void sentEvent(String event,Object obj){
        LiveDataBus.get().with(event).setValue(obj);
    }
    public void sentEvent(String event){
        LiveDataBus.get().with(event).setValue("");
    }
    /**
     * 默认不使用EventBus
     *
     * @return if you want to use EventBus, please return true
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * set immersive view
     *
     * @return if not need immersive, return null
     */
    protected View[] setImmersiveView() {
        // With data binding it uses the first child of the bound root; otherwise it uses the first
        // child of the android.R.id.content frame, which is the root of the layout passed to
        // setContentView.
        if (onUserDataBind())
            return new View[]{((ViewGroup) dataBinding.getRoot()).getChildAt(0)};
        final ViewGroup contentFrameLayout = (ViewGroup) this.findViewById(android.R.id.content);
        return new View[]{contentFrameLayout.getChildAt(0)};
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScreenShotListen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScreenShotListen();
    }

    private void startScreenShotListen() {
        // While UserUtil reports an audit submission, screenshot listening is neither started nor
        // stopped.
        if (UserUtil.Companion.isAuditingSubmit()){  //AB面正在提审
            return;
        }
        if (!isHasScreenShotListener&&null != screenShotListenManager) {
            LogUtils.error("ScreenShotListenManagerBaseActivity -> onShot: " );
            screenShotListenManager.setListener(
                    new ScreenShotListenManager.OnScreenShotListener() {
                        @Override
                        public void onShot(String imagePath) {
                            LogUtils.error("ScreenShotListenManagerBaseActivity -> onShot: " + "获得截图路径：" + imagePath);
                        }
                    }
            );
            screenShotListenManager.startListen();
            isHasScreenShotListener=true;
        }
    }

    private void stopScreenShotListen() {
        if (UserUtil.Companion.isAuditingSubmit()){  //AB面正在提审
            return;
        }
        if (isHasScreenShotListener&&null != screenShotListenManager) {
            screenShotListenManager.stopListen();
            isHasScreenShotListener=false;
        }
    }

    /**
     * Load layout
     *
     * @param layoutId layout id
     * @return inflated view
     */
    protected View inflate(int layoutId) {
        // Inflates with no parent, so the root's XML layout parameters are not applied until the
        // view is added to a container.
        return this.getLayoutInflater().inflate(layoutId, null, false);
    }

    // Reset the resources configuration to defaults
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Each call resets the shared Resources to a default Configuration, for example setting
        // the font scale back to 1, so system display settings of that kind are not applied.
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }


    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy(). The EventBus unregister after it calls
        // useEventBus() again, so that method must return the same value for the activity's whole
        // life.
        AppManager.getInstance().removeActivity(this);
        dismissCZAlertDialog();
        mDisposable.clear();
        doUnSubscript();
        super.onDestroy();
        if (useEventBus())
            EventBus.getDefault().unregister(this);
    }

    /**
     * 设置点击监听
     */
    protected void setViewClickListeners(int... ids) {
        View view;
        for (int id : ids) {
            // An id of 0 is skipped. Each view found gets this activity as its listener, so the
            // subclass must implement View.OnClickListener, or the cast throws ClassCastException.
            if (id == 0)
                continue;
            view = findViewById(id);
            if (view != null) {
                view.setOnClickListener((View.OnClickListener) this);
            }
        }
    }

    protected void gone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) view.setVisibility(View.GONE);
            }
        }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) view.setVisibility(View.VISIBLE);
            }
        }
    }

    protected boolean isVisible(View view) {
        // Only VISIBLE counts: INVISIBLE and GONE both give false.
        return view.getVisibility() == View.VISIBLE;
    }

    public void replaceFragment(int containerViewId, Fragment fragment) {
        // Passing 0 for both animations means no custom transition.
        replaceFragment(containerViewId, 0, 0, fragment);
    }

    public void replaceFragment(int containerViewId, int enter, int exit, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enter, exit);
        transaction.replace(containerViewId, fragment);
        // commitAllowingStateLoss lets the replacement run even after the state is saved; the
        // change can then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each touch-down the focused view is checked through KeyBoardUtils, and the event is
        // still dispatched normally either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (KeyBoardUtils.isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onBackPressed() {
        // A plain back press always hides the keyboard first.
        onBackPressed(true);
    }


    /**
     * 按返回键时隐藏键盘
     *
     * @param hideKeyboard 是否隐藏键盘
     */
    public void onBackPressed(boolean hideKeyboard) {
        // When requested, the keyboard is hidden before the default back handling closes the activity.
        if (hideKeyboard)
            KeyBoardUtils.hintKeyboard(this);
        super.onBackPressed();
    }


    /**
     * 隐藏键盘
     *
     * @param token window token
     */
    private void hideKeyboard(IBinder token) {
        // A null token means the view is not attached to a window, so there is no keyboard to
        // hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 自定义的alertDialog
     *
     * @param title              标题
     * @param content            内容
     * @param negtive            取消
     * @param positive           确定
     * @param positiveClick      确定监听
     */
    protected void showAlertDialog(String title, String content, String negtive, String positive, DialogInterface.OnClickListener positiveClick) {
        // The builder is reused across calls, so a title or button set by an earlier call stays
        // when a later call passes an empty string.
        if (mAlertDialogBuilder == null)
            mAlertDialogBuilder = new AlertDialog.Builder(this);
        if (!TextUtils.isEmpty(title))
            mAlertDialogBuilder.setTitle(title);
        mAlertDialogBuilder.setMessage(content);
        if (!TextUtils.isEmpty(negtive))
            mAlertDialogBuilder.setNegativeButton(negtive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DialogInjector.dialogOnClick(this, dialog, which);
                    // Closes the dialog in mAlertDialog, which is the one returned by the latest
                    // show().
                    mAlertDialog.dismiss();
                }
            });
        if (!TextUtils.isEmpty(positive))
            mAlertDialogBuilder.setPositiveButton(positive, positiveClick);
        mAlertDialog = mAlertDialogBuilder.show();
    }

    protected void showAlertDialog(String content, final DialogInterface.OnClickListener positiveClick) {
        // With an empty title, the builder's earlier title, if any, is kept; the Cancel and OK
        // labels are fixed.
        showAlertDialog("", content, "取消", "确定", positiveClick);
    }

    /**
     * 关闭自定义dialog
     */
    public void dismissCZAlertDialog() {
        // Does nothing when no dialog was shown or it is already closed; onDestroy calls this.
        if (mAlertDialog != null && mAlertDialog.isShowing()) mAlertDialog.dismiss();
    }


    /**
     * 记录订阅事件，以便防止内存泄露
     *
     * @param disposable 订阅
     */
    public void addDisposable(Disposable disposable) {
        if (mDispose == null) {
            mDispose = new CompositeDisposable();
        }
        mDispose.add(disposable);
    }

    private void doUnSubscript() {
        // The isDisposed check avoids disposing twice; the composite stays disposed afterwards.
        if (null != mDispose && !mDispose.isDisposed()) {
            mDispose.dispose();
        }
    }

//----------------****分割线*****-------------------****分割线*****-------------------****分割线*****------------------
//
//                              --以下为封装的Utils工具类提示框等
//
//----------------****分割线*****-------------------****分割线*****-------------------****分割线*****------------------


    @Override
    public void showToast(String message) {
        // All IUIHandle methods delegate to uiHandleWrapper, which onCreate creates, so none may
        // be called before onCreate.
        uiHandleWrapper.showToast(message);
    }

    @Override
    public void showAlertDialog(String message) {
        uiHandleWrapper.showAlertDialog(message);
    }

    @Override
    public void dismissAlertDialog() {
        uiHandleWrapper.dismissAlertDialog();
    }

    public void showDialog() {
        showDialog(true, null);
    }

    public void showDialog(boolean cancelable) {
        showDialog(cancelable, null);
    }

    @Override
    public void showDialog(boolean cancelable, String msg) {
//        页面正在关闭或已销毁时不显示
        if (!isFinishing() && !isDestroyed()) {
            uiHandleWrapper.showDialog(cancelable, msg);
        }
    }

    @Override
    public void dismissDialog() {
        uiHandleWrapper.dismissDialog();
    }

    @Override
    public void showSnackBar(String message, View view) {
        uiHandleWrapper.showSnackBar(message, view);
    }

    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        uiHandleWrapper.startActivity(clz, bundle);
    }

    //隐私协议提示
    public void secretAlertDialog() {

        // Agreeing calls BaseApp's initDepends and stores agree_in and first_in as "1". Refusing
        // stores only first_in, runs Umeng's process-kill hook, finishes the activity and then
        // kills the process.
        new XcSecretAlertDialog(BaseActivity.this)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogInjector.dialogOnClick(this,dialog, which);
                        BaseApp.getInstance().initDepends();
                        PreferenceUtil.setSpData(BaseActivity.this, "agree_in", "1");
                        PreferenceUtil.setSpData(BaseActivity.this, "first_in", "1");
                        dismissDialog();
                    }
                })
                .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogInjector.dialogOnClick(this,dialog, which);
                        PreferenceUtil.setSpData(BaseActivity.this, "first_in", "1");
                        dismissDialog();
                        MobclickAgent.onKillProcess(BaseActivity.this);
                        finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                })
                .show();

    }

    /*------------------------------------------ 自定义的全局Dialog ------------------------------------------ */
    public CustomDialog getCDialog() {
        if (null == dialog) {
            // Built on activity, which onCreate sets, so this must not run before onCreate.
            dialog = CustomDialog.instance(activity);
            dialog.setCancelable(true);
        }
        return dialog;
    }

    public void showCDialog() {
        //noinspection ConstantConditions
        getCDialog().show();
    }

    public void dismissCDialog() {
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }


    public Boolean isFirstAndAgreeLogin() {
        return isFirstAndAgreeLogin(true);
    }

    /**
     * The && short-circuits, so login is checked only after the consent gate passes, and at most
     * one of the two prompts appears per call.
     */
    public Boolean isFirstAndAgreeLogin(boolean flag) {
        return isFirstAndAgree() && isLogin(flag);
    }
    public Boolean isLoginTo() {
        return isLogin(true);
    }
    public Boolean isLogin(boolean flag) {
        // With flag false this always returns true; with flag true a logged-out user is sent to
        // login and false is returned.
        if (flag && !UserUtil.Companion.isLogin()) {
            UserUtil.Companion.goLogin();
            return false;
        }
        return true;
    }

    public Boolean isFirstAndAgree() {
        // True from UserUtil means consent is still needed, so the privacy dialog is shown and the
        // gate returns false.
        if (UserUtil.Companion.isFirstAndAgree()) {
            secretAlertDialog();
            return false;
        }
        return true;
    }

    /*页面跳转*/
    public void start(Class activity, int type, BaseParamsBean baseParamsBean) {
        // The target activity reads TYPE and mKey; baseParamsBean must be Serializable or
        // Parcelable for putExtra to accept it.
        Intent intent = new Intent(this, activity);
        setIntent(intent, type, baseParamsBean);
        jumpToActivity(intent);
    }

    /**
     * This overloads Activity.setIntent(Intent) rather than overriding it; it only adds extras and
     * does not change the activity's own intent.
     */
    public void setIntent(Intent intent, int type, BaseParamsBean baseParamsBean) {
        intent.putExtra("TYPE", type);
        intent.putExtra("mKey", baseParamsBean);
    }

    public void jumpToActivity(Intent intent) {
        this.startActivity(intent);
    }

    public boolean isPassFinish(Object data){
        // Shows the service error text and finishes the activity when the data fails the check.
        return isPass(data, ResUtils.getString(R.string.service_error),true);
    }
    public boolean isPassSize(Object data){
        // Passes a null message, so the toast text is whatever ToastUtils.show makes of null.
        return isPass(data, null,false);
    }
    public boolean isPass(Object data) {
        return isPass(data, ResUtils.getString(R.string.service_error),false);
    }

    public boolean isPass(Object data,boolean isFinish) {
        return isPass(data, ResUtils.getString(R.string.service_error),isFinish);
    }

    public boolean isPass(Object data, String msg) {
        return isPass(data, msg,false);
    }

    /**
     * 判断接口是否请求成功
     * @param data 数据源
     * @param msg  提示信息
     * @param isFinish  自动关闭当前界面
     * @return 数据非空时返回true
     */
    public boolean isPass(Object data, String msg, boolean isFinish) {
        boolean isPass = true;
        // Fails only on null, an empty String or an empty List. For example, an empty ArrayList
        // shows msg and returns false, while a one-item List, an empty array or an empty Map
        // passes.
        if (data == null || (data instanceof String && TextUtils.isEmpty((String) data)) || (data instanceof List && ((List) data).size() == 0)) {
            ToastUtils.show(msg);
            if (isFinish) {
                finish();
            }
            isPass = false;
        }
        return isPass;
    }

}
