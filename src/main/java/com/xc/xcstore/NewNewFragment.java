/*
 * Shows an H5 page in a WebView under a header bar. The page URL comes from Urls.setWYQhH5(), with
 * the user token added as a "t" query value and a "token" header when a token exists. The page
 * talks to the app through the "callAppHandler" bridge; its getFlag result decides whether back
 * presses go to the page's backItemClick() or to WebView history. File inputs open a camera,
 * gallery or video chooser, and the pending callback in mUploadMessagesAboveL is completed by a
 * cancel, a permission denial or onActivityResult. Page camera and microphone requests are granted
 * only when the origin matches initUrl and the runtime permissions are granted.
 */
package com.xc.xcstore;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xc.base.event.LoginEvent;
import com.xc.base.net.Urls;
import com.xc.base.ui.BaseFragment;
import com.xc.base.ui.BaseJsInterface;
import com.xc.base.ui.BaseJsInterfaceCall;
import com.xc.base.utils.DavSetPermissionUtil;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.PhotoUtils;
import com.xc.base.utils.UserUtil;
import com.xc.base.view.HeadNavigationView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class NewNewFragment extends BaseFragment {
        /*<----------------------------   照相，摄像，相册的requestCodeStart   --------------------------->*/
    private static final int VIDEO_REQUEST = 120;
    private HeadNavigationView hnv;
    WebView mWebView;

    private BaseJsInterface baseJsInter;
    /**
     * Set by the page through the bridge's getFlag; when true, back presses are handed to the
     * page's backItemClick(), otherwise they step back through WebView history.
     */
    private boolean initDoneBack = false;
    /**
     * Extra request headers for the first load; holds the user token under "token".
     */
    HashMap<String, String> head = new HashMap<>();
    /**
     * Callback from the page's file input, held from onShowFileChooser until a dialog cancel, a
     * permission denial or an activity result hands it Uris or null.
     */
    private ValueCallback<Uri[]> mUploadMessagesAboveL;
    private String url;
    /**
     * Fixed header title; while empty, page titles from onReceivedTitle are shown instead.
     */
    private String netTitle;

    /**
     * Runs on the main thread. On status 0 it calls the page's loginOut() and, once that returns,
     * resets initUrl to the URL without the token, so the navigation filter and the origin check
     * then match the bare page URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event != null) {
            if (event.getStatus() == 0) {
                mWebView.evaluateJavascript("javascript:loginOut()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        initUrl= Urls.setWYQhH5();
                    }
                });
            }
        }
    }

    /**
     * The exact URL string loaded into the WebView; shouldOverrideUrlLoading allows only this
     * string, and isPageOrigin compares origins against it.
     */
    private String initUrl = "";

    @Override
    protected void onInit(Bundle bundle) {
        hnv = rootView.findViewById(R.id.hnv);
        mWebView = rootView.findViewById(R.id.webView);
        // The header back arrow uses the same back logic as the hardware back key; the close
        // callback does nothing.
        hnv.setHead(netTitle, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                pushGoBack();
                return null;
            }
        });

        hnv.setCloseBack(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });
        head.put("token", UserUtil.Companion.getUserToken());
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSaveFormData(true);
        // On Honeycomb and later, pinch zoom stays on but the on-screen zoom buttons are hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
        } else {
            settings.setBuiltInZoomControls(false);
        }
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setGeolocationEnabled(true);
        // Every load goes to the network instead of the cache, so the page is never served stale.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //版本号大于5.0的话把http另外开启
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Gives the WebView focus so the key listener set below receives the back key.
        mWebView.requestFocus();
        baseJsInter = new BaseJsInterface(requireActivity(), new BaseJsInterfaceCall() {
            @Override
            public void getCode(String result) {
                LogUtils.error("BaseJsInterface" + result);
            }

            @Override
            public void getFlag(boolean result) {
                initDoneBack = result;
            }

            @Override
            public void closeWindow() {

            }
        });
        // Exposes the bridge to page JavaScript as window.callAppHandler.
        mWebView.addJavascriptInterface(baseJsInter, "callAppHandler");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only a navigation to exactly initUrl proceeds; any other URL returns true, which
                // cancels it. With a token, initUrl ends in "?t=<token>", so even the same page
                // without that query is blocked.
                if (url.equals(initUrl)) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    return true;
                }
            }
        });
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled so one press triggers one back step; the key is
                // consumed even when there is nothing to go back to.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        pushGoBack();//返回上个页面
                        return true;
                    }
                }
                return false;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            //链接JS获取权限弹窗
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // The grant or deny decision is made on the UI thread; requests from other origins
                // are denied without asking the user.
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isPageOrigin(request.getOrigin())) {
                            getPermission(request);
                        } else {
                            request.deny();
                        }
                    }
                });
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles longer than 8 characters are cut to their first 8 plus "...", e.g. a
                // 12-character title shows as 8 characters and "..." (11 in all). This happens
                // only when url is set.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title) && title.length() > 8) {
                    title = title.substring(0, 8) + "...";
                }
                // A page title replaces the header only when no fixed netTitle was given.
                if (TextUtils.isEmpty(netTitle)) {
                    hnv.setHead(title, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            pushGoBack();
                            return null;
                        }
                    });

                    hnv.setCloseBack(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the callback for later completion and returns true to tell the WebView the
                // app is handling the chooser.
                mUploadMessagesAboveL = filePathCallback;
                selectImage();
                return true;
            }

        });
        // With a token the URL carries "?t=<token>"; initUrl is set to the same string so the
        // navigation filter lets the page's own URL through.
        if (null != UserUtil.Companion.getUserToken() && !UserUtil.Companion.getUserToken().isEmpty()) {
            WebViewInjector.webkitWebViewLoadUrl(mWebView, Urls.setWYQhH5() + "?t=" + UserUtil.Companion.getUserToken(), head);
            mWebView.loadUrl(Urls.setWYQhH5() + "?t=" + UserUtil.Companion.getUserToken(), head);
            initUrl = Urls.setWYQhH5() + "?t=" + UserUtil.Companion.getUserToken();
        } else {
            WebViewInjector.webkitWebViewLoadUrl(mWebView, Urls.setWYQhH5(), head);
            mWebView.loadUrl(Urls.setWYQhH5(), head);
            initUrl = Urls.setWYQhH5();
        }
    }

    /**
     * If the page has taken over back handling, defers to its backItemClick(); otherwise steps
     * back in history, and does nothing when there is no history.
     */
    private void pushGoBack() {
        if (initDoneBack) {
            backItemClick();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            }
        }
    }

    @Override
    protected boolean onUserDataBind() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_common_h5;
    }


    /**
     * Calls the page's backItemClick(); the returned value is ignored.
     */
    private void backItemClick() {
        mWebView.evaluateJavascript("javascript:backItemClick()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }


    /**
     * Clears WebView history after a 1000 ms delay; does nothing if the WebView has not been
     * created yet.
     */
    public void clearHistory() {
        if (mWebView != null) {
            mWebView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWebView.clearHistory();
                }
            }, 1000);
        }
    }


    private void selectImage() {
        // Item positions 0, 1 and 2 map to camera, gallery and video in the switch below, so this
        // order must match it.
        String[] items = new String[]{"拍照", "图库", "录像"};
        new AlertDialog.Builder(requireContext())
            .setOnCancelListener(new ReOnCancelListener())
            .setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    // Reports the click to the GrowingIO autotrack injector before the choice is
                    // dispatched.
                    DialogInjector.dialogOnClick(this, dialog, i);
                    switch (i) {
                        case 0:
                            openCarcme();
                            break;
                        case 1:
                            chosePicture();
                            break;
                        case 2:
                            recordVideo();
                            break;
                    }
                }
            }).show();
    }


    /**
     * Dismissing the chooser without picking sends null to the page's callback and clears it; an
     * unanswered callback would keep the WebView from opening a new chooser.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
                mUploadMessagesAboveL = null;
            }
        }
    }

    /**
     * Asks for storage and camera permissions. When granted, it starts video capture; when denied,
     * it completes the pending callback with null, shows a toast and calls
     * DavSetPermissionUtil.gotoPermission. Any exception thrown while asking is only logged.
     */
    private void recordVideo() {
        try {
            RxPermissions rxPermissions = new RxPermissions(requireActivity());
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Quality 1 asks the recorder for high quality, and the duration limit
                        // caps recording at 10 seconds.
                        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        startActivityForResult(intent, VIDEO_REQUEST);
                    } else {
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL.onReceiveValue(null);
                            mUploadMessagesAboveL = null;
                        }
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限");
                        DavSetPermissionUtil.gotoPermission(requireContext());
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.info("权限请求异常了===" + e.toString());
        }
    }

    /**
     * Same permission flow as recordVideo, but a grant starts PhotoUtils.startCamera on this
     * fragment; onActivityResult handles the photo under request code 2.
     */
    private void openCarcme() {
        try {
            RxPermissions rxPermissions = new RxPermissions(requireActivity());
            rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        PhotoUtils.INSTANCE.startCamera(NewNewFragment.this);
                    } else {
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL.onReceiveValue(null);
                            mUploadMessagesAboveL = null;
                        }

                        ToastUtils.show("相机，文件读取权限被拒，请授予权限");
                        DavSetPermissionUtil.gotoPermission(requireContext());
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.info("权限请求异常了===" + e.toString());
        }
    }


    /**
     * Asks for the camera permission too, even though only the album is opened; a denial completes
     * the callback with null as in the other choosers.
     */
    private void chosePicture() {
        try {
            RxPermissions rxPermissions = new RxPermissions(requireActivity());
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        PhotoUtils.INSTANCE.startAlbum(NewNewFragment.this);
                    } else {
                        if (mUploadMessagesAboveL != null) {
                            mUploadMessagesAboveL.onReceiveValue(null);
                            mUploadMessagesAboveL = null;
                        }
                        ToastUtils.show("相机，文件读取权限被拒，请授予权限");
                        DavSetPermissionUtil.gotoPermission(requireActivity());
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.info("权限请求异常了===" + e.toString());
        }
    }

    private boolean isPageOrigin(Uri origin) {
        if (origin == null || TextUtils.isEmpty(initUrl)) {
            return false;
        }
        Uri page = Uri.parse(initUrl);
        return origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort();
    }

    /**
     * 权限请求
     */
    private void getPermission(final PermissionRequest request) {
        try {
            RxPermissions rxPermissions = new RxPermissions(requireActivity());
            rxPermissions.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        request.grant(request.getResources());
                        request.getOrigin();
                    } else {
                        request.deny();
                        Log.e("ContentValues", "获取权限失败");
                        DavSetPermissionUtil.gotoPermission(requireActivity());
                    }
                }
            });
        } catch (Exception e) {
            LogUtils.info("权限请求异常了===" + e.toString());
        }
    }


  /*<----------------------------   照相，摄像，相册的回调方法   --------------------------->*/

    //录像回调
    private void aboveRecordVideo(int resultCode, Intent data) {
        if (mUploadMessagesAboveL == null) {
            return;
        }
        Uri result = data == null ? null : data.getData();
        if (result != null) {
            if (mUploadMessagesAboveL != null) {
                if (resultCode == Activity.RESULT_OK) {
                    mUploadMessagesAboveL.onReceiveValue(new Uri[]{result});
                    mUploadMessagesAboveL = null;
                } else {
                    mUploadMessagesAboveL.onReceiveValue(new Uri[]{});
                    mUploadMessagesAboveL = null;
                }
            }
        } else {
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(new Uri[]{});
                mUploadMessagesAboveL = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIDEO_REQUEST) {
            aboveRecordVideo(resultCode, data);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {//相机
            compressPicture(PhotoUtils.INSTANCE.getPATH_PHOTO());
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {//相册
            compressPicture(PhotoUtils.INSTANCE.getPath(requireContext(), data.getData()));
        } else if (mUploadMessagesAboveL != null) {
            mUploadMessagesAboveL.onReceiveValue(null);
            mUploadMessagesAboveL = null;
        }
    }

    //处理压缩图片 H5图片上传
    private void compressPicture(String picPath) {
        if (TextUtils.isEmpty(picPath)) {
            if (mUploadMessagesAboveL != null) {
                mUploadMessagesAboveL.onReceiveValue(null);
            }
            return;
        }
        if (mUploadMessagesAboveL != null) {
            mUploadMessagesAboveL.onReceiveValue(new Uri[]{Uri.fromFile(new File(picPath))});
        }
    }
}
