/*
 * Adapts an SNIDCardDetector to the CardRecognizer contract. The detector is created with the SDK
 * init callback when the recognizer is built. Each recognizeCard call forwards its arguments plus
 * the current mode to detectCard, and releaseRecognizer closes the detector.
 */
package com.beltadex.idcard;

import android.content.Context;
import android.graphics.Bitmap;

import cn.beltadex.ocr.SNCardDetector;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.ocr.SNSDKInitCallback;
import cn.beltadex.ocr.idcard.SNIDCardDetector;

import com.beltadex.card.CardRecognizer;

import java.util.Map;

/**
 * 二代身份证识别。
 * <p>
 * 封装二代身份证识别具体过程。
 */
public class IDCardRecognizer extends CardRecognizer {

    /**
     * Recognize mode passed to every detect call; it stays 0 until setMode is called.
     */
    private int mode;

    private SNCardDetector detector;

    public IDCardRecognizer(Context context, SNSDKInitCallback sdkInitCallback) {
        super(context);

        detector = new SNIDCardDetector(mContext, sdkInitCallback);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void releaseRecognizer() {
        detector.close();
    }

    @Override
    public void recognizeCard(int incrementId, Bitmap bitmap, boolean cache, boolean returnStandardCard, Map<String, Object> extraRequestParams, SNCardRecognizeListener listener) {
        detector.detectCard(incrementId, cache, returnStandardCard, bitmap, getMode(),
                extraRequestParams, listener);
    }
}
