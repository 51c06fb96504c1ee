/*
 * Configures the generic card scanner for ID cards by supplying an IDCardRecognizer and filling
 * the shared request extras at construction. The constructor always passes false as the base
 * class's third argument, then sets return_type to false and adds return_portrait only when a
 * portrait is requested.
 */
package com.beltadex.idcard;

import android.content.Context;

import cn.beltadex.ocr.SNSDKInitCallback;

import com.beltadex.card.CardRecognizer;
import com.beltadex.card.CardScanner;

import java.util.HashMap;

/**
 * 二代身份证扫描。
 */
class IDCardScanner extends CardScanner {

    /**
     * @param context            上下文。
     * @param frame_orientation  取景方向。
     * @param requestPortrait    是否返回人像。
     */
    protected IDCardScanner(Context context, int frame_orientation, boolean requestPortrait) {
        super(context, frame_orientation, false);

        // The map may still be null after the base constructor runs, so it is created here before
        // the extras are added.
        if (mExtraRequestParams == null) {
            mExtraRequestParams = new HashMap<>();
        }

        if (requestPortrait) {
            mExtraRequestParams.put("return_portrait", "true");
        }
        mExtraRequestParams.put("return_type", "false");
    }

    @Override
    protected CardRecognizer initRecognizer(Context context, SNSDKInitCallback sdkInitCallback) {
        return new IDCardRecognizer(context, sdkInitCallback);
    }

    //获取二代证扫描器对应的识别器。
    public IDCardRecognizer getIDCardRecognizer() {
        CardRecognizer recognizer = getCardRecognizer();
        if (recognizer instanceof IDCardRecognizer) {
            return (IDCardRecognizer) recognizer;
        }

        return null;
    }

    //设置识别器的识别模式。
    public void setRecognizerMode(int mode) {
        IDCardRecognizer recognizer = getIDCardRecognizer();
        if (recognizer != null) {
            recognizer.setMode(mode);
        }
    }
}
