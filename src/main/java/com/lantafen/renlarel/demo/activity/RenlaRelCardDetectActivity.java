/*
 * Runs a camera card-scan screen. Once the TextureView surface exists, it opens the camera, sizes
 * the guide overlay and starts preview; each preview frame goes into a one-slot queue drained by a
 * background DecodeThread. That thread rotates the frame, runs
 * RenlaRelCardDetectManager.cardDetect over the guide region and hands results to the UI thread,
 * which shows failure hints, moves from the portrait side to the emblem side when both are wanted,
 * or returns the card images through setResult. The two threads share rectType, the quality result
 * fields and the isCanDetected gate. A total time limit and a same-error limit post an exit/retry
 * dialog, and doFinish and onDestroy stop the decoder and release the detector.
 */
package com.lantafen.renlarel.demo.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.lantafen.renlarel.demo.R;
import com.lantafen.renlarel.demo.utils.CommonUtils;
import com.lantafen.renlarel.demo.utils.DialogUtil;
import com.lantafen.renlarel.demo.utils.ICamera;
import com.lantafen.renlarel.demo.utils.ImageBinder;
import com.lantafen.renlarel.demo.utils.ModelUtil;
import com.lantafen.renlarel.demo.utils.RotaterUtil;
import com.lantafen.renlarel.demo.utils.StatusBarCompat;
import com.lantafen.renlarel.demo.view.RenlaRelCardGuide;
import com.lantafen.renlarel.demo.view.RenlaRelCardGuideH;
import com.lantafen.renlarel.demo.view.FinAuthcardTexture;
import com.renlarel.finauthcardquality.RenlaRelCardDetectManager;
import com.renlarel.finauthcardquality.bean.RenlaRelCardDetectConfig;
import com.renlarel.finauthcardquality.bean.RenlaRelCardQualityResult;
import com.renlarel.finauthcardquality.bean.RenlaRelCardResultType;
import com.renlarel.finauthcardquality.bean.RenlaRelCardType;
import com.renlarel.finauthcardquality.bean.RenlaRelImageType;
import com.growingio.android.sdk.autotrack.inject.ActivityInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Implements the surface, preview-frame and click callbacks itself, so the TextureView, the
 * camera, the guides and the dialog buttons all report back to this one object.
 */
public class RenlaRelCardDetectActivity extends Activity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback, View.OnClickListener {

    private static final String TAG = "CardDetectActivity";
    private RelativeLayout mRelativeLayout;
    private RelativeLayout mTitleBar;
    private RelativeLayout mTitleBarH;
    private RelativeLayout mRlRenlarelGoBack;
    private RelativeLayout mRlRenlarelGoBackH;
    private TextView mTvRenlarelTips;
    private ImageView mIbAnimalBreathView;
    private ImageView mIbAnimalBreathCardFaceEmblem;
    private RelativeLayout mRlRenlarelTips;
    private FinAuthcardTexture mTextureView;
    private ICamera mICamera;
    private RenlaRelCardGuide mCardGuide;
    private RenlaRelCardGuideH mCardGuideH;
    /**
     * initSdk gives this queue a capacity of 1, so at most one unprocessed frame waits;
     * onPreviewFrame's offer drops any frame that arrives while the slot is full.
     */
    private BlockingQueue<byte[]> mFrameDataQueue;
    /**
     * Set from the CommonUtils device checks in onSurfaceTextureAvailable. Either flag makes the
     * landscape path swap camera width and height, as portrait does, and use the FindN guide
     * geometry.
     */
    private boolean isFindNHorizontal = false;
    private boolean isFindNFullScreen = false;
    private boolean mHasSurface = false;
    /**
     * Read from the is_vertical extra, then forced false when CommonUtils.isOppoFindNFullScreen
     * reports true. It chooses which guide, title bar, orientation and layout math are used.
     */
    private boolean mIsVertical;
    private RectF mRectScreen;
    /**
     * Pixel rectangle in the rotated frame's coordinates that is passed to cardDetect. It stays
     * null until the posted initCardRect runs.
     */
    private Rect mRoi;
    private int mImageWidth;
    private int mImageHeight;
    private DecodeThread mDecoder = null;
    private DialogUtil mDialogUtil;
    private AlertDialog alertDialog;
    /**
     * Detection gate, read by the decoder and written by both threads: the UI thread sets it true
     * to resume, and the decoder sets it false on success or timeout. It is volatile so each side
     * sees the other's write without locking.
     */
    private volatile boolean isCanDetected = false;
    /**
     * Milliseconds one failure type may persist, as measured by lastTime, before the decoder stops
     * and shows the timeout dialog.
     */
    private static final int TIMEOUT_FAIL_MSG = 10000;
    /**
     * Milliseconds allowed for the whole scan, counted from mBeginTime.
     */
    private static final int TIMEOUT_DETECT_TOTAL = 60000;
    private long mBeginTime;
    /**
     * Start of the current attempt. The decoder shows no failure hints during the first 3000 ms
     * after it.
     */
    private long mRetryBeginTime;
    /**
     * Set when the total limit was hit or the second side begins, so retryDetect restarts
     * mBeginTime. Otherwise a retry keeps the original total clock.
     */
    private boolean isResetTotalTimeout = false;
    private RelativeLayout rlDebug;
    private TextView tvDebug;
    private boolean isDebugMode = true;
    /**
     * Quick-tap counter for launchDebugMode. It is touched from onClick on the UI thread.
     */
    int continuousClickCount = 0;
    long lastClickMillis = 0;

