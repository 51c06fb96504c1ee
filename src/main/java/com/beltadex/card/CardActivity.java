/*
 * Abstract scanning screen that owns the camera and the frame overlay, and feeds preview frames to
 * a CardScanner built by the subclass. Setup runs in order: requested orientation, layout and
 * clicks, permission check, overlay, scanner, then the surface callback. surfaceCreated opens the
 * camera and starts the scanner, and each preview frame is converted to a cropped bitmap that goes
 * to the scanner while automatic mode is on. Subclasses supply the detection type, the scanner,
 * the manual recognition step and the right title button. Camera and scanner are released in
 * surfaceDestroyed and onDestroy.
 */
package com.beltadex.card;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.beltadex.ocr.SNCard;
import cn.beltadex.utils.SNLog;
import cn.beltadex.utils.SNWindowToast;

import com.beltadex.base.SNGlobalVar;
import com.beltadex.utils.SNScreenUtils;
import com.beltadex.utils.SNSensorAccelerometerController;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;

/**
 * 卡片扫描界面：相机预览、取景框、自动扫描；超时后转为手动拍照识别（右上角“拍照”）。
 * 识别成功以结果码 1 返回，卡片信息在 EXTRA_RESULT_CARD，也存于 SNGlobalVar.sResultCard；
 * 返回键为 0，无相机权限为 2，识别出错退出为 7。
 */
