/*
 * Adapts the SDK's bank-card detector to the CardRecognizer interface. The constructor creates an
 * SNBankCardDetector with the token and init callback, recognizeCard forwards each request to it,
 * and releaseRecognizer closes it.
 */
package com.beltadex.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import cn.beltadex.ocr.SNCardDetector;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.ocr.SNSDKInitCallback;
import cn.beltadex.ocr.bankcard.SNBankCardDetector;

import com.beltadex.card.CardRecognizer;

import java.util.Map;

public class BankCardRecognizer extends CardRecognizer {

    private SNCardDetector detector = null;

    public BankCardRecognizer(Context context,String token, SNSDKInitCallback snsdkInitCallback){
        super(context);
        detector = new SNBankCardDetector(mContext,token,snsdkInitCallback);
    }

    @Override
    public void recognizeCard(int id, Bitmap bitmap, boolean isOrientationVertical,
                              boolean isStandard, Map<String, Object> verifyLog,
                              SNCardRecognizeListener snCardRecognizeListener) {
        // The bitmap moves after the two flags in detectCard's argument order, and results reach
        // the caller through the given listener.
        detector.detectCard(id, isOrientationVertical, isStandard, bitmap, 2, verifyLog,
                snCardRecognizeListener);
    }

    @Override
    public void releaseRecognizer() {
        // The null check makes releasing safe to call when no detector was created.
        if (detector != null) {
            detector.close();
        }
    }
}