    private int FIRST_RECT = 1;
    private int SECOND_RECT = 2;
    /**
     * Side currently being scanned. FIRST_RECT stores results in mQualityResult and SECOND_RECT in
     * mQualityResultEmblem; the value flips on the UI thread and is read by the decoder.
     */
    private int rectType = FIRST_RECT;
    private byte[] mImgData = null;
    private TextView mToastTitle;
    private ImageView mToastTip;
    private RelativeLayout mLayoutToast;
    private RelativeLayout mLayoutSuccess;
    private TextView mTvTipsSideTwo;
    private TextView mTvTipText;
    private ObjectAnimator mCardAlphaAnimationFrame;
    private ObjectAnimator mCardAlphaAnimationFaceEmblem;
    private ObjectAnimator mCardAlphaAnimationToast;
    private TextView mTvTipText_H;
    private TextView mTvTitleText_H;
    private ImageView mIvBottomLogoH;
    private ImageView mIvIconTickAll;
    private boolean mIsBlinking;
    /**
     * Intent extra card_side: 0 scans the portrait side then the emblem side, 1 portrait only, 2
     * emblem only, and 3 loads the bank-card model with ID-card detection turned off.
     */
    private int mCardSide;
    private ValueAnimator valueAnimator;
    /**
     * Main-looper handler that the decoder thread uses to post the timeout runnable onto the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Timeout action, run on the UI thread. It stops preview, hints and animations, then shows the
     * exit/retry dialog unless one is already showing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only a breach of the total limit marks the clock for reset. After a same-error
            // timeout, mBeginTime is kept, so the total limit still counts across the retry.
            if (System.currentTimeMillis() - mBeginTime >= TIMEOUT_DETECT_TOTAL) {
                isResetTotalTimeout = true;
            }
            hideBreathViews();
            stopDetect();
            View view = initDialogView();
            if (alertDialog == null || !alertDialog.isShowing()) {
                alertDialog = mDialogUtil.showDialog(view, false, mIsVertical);
            }
        }
    };

    private byte[] cardImg = null;
    private byte[] secondImg = null;
    private byte[] portraitImg = null;
    /**
     * Failure-hint bookkeeping for showFaileToast: toastTime is when the last hint was handled,
     * firstTime when the current failure type began, and lastTime how long it has lasted.
     * resetStatus zeroes all three.
     */
    private long toastTime = 0;
    private long lastTime = 0;
    private long firstTime = 0;
    private boolean isFirstToast = true;
    private boolean isTheSameError = true;
    private RenlaRelCardResultType lastFaileType;
    private RenlaRelCardQualityResult mQualityResultEmblem;
    private RenlaRelCardDetectConfig mDetectConfig;
    private RenlaRelCardQualityResult mQualityResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without extras, the screen runs in portrait with card_side 0, scanning both ID-card
        // sides.
        mIsVertical = getIntent().getBooleanExtra("is_vertical", true);
        mCardSide = getIntent().getIntExtra("card_side", 0);
        Log.w(TAG, "onCreate, mIsVertical: " + mIsVertical);
        // The full-screen device check overrides the requested orientation, so on such devices the
        // landscape path is taken whatever the intent asked for.
        mIsVertical = CommonUtils.isOppoFindNFullScreen(this) ? false : mIsVertical;
        if (!mIsVertical) { // 横屏
            // The theme is set before setContentView so the full-screen style applies to the
            // inflated layout.
            setTheme(R.style.card_cn_FullScreenTheme);
            CommonUtils.toggleHideyBar(this);
        } else { // 竖屏
            StatusBarCompat.compat(this, getResources().getColor(R.color.card_cn_title_bar_bg_color));
        }
        setContentView(R.layout.activity_detect);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (mDecoder != null) {
            mDecoder.setmHasSuccess(true);
            mDecoder.interrupt();
            try {
                mDecoder.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            mDecoder = null;
        }
        RenlaRelCardDetectManager.getInstance().release();
    }

