/*
 * Runs automatic recognition on a dedicated worker thread while reporting results on the main
 * thread. Two volatile flags set the flow: mStopped ends scanning, and mBusy marks a frame in
 * recognition. isAcceptingFrame lets a frame through only when both are false. start must be
 * called before any frame is accepted, since the scanner begins stopped. release stops the scanner
 * and ends the worker thread.
 */
package com.beltadex.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import cn.beltadex.ocr.SNCard;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.ocr.SNOCRDetectorResultCode;
import cn.beltadex.ocr.SNSDKInitCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 自动扫描：逐帧交给识别器，一次只识别一帧。帧不合格（10–15）时继续扫描；识别成功、初始化失败或服务端
 * 出错时停止并回调扫描界面（context 即 SNCardScanListener）。超过 SCAN_TIMEOUT 仍未成功时回调
 * scanTimeOut。
 */
public abstract class CardScanner {
    /**
     * 20 seconds, counted from the last start or resetStartDetectTime call.
     */
    private static final long SCAN_TIMEOUT = 20000;
    private static final List<String> FRAME_ERRORS = Arrays.asList(
            SNOCRDetectorResultCode.ERROR_MODEL_DETECT, SNOCRDetectorResultCode.ERROR_DETECT_LOW_SCORE,
            SNOCRDetectorResultCode.ERROR_DETECT_SIDE_ERROR, SNOCRDetectorResultCode.ERROR_DETECT_INVALID_LOCATION,
            SNOCRDetectorResultCode.ERROR_MODEL_DETECT_BLUR, SNOCRDetectorResultCode.ERROR_DETECT_GET_BITMAP);

    protected Context mContext;
    /** 取景方向 1–4 */
    protected int mFrameOrientation;
    /** 卡片是否竖放 */
    protected boolean mIsVertical;
    /**
     * Never set in this class, so it stays null unless a subclass assigns it.
     */
    protected Map<String, Object> mExtraRequestParams;

    private CardRecognizer mRecognizer;
    /**
     * Stays null when the context is not a scan listener, and every callback checks for that.
     */
    private SNCardScanListener mListener;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final HandlerThread mWorker = new HandlerThread("SNCardScanner");
    private final Handler mWorkHandler;
    private volatile boolean mBusy;
    /**
     * Starts as true, so frames are ignored until start is called.
     */
    private volatile boolean mStopped = true;
    private long mStartDetectTime;

    protected CardScanner(Context context, int frameOrientation, boolean isVertical) {
        mContext = context;
        mFrameOrientation = frameOrientation;
        mIsVertical = isVertical;
        if (context instanceof SNCardScanListener) {
            mListener = (SNCardScanListener) context;
        }
        mWorker.start();
        mWorkHandler = new Handler(mWorker.getLooper());
    }

    protected abstract CardRecognizer initRecognizer(Context context, SNSDKInitCallback sdkInitCallback);

    /**
     * 首次取用时才创建识别器，子类在构造后设置的参数（如 token）因此能生效。
     */
    public synchronized CardRecognizer getCardRecognizer() {
        if (mRecognizer == null) {
            mRecognizer = initRecognizer(mContext, new SNSDKInitCallback() {
                @Override
                public void success() {
                }

                @Override
                public void error(String errorCode, String errorMsg) {
                    // Scanning stops before the error is posted, so no further frames start
                    // recognition.
                    mStopped = true;
                    notifyError(errorCode, errorMsg);
                }
            });
        }
        return mRecognizer;
    }

    public void resetStartDetectTime() {
        mStartDetectTime = System.currentTimeMillis();
    }

    public void setCardOrientationVertical(boolean isVertical) {
        mIsVertical = isVertical;
    }

    public void start() {
        // Clearing mBusy here reopens intake even if an earlier recognition has not yet called
        // back.
        mBusy = false;
        mStopped = false;
        resetStartDetectTime();
    }

    public void stop() {
        mStopped = true;
    }

    public boolean isAcceptingFrame() {
        return !mStopped && !mBusy;
    }

    /**
     * 自动识别一帧（is_auto 为 1）。
     */
    public void onFrame(final Bitmap frame, final boolean returnStandardCard) {
        if (!isAcceptingFrame()) {
            return;
        }
        // Timeout is checked only when a frame arrives while the scanner is accepting, so
        // scanTimeOut fires on the first eligible frame after 20 seconds.
        if (System.currentTimeMillis() - mStartDetectTime > SCAN_TIMEOUT) {
            mStopped = true;
            mMainHandler.post(() -> {
                if (mListener != null) mListener.scanTimeOut();
            });
            return;
        }
        // Set on the caller's thread before posting, so the next preview frame is refused while
        // this one waits or runs on the worker.
        mBusy = true;
        // The recognizer is called on the worker thread. The listener may fire on any thread,
        // since only volatile flags and main-handler posts are used from it.
        mWorkHandler.post(() -> getCardRecognizer().recognizeCard(1, frame, mIsVertical, returnStandardCard,
                mExtraRequestParams, new SNCardRecognizeListener() {
                    @Override
                    public void onRecognizeSuccess(final Bitmap originBitmap, final Bitmap standardBitmap,
                                                   final Bitmap cropBitmap, final SNCard card) {
                        // mStopped is set before mBusy is cleared so that isAcceptingFrame never
                        // briefly returns true between the two writes.
                        mStopped = true;
                        mBusy = false;
                        mMainHandler.post(() -> {
                            if (mListener != null) mListener.onCardDetected(card, originBitmap, standardBitmap, cropBitmap);
                        });
                    }

                    @Override
                    public void onRecognizeFail(String errorCode, String errorMsg) {
                        // Frame-quality errors keep scanning. Any other code, including codes this
                        // list does not contain, stops scanning and is reported.
                        if (!FRAME_ERRORS.contains(errorCode)) {
                            mStopped = true;
                            notifyError(errorCode, errorMsg);
                        }
                        mBusy = false;
                    }
                }));
    }

    private void notifyError(final String errorCode, final String errorMsg) {
        mMainHandler.post(() -> {
            if (mListener != null) mListener.onCardDetectedError(errorCode, errorMsg);
        });
    }

    public void release() {
        mStopped = true;
        // Posted to the worker so it runs after any recognition in progress. quitSafely still
        // delivers messages already queued, so this release runs before the thread ends.
        mWorkHandler.post(() -> {
            if (mRecognizer != null) mRecognizer.releaseRecognizer();
        });
        mWorker.quitSafely();
    }
}
