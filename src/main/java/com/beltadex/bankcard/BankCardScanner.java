/*
 * Card scanner whose recognizer is a BankCardRecognizer built with the stored token.
 */
package com.beltadex.bankcard;

import android.content.Context;

import cn.beltadex.ocr.SNSDKInitCallback;

import com.beltadex.card.CardRecognizer;
import com.beltadex.card.CardScanner;

public class BankCardScanner extends CardScanner {
    /**
     * Defaults to empty. It is copied into the recognizer only when initRecognizer runs, so a
     * token set afterwards does not reach a recognizer that already exists.
     */
    private String mToken = "";
    BankCardScanner(Context context, int overlayViewWidthPixels, boolean isOrientationVertical) {
        super(context, overlayViewWidthPixels, isOrientationVertical);
    }

    @Override
    protected CardRecognizer initRecognizer(Context context, SNSDKInitCallback snsdkInitCallback) {
        BankCardRecognizer bankCardRecognizer = new BankCardRecognizer(
                context, mToken, snsdkInitCallback);
        return bankCardRecognizer;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }
}
