/*
 * Base for recognizers that take one bitmap and report success or failure through a listener. The
 * context is kept for subclasses. CardScanner calls recognizeCard on its worker thread with id 1,
 * and calls releaseRecognizer on that same thread.
 */
package com.beltadex.card;

import android.content.Context;
import android.graphics.Bitmap;

import cn.beltadex.ocr.SNCardRecognizeListener;

import java.util.Map;

/**
 * 卡片识别器：把一帧图片交给具体的检测器识别。
 */
public abstract class CardRecognizer {

    protected Context mContext;

    public CardRecognizer(Context context) {
        mContext = context;
    }

    public abstract void recognizeCard(int id, Bitmap bitmap, boolean cache, boolean returnStandardCard,
                                       Map<String, Object> extraRequestParams, SNCardRecognizeListener listener);

    public abstract void releaseRecognizer();
}