public abstract class CardActivity extends Activity implements SNCardScanListener, SurfaceHolder.Callback,
        Camera.PreviewCallback {
    private static final String TAG = "CardActivity";
    public static final String EXTRA_TOKEN = "com.beltadex.card.token";
    public static final String EXTRA_ORIENTATION = "com.beltadex.card.orientation";
    public static final String EXTRA_RESULT_CARD = "com.beltadex.card.result";

    /**
     * Read from EXTRA_TOKEN in onCreate. May be null when the caller did not send it.
     */
    protected String mToken;
    protected ImageView mIvTitleRight;
    protected TextView mTvTitleRight;
    /**
     * While true, preview frames are kept in mLastFrame but are not given to the scanner.
     */
    protected boolean mScanIsManualRecognize = false;

    private CardScanner mCardScanner;
    private boolean mCardOrientationVertical = false;
    private FrameLayout mOverlayContainer;
    private CardOverlayView mOverlayView;
    private SurfaceView mPreview;
    private ImageView mIvFlash;
    private Camera mCamera;
    private int mDisplayOrientation;
    private boolean mFlashOn;
    /**
     * The most recent raw NV21 preview buffer, replaced on every frame and used by the manual
     * capture button.
     */
    private byte[] mLastFrame;
    /**
     * Preview size in sensor orientation, read when the camera opens and needed to decode
     * mLastFrame.
     */
    private int mFrameWidth;
    private int mFrameHeight;

    protected abstract String getDetectionType();

    protected abstract CardScanner initCardScanner(Context context, int frameOrientation, boolean isOrientationVertical);

    protected abstract void processManualRecognize();

    protected abstract void refreshRightTitleBtnView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOrientation();
        SNScreenUtils.initialize(this);
        // initOrientation must run before this so the layout is inflated for the requested
        // orientation.
        setContentView(R.layout.activity_card);
        mToken = getIntent().getStringExtra(EXTRA_TOKEN);
        mPreview = findViewById(R.id.sv_card_preview);
        mOverlayContainer = findViewById(R.id.fl_card_overlay);
        mIvTitleRight = findViewById(R.id.iv_card_title_right);
        mTvTitleRight = findViewById(R.id.tv_card_title_right);
        mIvFlash = findViewById(R.id.iv_card_flash);
        findViewById(R.id.iv_card_back).setOnClickListener(this::onClickView);
        findViewById(R.id.iv_card_help).setOnClickListener(this::onClickView);
        mIvTitleRight.setOnClickListener(this::onClickView);
        mTvTitleRight.setOnClickListener(this::onClickView);
        mIvFlash.setOnClickListener(this::onClickView);
        // Finishing here with code 2 skips the surface callback, so surfaceCreated never runs and
        // the unbuilt scanner is never started.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            setResultAndFinish(2, null);
            return;
        }
        initOverlayView();
        createCardScan();
        refreshRightTitleBtnView();
        // Registered after createCardScan because surfaceCreated calls mCardScanner.start().
        mPreview.getHolder().addCallback(this);
        // The accelerometer controller invokes autoFocus, which is active only between onResume
        // and onPause.
        SNSensorAccelerometerController.getInstance(getApplicationContext()).setCameraFocusListener(this::autoFocus);
    }

    private void onClickView(View v) {
        // The click goes to the autotrack library's click injector first, then is handled here.
        ViewClickInjector.viewOnClick(null, v);
        int id = v.getId();
        if (id == R.id.iv_card_back) {
            finish();
        } else if (id == R.id.iv_card_help) {
            startActivity(new Intent(this, HelpActivity.class).putExtra(EXTRA_ORIENTATION, getFrameOrientation()));
        } else if (id == R.id.iv_card_title_right) {
            onClickRotateCardBtn(v);
        } else if (id == R.id.tv_card_title_right) {
            // The frame is decoded and cropped the same way as for automatic scanning. If no
            // preview frame has arrived yet, the global slot is set to null.
            SNGlobalVar.sCardBitmap = mLastFrame == null ? null : frameToBitmap(mLastFrame, mFrameWidth, mFrameHeight);
            processManualRecognize();
        } else if (id == R.id.iv_card_flash) {
            // The flag flips even with no open camera, so it may not match the torch state of a
            // camera opened later.
            mFlashOn = !mFlashOn;
            if (mCamera != null) {
                Camera.Parameters params = mCamera.getParameters();
                params.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(params);
            }
        }
    }

    /**
     * 取景方向：1 竖屏，2 反向横屏，3 反向竖屏，4 横屏。
     */
    protected int getFrameOrientation() {
        // Values other than 2, 3 and 4 fall to the portrait default in initOrientation.
        return getIntent().getIntExtra(EXTRA_ORIENTATION, 1);
    }

    private void initOrientation() {
        switch (getFrameOrientation()) {
            case 2:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                break;
            case 3:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                break;
            case 4:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }

    protected void createCardScan() {
        SNLog.i(TAG, "detection_type", getDetectionType());
        // The subclass gets the intent's frame orientation and the current card direction, which
        // defaults to horizontal.
        mCardScanner = initCardScanner(this, getFrameOrientation(), getCardOrientationVertical());
        // The call creates the recognizer now, not on the first frame, so SDK init errors can
        // reach the screen before scanning starts.
        mCardScanner.getCardRecognizer();
    }

    protected CardScanner getCardScanner() {
        return mCardScanner;
    }

    protected boolean getCardOrientationVertical() {
        return mCardOrientationVertical;
    }

    protected void setCardOrientationVertical(boolean vertical) {
        // The overlay fixed its own direction when it was built, so the drawn frame changes shape
        // only after clearOverlayView and initOverlayView.
        mCardOrientationVertical = vertical;
        if (mCardScanner != null) {
            mCardScanner.setCardOrientationVertical(vertical);
        }
    }

    protected void initOverlayView() {
        mOverlayView = new CardOverlayView(this, mCardOrientationVertical);
        mOverlayContainer.addView(mOverlayView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    protected void clearOverlayView() {
        mOverlayContainer.removeAllViews();
        mOverlayView = null;
    }

    protected void onClickRotateCardBtn(View view) {
    }

    protected int getRightButtonResId() {
        // The icon shows the direction the button would switch to, so a vertical card shows the
        // horizontal icon.
        return mCardOrientationVertical ? R.drawable.sn_ic_card_horizontal : R.drawable.sn_ic_card_vertical;
    }

    protected void showFlashLightButton() {
        boolean hasFlash = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        mIvFlash.setVisibility(hasFlash ? View.VISIBLE : View.GONE);
    }

    protected void setCaptureButtonClickable(final boolean clickable) {
        // Posted to the UI thread so scanner or worker callbacks can call it directly.
        runOnUiThread(() -> mTvTitleRight.setEnabled(clickable));
    }

    protected void setResultAndFinish(int resultCode, Intent data) {
        setResult(resultCode, data);
        finish();
    }

    /**
     * 回到自动扫描。
     */
    protected void restartCardScan() {
        // Clearing the flag lets onPreviewFrame feed frames again. start() on the scanner also
        // restarts its timeout clock.
        mScanIsManualRecognize = false;
        mTvTitleRight.setVisibility(View.GONE);
        refreshRightTitleBtnView();
        // A preview stopped during manual recognition is resumed. If the camera is closed,
        // surfaceCreated starts preview when the surface returns.
        if (mCamera != null) {
            mCamera.startPreview();
        }
        mCardScanner.start();
    }

    protected void goToResultActivity(SNCard card, Bitmap originBitmap, Bitmap standardBitmap, Bitmap smallBitmap) {
        SNGlobalVar.sResultCard = card;
        Intent data = new Intent();
        // putExtra with this type compiles only because SNCard is Serializable or Parcelable, so
        // the card crosses to the caller as a copy.
        data.putExtra(EXTRA_RESULT_CARD, card);
        setResultAndFinish(1, data);
    }

    @Override
    public void onCardDetected(SNCard snCard, Bitmap cardImage, Bitmap face, Bitmap code) {
        // The scanner calls this on the main thread with original, standard and cropped bitmaps in
        // that order, so face and code are those last two by position.
        goToResultActivity(snCard, cardImage, face, code);
    }

    @Override
    public void scanTimeOut() {
        // Stopping automatic feeding here matches the scanner, which has already stopped itself
        // before this posted call runs.
        mScanIsManualRecognize = true;
        refreshRightTitleBtnView();
        SNWindowToast.showToast(this, "未识别到卡片，请点击“拍照”手动识别", 2000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SNSensorAccelerometerController.getInstance(getApplicationContext()).onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SNSensorAccelerometerController.getInstance(getApplicationContext()).onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner is released before the camera, which is safe to release again if
        // surfaceDestroyed already ran.
        super.onDestroy();
        if (mCardScanner != null) {
            mCardScanner.release();
        }
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera. displayOrientation also reads camera 0, so both
            // refer to the same device.
            mCamera = Camera.open();
            Camera.Parameters params = mCamera.getParameters();
            // Continuous picture focus is set only when the device lists it. Otherwise the default
            // mode stays and only sensor-triggered autoFocus calls refocus.
            if (params.getSupportedFocusModes() != null
                    && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(params);
            }
            // Read back after setParameters so the size matches what the camera will deliver in
            // NV21 frames.
            Camera.Size size = mCamera.getParameters().getPreviewSize();
            mFrameWidth = size.width;
            mFrameHeight = size.height;
            mDisplayOrientation = displayOrientation();
            mCamera.setDisplayOrientation(mDisplayOrientation);
            mCamera.setPreviewDisplay(holder);
            // Frames are delivered on the looper of the thread that opened the camera, here the
            // main thread, so onPreviewFrame and its bitmap work run on the UI thread.
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
            showFlashLightButton();
            mCardScanner.start();
        } catch (Exception e) {
            SNLog.e("open camera: " + e.getMessage());
            // Any failure, open or configure, ends the screen with code 2, the same code as a
            // missing permission.
            releaseCamera();
            setResultAndFinish(2, null);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Kept even in manual mode so the capture button always has the latest frame.
        mLastFrame = data;
        // The isAcceptingFrame check avoids the costly NV21 conversion while a frame is still
        // being recognized or scanning has stopped.
        if (!mScanIsManualRecognize && mCardScanner.isAcceptingFrame()) {
            // The boolean comes from a plain string intent key and defaults to false.
            mCardScanner.onFrame(frameToBitmap(data, mFrameWidth, mFrameHeight),
                    getIntent().getBooleanExtra("key_standard_card_bitmap", false));
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            // The callback is cleared first so no frame reaches onPreviewFrame after the camera is
            // released. Nulling mCamera makes repeat calls no-ops.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void autoFocus() {
        try {
            if (mCamera != null) {
                // Exceptions, such as focus requested while preview is not running, are only
                // logged.
                mCamera.autoFocus(null);
            }
        } catch (Exception e) {
            SNLog.e("autoFocus: " + e.getMessage());
        }
    }

    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int[] degrees = {0, 90, 180, 270};
        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        // Subtracting the screen rotation from the sensor angle gives the preview rotation. For a
        // sensor at 90 degrees, a rotation index of 0 gives (90-0+360)%360 = 90 and index 1 gives
        // (90-90+360)%360 = 0.
        return (info.orientation - degrees[rotation % 4] + 360) % 360;
    }

    /**
     * NV21 帧转为与屏幕同向的图片，并裁出取景框及其四周 10% 的区域。
     */
    private Bitmap frameToBitmap(byte[] nv21, int width, int height) {
        int[] argb = new int[width * height];
        for (int i = 0; i < argb.length; i++) {
            // NV21 has width*height luma bytes, then interleaved V,U pairs for each 2x2 block. For
            // width 4, pixel 9 (row 2, column 1) reads its pair at 16 + 1*4 + 0 = 20.
            int uv = argb.length + i / width / 2 * width + (i % width & ~1);
            int y = nv21[i] & 0xff, v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
            // A YUV to RGB conversion with each channel clamped. V drives red, U drives blue, and
            // both reduce green.
            argb[i] = Color.rgb(channel(y + 1.402f * v), channel(y - 0.344f * u - 0.714f * v), channel(y + 1.772f * u));
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        // The same angle as the on-screen preview, so the bitmap matches what the user sees in the
        // overlay.
        matrix.postRotate(mDisplayOrientation);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // Before the overlay is laid out, its size is 0 and the full rotated frame is returned
        // uncropped.
        if (mOverlayView == null || mOverlayView.getWidth() == 0) {
            return bitmap;
        }
        RectF frame = mOverlayView.getFrameRect();
        // Overlay coordinates map to bitmap pixels by scale factors. With a 1000 px wide overlay
        // and a 500 px bitmap, sx is 0.5.
        float sx = 1f * bitmap.getWidth() / mOverlayView.getWidth();
        float sy = 1f * bitmap.getHeight() / mOverlayView.getHeight();
        // The frame grows by 10% of its size on each side, then is clamped to the bitmap. With sx
        // 0.5, a left of 75 and width 850 give (75-85)*0.5 = -5, which clamps to 0.
        int left = Math.max(0, (int) ((frame.left - frame.width() * 0.1f) * sx));
        int top = Math.max(0, (int) ((frame.top - frame.height() * 0.1f) * sy));
        int right = Math.min(bitmap.getWidth(), (int) ((frame.right + frame.width() * 0.1f) * sx));
        int bottom = Math.min(bitmap.getHeight(), (int) ((frame.bottom + frame.height() * 0.1f) * sy));
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int channel(float value) {
        // Truncates toward zero, then clamps, so -3.2 becomes 0 and 300.7 becomes 255.
        return Math.max(0, Math.min(255, (int) value));
    }

    /**
     * 取景框：框外半透明遮罩与卡片边框；卡片竖放时框也竖放。
     */
    static class CardOverlayView extends View {
        /**
         * The width-to-height ratio of an ID-1 card, 85.6 mm by 54 mm, about 1.585.
         */
        private static final float CARD_RATIO = 85.6f / 54f;
        private final boolean mVertical;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        CardOverlayView(Context context, boolean vertical) {
            super(context);
            mVertical = vertical;
        }

        RectF getFrameRect() {
            int w = getWidth();
            int h = getHeight();
            float fw;
            float fh;
            if (mVertical) {
                // On a 1080x1920 view, the vertical frame is min(1344, 756*1.585 ≈ 1198) ≈ 1198
                // high and 756 wide. The horizontal branch gives min(918, 1344*1.585) = 918 wide
                // and about 579 high.
                fh = Math.min(h * 0.7f, w * 0.7f * CARD_RATIO);
                fw = fh / CARD_RATIO;
            } else {
                fw = Math.min(w * 0.85f, h * 0.7f * CARD_RATIO);
                fh = fw / CARD_RATIO;
            }
            // The rectangle is always centered in the view.
            return new RectF((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF frame = getFrameRect();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x99000000);
            // The top and bottom bands span the full width, while the side bands cover only the
            // frame's height, so the four dim areas never overlap or darken twice.
            canvas.drawRect(0, 0, getWidth(), frame.top, mPaint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), mPaint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, mPaint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(4);
            mPaint.setColor(Color.WHITE);
            canvas.drawRect(frame, mPaint);
        }
    }
}