    private void initView() {
        mRelativeLayout = findViewById(R.id.rl_finauthcard_cn_root_view);
        mRlRenlarelGoBack = findViewById(R.id.rl_renlarel_card_cn_goback);
        mRlRenlarelGoBackH = findViewById(R.id.rl_renlarel_card_cn_goback_h);
        mTextureView =  findViewById(R.id.finauthcardscan_cn_layout_surface);
        mIvBottomLogoH = findViewById(R.id.iv_card_cn_bottom_logo_h);
        mRlRenlarelTips = findViewById(R.id.rl_renlarel_card_cn_tips);
        mTitleBar = findViewById(R.id.in_card_cn_title_bar);
        mTitleBarH = findViewById(R.id.rl_renlarel_card_cn_title_bar_h);
        mTvRenlarelTips = findViewById(R.id.tv_renlarel_card_cn_tips);
        mIbAnimalBreathView = findViewById(R.id.ib_animal_breath_view);
        mIbAnimalBreathCardFaceEmblem = findViewById(R.id.ib_animal_breath_card_face_emblem);
        mToastTitle = findViewById(R.id.toast_tv);
        mToastTip = findViewById(R.id.iv_auth_toast_tip);
        mLayoutToast = findViewById(R.id.layout_toast);
        mLayoutSuccess = findViewById(R.id.rl_renlarel_card_success);
        mTvTipsSideTwo = findViewById(R.id.tv_renlarel_card_cn_suc_tips_two);
        mTvTipText = findViewById(R.id.tv_tip_text);
        mTvTipText_H = findViewById(R.id.tv_tip_text_h);
        mTvTitleText_H = findViewById(R.id.tv_title_text_h);
        mIvIconTickAll = findViewById(R.id.iv_icon_tick_all);
        mCardGuide =  findViewById(R.id.finauthcardscan_cn_layout_guide);
        mCardGuideH =  findViewById(R.id.finauthcardscan_cn_layout_guide_h);
        tvDebug = findViewById(R.id.tv_debug_info);
        // Taps on either guide or on the preview trigger autofocus and the debug tap counter in
        // onClick. The root view is registered too but matches no branch there.
        mCardGuide.setOnClickListener(this);
        mCardGuideH.setOnClickListener(this);
        mRlRenlarelGoBack.setOnClickListener(this);
        mRlRenlarelGoBackH.setOnClickListener(this);
        mTextureView.setOnClickListener(this);
        mRelativeLayout.setOnClickListener(this);
        // The camera is opened from onSurfaceTextureAvailable, so nothing starts until the
        // TextureView has its surface.
        mTextureView.setSurfaceTextureListener(this);
        if (mIsVertical) {
            mIbAnimalBreathView.setBackgroundResource(R.mipmap.renlarel_icon_vertical_card_frame);
            mRelativeLayout.setBackgroundColor(Color.WHITE);
            Log.w(TAG, "initView, mIsVertical: " + mIsVertical);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCardGuide.setVisibility(View.VISIBLE);
            mCardGuideH.setVisibility(View.GONE);
            mTitleBar.setVisibility(View.VISIBLE);
            mTitleBarH.setVisibility(View.GONE);
            mRlRenlarelTips.setVisibility(View.VISIBLE);
            if (mCardSide == 0 || mCardSide == 1) { // 第一面 - 人像面 (0: 默认情况  1: 只检测人像面  2: 只检测国徽面)
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.renlarel_icon_vertical_card_side_face);
                mTvRenlarelTips.setText(getResources().getString(R.string.idcard_cn_tips_face));
                mTvTipText.setText(getResources().getString(R.string.idcard_cn_tips_face_detail));
                mCardGuide.setCardSide(RenlaRelCardType.CardType_IDcard_Portrait);
            } else if (mCardSide == 2) { // 第二面 - 国徽面 (0: 默认情况  1: 只检测人像面  2: 只检测国徽面)
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.renlarel_icon_vertical_card_side_emblem);
                mTvRenlarelTips.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                mTvTipText.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                mCardGuide.setCardSide(RenlaRelCardType.CardType_IDcard_National);
            } else {
                mTvRenlarelTips.setText(getResources().getString(R.string.bank_cn_tips_face));
                mTvTipText.setText(getResources().getString(R.string.bank_tip_rect_first_tip));
                mCardGuide.setCardSide(RenlaRelCardType.CardType_Normal);
            }
            mTvTitleText_H.setVisibility(View.GONE);
        } else {
            mIbAnimalBreathView.setBackgroundResource(R.mipmap.renlarel_icon_horizontal_card_frame);
            mTvTipText_H.setVisibility(View.VISIBLE);
            mRelativeLayout.setBackgroundColor(Color.BLACK);
            Log.w(TAG, "initView, mIsVertical: " + mIsVertical);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
            mIvBottomLogoH.setVisibility(View.VISIBLE);
            mCardGuide.setVisibility(View.GONE);
            mCardGuideH.setVisibility(View.VISIBLE);
            mTitleBar.setVisibility(View.GONE);
            mTitleBarH.setVisibility(View.VISIBLE);
            mRlRenlarelTips.setVisibility(View.GONE);
            if (mCardSide == 0 || mCardSide == 1) { // 第一面 - 人像面 (0: 默认情况  1: 只检测人像面  2: 只检测国徽面)
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.renlarel_icon_horizontal_card_side_face);
                mTvTipText_H.setText(getResources().getString(R.string.idcard_cn_tips_face_detail));
                mTvTitleText_H.setText(getResources().getString(R.string.idcard_cn_tips_face));
                mCardGuideH.setCardSide(RenlaRelCardType.CardType_IDcard_Portrait);
            }else if (mCardSide == 2) { // 第二面 - 国徽面 (0: 默认情况  1: 只检测人像面  2: 国徽面)
                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(R.mipmap.renlarel_icon_horizontal_card_side_emblem);
                mTvTipText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                mTvTitleText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                mCardGuideH.setCardSide(RenlaRelCardType.CardType_IDcard_National);
            } else {
                mTvTipText_H.setText(getResources().getString(R.string.bank_tip_rect_first_tip));
                mTvTitleText_H.setText(getResources().getString(R.string.bank_cn_tips_face));
                mCardGuideH.setCardSide(RenlaRelCardType.CardType_Normal);
            }
            mTvTitleText_H.setVisibility(View.VISIBLE);
        }
        // On API 23 and above, a missing camera permission finishes the activity before initSdk
        // runs, so neither the camera wrapper nor the detector is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "没有摄像机权限", Toast.LENGTH_SHORT).show();
                doFinish();
                return;
            }
        }
        initSdk();
    }

    private void initSdk() {
        mICamera = new ICamera(mIsVertical);
        mDialogUtil = new DialogUtil(this);
        // The one-slot queue bounds memory to a single pending frame and keeps frames from backing
        // up while cardDetect is slow.
        mFrameDataQueue = new LinkedBlockingDeque<>(1);

        // All quality checks stay enabled. Portrait detection starts on only for card sides 0 and
        // 1, and is switched off after the first side succeeds when both sides are scanned.
        mDetectConfig = new RenlaRelCardDetectConfig();
        mDetectConfig.setIgnoreShadow(false);
        mDetectConfig.setIgnoreHighlight(false);
        mDetectConfig.setIgnoreOcclude(false);
        mDetectConfig.setIgnoreInbound(false);
        mDetectConfig.setAllowConvert(true);
        mDetectConfig.setInBound(0.5f);
        mDetectConfig.setDetectIdcard(mCardSide != 3);   // 是否检测卡面
        mDetectConfig.setDetectIdcardPortrait(mCardSide == 0 || mCardSide == 1);   // 是否检测卡面的人像面

        // The model is looked up by resource name among the raw resources. card_side 3 selects the
        // bank-card model; every other value selects the ID-card model.
        String modelName = mCardSide == 3 ? "model_bankcard" : "model_idcard";
        int modelID = getResources().getIdentifier(modelName, "raw", getPackageName());
        // CardQualityFailedNONE is the success code for init as well as for detection. Any other
        // code shows a toast and finishes.
        if (RenlaRelCardDetectManager.getInstance().init(this, mDetectConfig, ModelUtil.readModel(this, modelID)).cardResultType != RenlaRelCardResultType.CardQualityFailedNONE) {
            Toast.makeText(this, "检测器初始化失败", Toast.LENGTH_SHORT).show();
            doFinish();
        }
    }

    /**
     * Clears failure-hint state so the next failure counts as a new type with fresh timers. It
     * runs before each retry and before the second side starts.
     */
    private void resetStatus() {
        lastFaileType = RenlaRelCardResultType.CardQualityFailedUnknown;
        toastTime = 0;
        lastTime = 0;
        firstTime = 0;
        isFirstToast = true;
        isTheSameError = true;
    }

    /**
     * Counts taps that each follow the previous one within 200 ms; the sixth sets isDebugMode and
     * restarts the count. A slower tap leaves the count unchanged rather than resetting it: taps
     * at 0, 100 and 400 ms give a count of 2.
     */
    private void launchDebugMode() {
        long currentMillis = System.currentTimeMillis();
        boolean isQuickClick = false;
        if (continuousClickCount == 0 || (continuousClickCount > 0 && (currentMillis - lastClickMillis) < 200)) {
            isQuickClick = true;
        }
        if (isQuickClick) {
            continuousClickCount++;
        }
        lastClickMillis = currentMillis;
        if (continuousClickCount == 6) {
            isDebugMode = true;
            continuousClickCount = 0;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data != null) {
            mFrameDataQueue.offer(data);
        }
    }

    private void doPreview() {
        // Preview needs the TextureView's SurfaceTexture, so calls made before the surface exists
        // or after it is destroyed do nothing.
        if (!mHasSurface) {
            return;
        }
        // Camera errors are logged and swallowed, so a failed restart leaves the screen without
        // new frames instead of crashing.
        try {
            mICamera.setPreviewCallback(this);
            mICamera.startPreview(mTextureView.getSurfaceTexture());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        try {
            mICamera.stopPreview();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the guide's fractional card rectangle to pixels of the rotated frame, then aligns the
     * overlays to the guide's on-screen rectangle. For example, a 1920x1080 camera in portrait is
     * treated as 1080 wide and 1920 high, so a guide left of 0.1 becomes mRoi.left 108 and a top
     * of 0.3 becomes 576.
     */
    private void initCardRect(float radio) {
        int cameraWidth = mICamera.cameraWidth;
        int cameraHeigth = mICamera.cameraHeight;
        // This swap matches the decoder's width/height swap after rotation, so mRoi is in the same
        // coordinate space as the frame passed to cardDetect.
        if (mIsVertical || isFindNHorizontal || isFindNFullScreen) {
            cameraWidth = mICamera.cameraHeight;
            cameraHeigth = mICamera.cameraWidth;
        }
        // Portrait reads the vertical guide's position. Landscape uses the FindN or regular
        // horizontal position, both derived from the camera aspect ratio.
        RectF cardRect = mIsVertical ? mCardGuide.getPosition() : (isFindNHorizontal || isFindNFullScreen ? mCardGuideH.getPositionFindN(radio) : mCardGuideH.getPosition(radio));
        mRoi = new Rect();

        mRoi.left = (int) (cardRect.left * cameraWidth);
        mRoi.top = (int) (cardRect.top * cameraHeigth);
        mRoi.right = (int) (cardRect.right * cameraWidth);
        mRoi.bottom = (int) (cardRect.bottom * cameraHeigth);
        mRectScreen = mIsVertical ? mCardGuide.getScreenPosition() : mCardGuideH.getScreenPosition();
        int wRect = (int) (mRectScreen.right - mRectScreen.left);
        int hRect = (int) (mRectScreen.bottom - mRectScreen.top);

        LayoutParams layoutParams = new LayoutParams(mIbAnimalBreathView.getLayoutParams());
        // The three overlays are grown by bigOffset and shifted up and left by half of it, so they
        // stay centred on the guide. A 900x560 guide at (90,400) with a 40 px offset gives a
        // 940x600 view at (70,380).
        int bigOffset = (int) getResources().getDimension(R.dimen.card_checktrue_rect_big_offset);
        layoutParams.width = wRect + bigOffset;
        layoutParams.height = hRect + bigOffset;
        layoutParams.topMargin = (int) (mRectScreen.top) - (bigOffset / 2);
        layoutParams.leftMargin = (int) (mRectScreen.left) - (bigOffset / 2);
        mIbAnimalBreathView.setLayoutParams(layoutParams);

        LayoutParams layoutParams2 = new LayoutParams(mIbAnimalBreathCardFaceEmblem.getLayoutParams());
        layoutParams2.width = wRect + bigOffset;
        layoutParams2.height = hRect + bigOffset;
        layoutParams2.topMargin = (int) (mRectScreen.top) - (bigOffset / 2);
        layoutParams2.leftMargin = (int) (mRectScreen.left) - (bigOffset / 2);
        mIbAnimalBreathCardFaceEmblem.setLayoutParams(layoutParams2);

        LayoutParams layoutParams3 = new LayoutParams(mLayoutSuccess.getLayoutParams());
        layoutParams3.width = wRect + bigOffset;
        layoutParams3.height = hRect + bigOffset;
        layoutParams3.topMargin = (int) (mRectScreen.top) - (bigOffset / 2);
        layoutParams3.leftMargin = (int) (mRectScreen.left) - (bigOffset / 2);
        mLayoutSuccess.setLayoutParams(layoutParams3);

        // In landscape, the detail text sits bigOffset below the guide and the title sits
        // bigOffset above it. The title must be measured first because its own height is
        // subtracted from its top margin.
        if (!mIsVertical) { // 横屏
            LayoutParams layoutParams4 = new LayoutParams(mTvTipText_H.getLayoutParams());
            layoutParams4.width = LayoutParams.WRAP_CONTENT;
            layoutParams4.height = LayoutParams.WRAP_CONTENT;
            layoutParams4.topMargin = (int) (mRectScreen.bottom) + bigOffset;
            layoutParams4.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mTvTipText_H.setLayoutParams(layoutParams4);

            // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredHeight returns the text's
            // natural height even before layout.
            mTvTitleText_H.measure(0, 0);
            int tvTitleTextHHeight = mTvTitleText_H.getMeasuredHeight();
            LayoutParams layoutParams5 = new LayoutParams(mTvTitleText_H.getLayoutParams());
            layoutParams5.width = LayoutParams.WRAP_CONTENT;
            layoutParams5.height = LayoutParams.WRAP_CONTENT;
            layoutParams5.topMargin = (int) (mRectScreen.top) - bigOffset - tvTitleTextHHeight;
            layoutParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mTvTitleText_H.setLayoutParams(layoutParams5);
        }

        // The hint toast and the success tick are placed at the vertical centre of the enlarged
        // frame, raised by their own dimension resources.
        LayoutParams layoutParams5 = new LayoutParams(mLayoutToast.getLayoutParams());
        layoutParams5.width = LayoutParams.WRAP_CONTENT;
        layoutParams5.height = LayoutParams.WRAP_CONTENT;
        layoutParams5.topMargin = layoutParams.topMargin + layoutParams.height / 2 - ((int) getResources().getDimension(R.dimen.checktrue_toast_text_padding_height));
        layoutParams5.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutToast.setLayoutParams(layoutParams5);

        LayoutParams layoutParams6 = new LayoutParams(mIvIconTickAll.getLayoutParams());
        layoutParams6.width = LayoutParams.WRAP_CONTENT;
        layoutParams6.height = LayoutParams.WRAP_CONTENT;
        layoutParams6.topMargin = layoutParams.topMargin + layoutParams.height / 2 - ((int) getResources().getDimension(R.dimen.checktrue_bg_tick_bg_height));
        layoutParams6.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mIvIconTickAll.setLayoutParams(layoutParams6);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        Camera camera = mICamera.openCamera(this);
        // Camera aspect ratio (1920/1080 gives about 1.78). It is captured for the landscape guide
        // geometry used by the posted initCardRect.
        final float radio = 1.0f * mICamera.cameraWidth / mICamera.cameraHeight;
        Log.w(TAG, "onSurfaceTextureAvailable, radio: " + radio);
        if (camera != null) {
            isFindNHorizontal = CommonUtils.isOppoFindNHorizontal(this);
            isFindNFullScreen = CommonUtils.isOppoFindNFullScreen(this);
            initCardGuide();
            startLineAnimator();
            // mHasSurface must be true before doPreview, which otherwise returns without starting
            // preview.
            mHasSurface = true;
            doPreview();
            mICamera.setPreviewCallback(this);
            lastFaileType = RenlaRelCardResultType.CardQualityFailedUnknown;
            // The total clock and the retry grace period both start now, together with opening the
            // detection gate.
            mBeginTime = System.currentTimeMillis();
            mRetryBeginTime = mBeginTime;
            isCanDetected = true;
            // initCardRect is posted rather than called inline, so it runs after this callback
            // returns and reads the guide positions after initCardGuide has set their layout
            // params.
            mTextureView.post(new Runnable() {
                @Override
                public void run() {
                    initCardRect(radio);
                }
            });
            // The decoder is created once and kept across surface recreation. Only doFinish and
            // onDestroy set its finish flag.
            if (mDecoder == null) mDecoder = new DecodeThread();
            if (mDecoder != null && !mDecoder.isAlive()) mDecoder.start();
        } else {
            Toast.makeText(this, "打开摄像头失败", Toast.LENGTH_SHORT).show();
            doFinish();
        }
    }

    /**
     * 横竖屏朦层大小适配
     */
    private void initCardGuide() {
        // The guide is sized from ICamera's layout params, or the FindN variant, and the preview
        // TextureView is resized to match. On FindN landscape the preview instead gets its own
        // FindN size and is centred in the parent.
        RelativeLayout.LayoutParams layoutParam ;
        if (mIsVertical) {
            layoutParam = mICamera.getLayoutParam(this);
            mCardGuide.setLayoutParams(layoutParam);
        } else {
            layoutParam = isFindNHorizontal || isFindNFullScreen ? mICamera.getLayoutParamForFindN(this) : mICamera.getLayoutParam(this);
            if (isFindNHorizontal || isFindNFullScreen) {
                layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            mCardGuideH.setLayoutParams(layoutParam);
        }

        int mRenlaRelCardGuideWidth = layoutParam.width; // 布局大小
        int mRenlaRelCardGuideHeight = layoutParam.height; // 布局大小

        if ((isFindNHorizontal || isFindNFullScreen) && !mIsVertical) { // 横屏, 针对 findN 适配
            LayoutParams layoutParamForPreview = mICamera.getLayoutParamForFindN(this);
            mTextureView.refreshView(layoutParamForPreview.width, layoutParamForPreview.height);
            Log.w(TAG, "layoutParamForPreview, width: " + layoutParamForPreview.width);
            Log.w(TAG, "layoutParamForPreview, height: " + layoutParamForPreview.height);
            mTextureView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (mTextureView.getLayoutParams());
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mTextureView.setLayoutParams(layoutParams);
                }
            });
        } else { // 竖屏和非 findN 横屏
            mTextureView.refreshView(mRenlaRelCardGuideWidth, mRenlaRelCardGuideHeight);
        }
    }

    /**
     * Background consumer of mFrameDataQueue. It loops until mHasFinished is set; the interrupt
     * that accompanies the flag makes a blocked take() throw, and the outer catch then ends run().
     */
    private class DecodeThread extends Thread {
        boolean mHasFinished = false;

        /**
         * Sets mHasFinished. Callers pass true right before interrupt() and join().
         */
        public void setmHasSuccess(boolean mHasSuccess) {
            this.mHasFinished = mHasSuccess;
        }

        @Override
        public void run() {
            try {
                while (!mHasFinished) {
                    byte[] data = mFrameDataQueue.take();
                    // Frames taken while isCanDetected is false are thrown away. This is how
                    // stopDetect and the dialog pause detection without stopping the thread.
                    if (data != null && isCanDetected) {
                        mImageWidth = mICamera.cameraWidth;
                        mImageHeight = mICamera.cameraHeight;
                        // Rotates the raw buffer by the angle ICamera reports, using the camera's
                        // unrotated width and height.
                        mImgData = RotaterUtil.rotate(data, mImageWidth, mImageHeight, mICamera.getCameraAngle(RenlaRelCardDetectActivity.this));
                        if (mIsVertical || isFindNHorizontal || isFindNFullScreen) { // 竖屏或 findN, 宽高互换
                            mImageWidth = mICamera.cameraHeight;
                            mImageHeight = mICamera.cameraWidth;
                        }
                        boolean isDectedSuccess = false;
                        // rectType chooses which field receives this frame's result, so the
                        // portrait-side result stays in mQualityResult while the emblem side is
                        // scanned.
                        if (rectType == FIRST_RECT) {
                            // Success needs both a non-null cardAttribute and the NONE code. The
                            // result type alone is not enough.
                            mQualityResult = RenlaRelCardDetectManager.getInstance().cardDetect(mImgData,  mImageWidth, mImageHeight, RenlaRelImageType.RenlaRelCard_ImageType_NV21, mRoi);
                            isDectedSuccess = mQualityResult.cardAttribute != null && mQualityResult.cardResultType == RenlaRelCardResultType.CardQualityFailedNONE;
                        } else {
                            mQualityResultEmblem = RenlaRelCardDetectManager.getInstance().cardDetect(mImgData, mImageWidth, mImageHeight, RenlaRelImageType.RenlaRelCard_ImageType_NV21, mRoi);
                            isDectedSuccess = mQualityResultEmblem.cardAttribute != null && mQualityResultEmblem.cardResultType == RenlaRelCardResultType.CardQualityFailedNONE;
                        }
                        int result = -1;
                        if (rectType == FIRST_RECT) {
                            result = mQualityResult.getCardResultType().getErrorCode();
                        } else {
                            result = mQualityResultEmblem.getCardResultType().getErrorCode();
                        }
                        Log.e(TAG, "hit: mQualityResult = " + result);
                        if (isDectedSuccess) { // 识别成功
                            // Cleared on the decoder thread before the UI work is posted, so
                            // frames arriving meanwhile are skipped and a success is handled once.
                            isCanDetected = false;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLayoutSuccess.setVisibility(View.VISIBLE);
                                    hideBreathViews();
                                    stopDetect();
                                    // Only card_side 0 has a second side. After the portrait
                                    // succeeds, this switches rectType, turns portrait detection
                                    // off in the detector config, and after 500 ms shows the
                                    // emblem guide and restarts detection.
                                    if (mCardSide == 0 && rectType == FIRST_RECT) {
                                        mTvTipsSideTwo.setVisibility(View.VISIBLE);
                                        rectType = SECOND_RECT;
                                        mDetectConfig.setDetectIdcardPortrait(false); // 人像面识别成功后检测国徽面
                                        RenlaRelCardDetectManager.getInstance().updateConfigInfo(mDetectConfig);
                                        mLayoutSuccess.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvTipsSideTwo.setVisibility(View.GONE);
                                                mLayoutSuccess.setVisibility(View.GONE);
                                                showBreathViews();
                                                mIbAnimalBreathCardFaceEmblem.setBackgroundResource(mIsVertical ? R.mipmap.renlarel_icon_vertical_card_side_emblem : R.mipmap.renlarel_icon_horizontal_card_side_emblem);
                                                if (mIsVertical) {
                                                    mTvRenlarelTips.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                                                    mTvTipText.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                                                    mCardGuide.setCardSide(RenlaRelCardType.CardType_IDcard_National);
                                                } else { // 横屏
                                                    mTvTipText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem_detail));
                                                    mTvTitleText_H.setText(getResources().getString(R.string.idcard_cn_tips_emblem));
                                                    mCardGuideH.setCardSide(RenlaRelCardType.CardType_IDcard_National);
                                                }
                                                // Marking the reset here lets retryDetect give the
                                                // emblem side its own full total-time budget.
                                                isResetTotalTimeout = true;
                                                resetStatus();
                                                retryDetect();
                                            }
                                        }, 500);
                                    } else {
                                        // Reached for sides 1, 2 and 3, and for the emblem pass of
                                        // side 0; it ends the scan with the stored images.
                                        handleSuccessResult();
                                    }
                                }
                            });
                        } else {// 识别失败
                            // The failure type comes from the result field that rectType selected
                            // above.
                            final RenlaRelCardResultType resultType = (rectType == FIRST_RECT ? mQualityResult : mQualityResultEmblem).cardResultType;
                            // Two limits apply: TIMEOUT_DETECT_TOTAL since mBeginTime, and
                            // lastTime, which grows while showFaileToast keeps seeing one failure
                            // type. NotClear reported steadily for 10000 ms after its firstTime
                            // reaches the limit and takes the timeout branch.
                            if (System.currentTimeMillis() - mBeginTime < TIMEOUT_DETECT_TOTAL && lastTime < TIMEOUT_FAIL_MSG) { // 未超时
                                // 重试3秒后才显示失败提示
                                if (System.currentTimeMillis() - mRetryBeginTime >= 3000) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showFaileToast(resultType);
                                        }
                                    });
                                }
                            } else { // 识别超时
                                // Detection is paused first, so no more frames are processed while
                                // the runnable waits in the main queue.
                                isCanDetected = false;
                                handler.post(runnable);
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mICamera.closeCamera();
        mHasSurface = false;
        if (mIsVertical) {
            mCardGuide.release();
        } else {
            mCardGuideH.release();
        }
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onClick(View view) {
        // The autotrack click hook runs before the activity's own handling. The dialog buttons
        // reach this method because initDialogView registers this activity as their listener.
        ViewClickInjector.viewOnClick(this, view);
        if (view.getId() == R.id.rl_renlarel_card_cn_goback || view.getId() == R.id.rl_renlarel_card_cn_goback_h) {
            doFinish();
        } else if (view.getId() == R.id.finauthcardscan_cn_layout_guide || view.getId() == R.id.finauthcardscan_cn_layout_guide_h || view.getId() == R.id.finauthcardscan_cn_layout_surface) {
            if (mICamera != null) {
                mICamera.autoFocus();
            }
            launchDebugMode();
        } else if (view.getId() == R.id.tv_renlarel_idcard_cn_exit) {
            hideDialog();
            doFinish();
        } else if (view.getId() == R.id.tv_renlarel_idcard_cn_retry) {
            // Retry order: close the dialog, clear failure state, show the guide overlays again,
            // then reopen the gate and restart preview.
            hideDialog();
            resetStatus();
            showBreathViews();
            retryDetect();
        }
    }

    /**
     * Hides both breathing overlays and stops the visible guide from drawing its image;
     * showBreathViews undoes both.
     */
    private void hideBreathViews() {
        mIbAnimalBreathView.setVisibility(View.GONE);
        mIbAnimalBreathCardFaceEmblem.setVisibility(View.GONE);
        if(mIsVertical){
            mCardGuide.setDrawImage(false);
        }else {
            mCardGuideH.setDrawImage(false);
        }
    }

    private void showBreathViews() {
        if(mIsVertical){
            mCardGuide.setDrawImage(true);
        }else {
            mCardGuideH.setDrawImage(true);
        }
        mIbAnimalBreathView.setVisibility(View.VISIBLE);
        mIbAnimalBreathCardFaceEmblem.setVisibility(View.VISIBLE);
    }

    /**
     * Reopens the gate and clears mIsBlinking so a later long failure can start the blink again.
     * It also restarts the 3000 ms hint delay and preview; the total clock restarts only when
     * isResetTotalTimeout was set.
     */
    private void retryDetect() {
        isCanDetected = true;
        mIsBlinking = false;
        if (isResetTotalTimeout) {
            mBeginTime = System.currentTimeMillis();
            isResetTotalTimeout = false;
        }
        mRetryBeginTime = System.currentTimeMillis();
        doPreview();
    }

    /**
     * Pauses the hint, the preview and the breathing animations while the decoder thread keeps
     * running and discards frames.
     */
    private void stopDetect() {
        cancelMyToast();
        stopPreview();
        removeAllAnimation();
    }

    /**
     * Returns the first-side crop, plus the second-side crop when card_side 0 finished its emblem
     * pass, each wrapped in an ImageBinder and put into the result bundle as a binder. secondImg
     * stays null for single-side scans.
     */
    private void handleSuccessResult() {
        cancelMyToast();
        mIbAnimalBreathView.setVisibility(View.GONE);
        Intent intent = new Intent();
        cardImg = mQualityResult.getCardImage();
        if (mCardSide == 0 && (mQualityResultEmblem != null)) {
            secondImg = mQualityResultEmblem.getCardImage();
        }
        if (mCardSide == 0 || mCardSide == 1) {
            portraitImg = mQualityResult.getPortraitImage();
        }
        Bundle bundle = new Bundle();
        bundle.putBinder("cardimg_bitmap", new ImageBinder(cardImg));
        bundle.putBinder("cardimg_second", new ImageBinder(secondImg));
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        doFinish();
    }

    /**
     * Starts the pulsing alpha on the frame, the side image and the hint icon, and keeps the
     * animators so removeAllAnimation can stop them.
     */
    private void startBlink() {
        mCardAlphaAnimationFrame = startBreatheAlphaAnimation(mIbAnimalBreathView);
        mCardAlphaAnimationFaceEmblem = startBreatheAlphaAnimation(mIbAnimalBreathCardFaceEmblem);
        mCardAlphaAnimationToast = startBreatheAlphaAnimation(mToastTip);
        mIsBlinking = true;
    }

    private void stopBlink() {
        removeAllAnimation();
        mIsBlinking = false;
    }

    /**
     * Alpha goes 0.3 to 1.0 to 0.3 over 500 ms and repeats forever in reverse mode until
     * removeAnimation cancels it.
     */
    private ObjectAnimator startBreatheAlphaAnimation(View ibAnimal) {
        ibAnimal.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ibAnimal, "alpha", 0.3f, 1.0f, 0.3f);
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.start();
        return objectAnimator;
    }

    /**
     * clearAnimation only stops view Animations, so the ObjectAnimators are cancelled separately.
     * Alpha is then reset to 1 so no view stays dimmed mid-pulse.
     */
    private void removeAllAnimation() {
        mIbAnimalBreathView.clearAnimation();
        mIbAnimalBreathCardFaceEmblem.clearAnimation();
        mToastTip.clearAnimation();
        removeAnimation(mCardAlphaAnimationFrame);
        removeAnimation(mCardAlphaAnimationFaceEmblem);
        removeAnimation(mCardAlphaAnimationToast);
        mIbAnimalBreathView.setAlpha(1.0f);
        mIbAnimalBreathCardFaceEmblem.setAlpha(1.0f);
        mToastTip.setAlpha(1.0f);
    }

    /**
     * cancel followed by end stops the animator; dropping its listeners means it no longer calls
     * back into this activity.
     */
    private void removeAnimation(ObjectAnimator alphaAnimation) {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
            alphaAnimation.end();
            alphaAnimation.removeAllListeners();
            alphaAnimation.removeAllUpdateListeners();
        }
    }

    /**
     * Drives the guide's scan-line ratio from 0 to 1 and back every 1800 ms with ease-in and
     * ease-out, forever. Any previous animator is cancelled first so calls don't stack; onDestroy
     * cancels the last one.
     */
    private void startLineAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (mIsVertical) {
                    mCardGuide.setLineRatio(value);
                } else {
                    mCardGuideH.setLineRatio(value);
                }
            }
        });
        valueAnimator.setDuration(1800);
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        valueAnimator.start();
    }

    private void showMyToast(String title) {
        mLayoutToast.setVisibility(View.VISIBLE);
        mToastTitle.setText(title);
    }

    private void cancelMyToast() {
        mLayoutToast.setVisibility(View.GONE);
    }

    private boolean isMyToastShown() {
        return mLayoutToast.getVisibility() == View.VISIBLE;
    }

    /**
     * Runs on the UI thread for failed frames once the 3000 ms grace has passed. Hints are
     * throttled to one per 200 ms and held back for 1000 ms after a new failure type begins, and a
     * type lasting 3000 ms starts the blink. A repeated type extends lastTime, which the decoder
     * checks against TIMEOUT_FAIL_MSG.
     */
    private void showFaileToast(RenlaRelCardResultType result) {
        try {
            // After resetStatus, firstTime is 0, so the first failure passes the 1000 ms gate and
            // also triggers startBlink. If its type differs from CardQualityFailedUnknown, the
            // new-type branch stops that blink, sets firstTime to now, and the next hint waits
            // 1000 ms.
            if (System.currentTimeMillis() - toastTime < 200) return;
            if (System.currentTimeMillis() - firstTime < 1000) return;
            if (System.currentTimeMillis() - firstTime >= 3000 && !mIsBlinking) {
                startBlink();
            }
            if (result == lastFaileType) {
                isTheSameError = true;
                // For a repeated type straight after a reset, this anchors firstTime so lastTime
                // starts counting from zero.
                if (isFirstToast) {
                    firstTime = System.currentTimeMillis();
                    lastTime = 0;
                    isFirstToast = false;
                }
                lastTime = System.currentTimeMillis() - firstTime;
            } else {
                isTheSameError = false;
                firstTime = System.currentTimeMillis();
                lastTime = 0;
                stopBlink();
                lastFaileType = result;
            }
            // Each failure that passes the gates also requests an autofocus.
            autoFocus();
            lastFaileType = result;
            String returnResult = "";
            // Types without a case here leave returnResult empty, and so does the convert case
            // unless conversion is off for bank cards; an empty result shows no hint but still
            // updates toastTime.
            if (result == RenlaRelCardResultType.CardQualityFailedNotIDCard) {
                returnResult = mCardSide == 3 ? getResources().getString(R.string.remind_bank_quality_failed_1) : getResources().getString(R.string.remind_bank_quality_failed_1_1);
            } else if (result == RenlaRelCardResultType.CardQualityFailedNotInBound) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_2);
            } else if (result == RenlaRelCardResultType.CardQualityFailedNotClear) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_3);
            } else if (result == RenlaRelCardResultType.CardQualityFailedHaveHighlight) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_4);
            } else if (result == RenlaRelCardResultType.CardQualityFailedHaveShadow) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_5);
            } else if (result == RenlaRelCardResultType.CardQualityFailedConvert) {
                if (!mDetectConfig.isAllowConvert() && mCardSide == 3) {
                    returnResult = getResources().getString(R.string.remind_bank_quality_failed_6);
                }
            } else if (result == RenlaRelCardResultType.CardQualityFailedHaveOcculude) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_7);
            }else if (result == RenlaRelCardResultType.CardQualityFailedBrightTooLow) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_8);
            }else if (result == RenlaRelCardResultType.CardQualityFailedBrightTooHigh) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_9);
            }else if (result == RenlaRelCardResultType.CardQualityFailedNeedPortrait) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_10);
            }else if (result == RenlaRelCardResultType.CardQualityFailedNeedNationalEmblem) {
                returnResult = getResources().getString(R.string.remind_bank_quality_failed_11);
            }
            if (!"".equals(returnResult)) {
                showMyToast(returnResult);
            }
            toastTime = System.currentTimeMillis();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a new dialog view for each timeout; its exit and retry buttons route to onClick.
     */
    private View initDialogView() {
        View view = View.inflate(this, R.layout.dialog_show_card, null);

        final TextView tvExit = (TextView) view.findViewById(R.id.tv_renlarel_idcard_cn_exit);
        final TextView tvRetry = (TextView) view.findViewById(R.id.tv_renlarel_idcard_cn_retry);
        tvExit.setOnClickListener(this);
        tvRetry.setOnClickListener(this);
        return view;
    }

    private void hideDialog() {
        try {
            // Dismisses only when the dialog is showing and the activity is not finishing; any
            // error is logged.
            if (alertDialog != null && alertDialog.isShowing() && !isFinishing()) {
                alertDialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Public wrapper around ICamera.autoFocus that does nothing without a camera and logs errors.
     */
    public void autoFocus() {
        try {
            if (mICamera != null) {
                mICamera.autoFocus();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared exit path: tears down the dialog helper, stops and joins the decoder, drops any
     * queued frame, releases the detector and animations, then finishes. onDestroy later repeats
     * the decoder and release steps but finds mDecoder already null.
     */
    private void doFinish() {
        if (mDialogUtil != null) {
            mDialogUtil.onDestory();
        }
        try {
            if (mDecoder != null) {
                mDecoder.setmHasSuccess(true);
                mDecoder.interrupt();
                mDecoder.join();
                mDecoder = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (mFrameDataQueue != null) {
            mFrameDataQueue.clear();
        }
        // The release result code is only logged; finish proceeds whatever it returns.
        Log.e("mfxttt", "doFinish: result code = " + RenlaRelCardDetectManager.getInstance().release().cardResultType.getErrorCode());
        removeAllAnimation();
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Both overrides pass the event to the autotrack injector before calling the framework
        // method.
        ActivityInjector.onActivityNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ActivityInjector.menuItemOnOptionsItemSelected(this, item);
        return super.onOptionsItemSelected(item);
    }

}
