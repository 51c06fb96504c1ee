/*
 * Bank-card version of the shared card-scanning activity. It supplies the "bankcard_ocr" detection
 * type, builds a BankCardScanner that carries the activity's token, and overrides the hooks for
 * errors, rotation, manual recognition and the title button. Manual recognition takes the bitmap
 * held in SNGlobalVar.sCardBitmap and hands it to the scanner's recognizer. The recognizer's
 * callbacks then return to the UI thread to show a toast or open the result screen.
 */
package com.beltadex.bankcard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.beltadex.ocr.SNCard;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.utils.SNWindowToast;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.beltadex.base.SNGlobalVar;
import com.beltadex.card.CardActivity;
import com.beltadex.card.CardScanner;
import com.beltadex.utils.SNAlertUtil;

public class BankCardActivity extends CardActivity {
    @Override
    protected String getDetectionType() {
        return "bankcard_ocr";
    }

    @Override
    protected CardScanner initCardScanner(Context context, int widthPixels, boolean isOrientationVertical) {
        BankCardScanner bankCardScanner = new BankCardScanner(context, widthPixels, isOrientationVertical);
        // The token is passed on after construction, and BankCardScanner.initRecognizer reads
        // whatever token is stored when it builds the recognizer.
        bankCardScanner.setToken(mToken);
        return bankCardScanner;
    }

    @Override
    public void onCardDetectedError(String errCode, final String errMsg) {
        // The left button ("exit") finishes with result code 7 and the error message under the
        // "data" extra. The right button ("try again") restarts scanning without closing the
        // dialog itself.
        SNAlertUtil.showTwoButtonAlert(BankCardActivity.this, errMsg, "退出", "再试一次",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The click is reported to the autotrack dialog injector before the app's
                        // own handling runs.
                        DialogInjector.dialogOnClick(this, dialog, which);
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("data", errMsg);
                        setResultAndFinish(7, intent);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DialogInjector.dialogOnClick(this, dialog, which);
                        BankCardActivity.this.restartCardScan();
                    }
                });
    }
    @Override
    protected void onClickRotateCardBtn(View view) {
        // Flipping orientation means the overlay is torn down and rebuilt so the frame matches.
        // The title button is refreshed, and the scanner's detection start time is reset when a
        // scanner exists.
        boolean isVertical = !getCardOrientationVertical();
        setCardOrientationVertical(isVertical);
        clearOverlayView();
        initOverlayView();
        refreshRightTitleBtnView();
        CardScanner cardScanner = getCardScanner();
        if (cardScanner != null) {
            cardScanner.resetStartDetectTime();
        }
        showFlashLightButton();
    }
    @Override
    protected void processManualRecognize() {
        Bitmap cardBitmap = SNGlobalVar.sCardBitmap;
        // Precondition: a present, unrecycled bitmap. Otherwise the user gets a toast and no
        // recognition is attempted.
        if (cardBitmap == null || cardBitmap.isRecycled()) {
            Toast.makeText(this, "手动确认图片不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The standard-bitmap flag stays false when there is no intent or the extra is absent.
        boolean standard = false;
        Intent intent = getIntent();
        if (intent != null) {
            standard = intent.getBooleanExtra("key_standard_card_bitmap", false);
        }
        try {
            // Recognition uses id 0 and no verify log. Both callbacks post their UI work through
            // runOnUiThread, since the listener gives no guarantee of which thread calls it.
            getCardScanner().getCardRecognizer().recognizeCard(0, cardBitmap, getCardOrientationVertical(),
                    standard, null, new SNCardRecognizeListener() {
                @Override
                public void onRecognizeFail(String s, String s1) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            SNWindowToast.showToast(BankCardActivity.this, "识别失败！",500);
                        }
                    });
                }
                @Override
                public void onRecognizeSuccess(final Bitmap originBitmap, final Bitmap standardBitmap,
                                               final Bitmap smallBitmap, final SNCard card) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToResultActivity(card, originBitmap, standardBitmap, smallBitmap);
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Any exception is logged and the user sees the same failure toast.
            e.printStackTrace();
            SNWindowToast.showToast(BankCardActivity.this, "识别失败！",500);
        }
    }
    @Override
    protected void refreshRightTitleBtnView() {
        // The right button is always shown. Only its placement differs: while scanning it is
        // pinned to the parent's top instead of its bottom, and in manual-recognize mode the text
        // title is shown beside it.
        mIvTitleRight.setVisibility(View.VISIBLE);
        int rightBtnResId = getRightButtonResId();
        mIvTitleRight.setImageResource(rightBtnResId);
        //一级界面和二级界面的按钮布局方式不一样
        if (!mScanIsManualRecognize) {// 识别界面右上按钮布局
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mIvTitleRight.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            mIvTitleRight.setLayoutParams(params);
        } else {// 结果页右上按钮布局
            mTvTitleRight.setVisibility(View.VISIBLE);
        }
    }
}
