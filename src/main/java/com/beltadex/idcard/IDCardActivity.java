/*
 * Specialises the card scanning activity for the ID card recognizer. It supplies an IDCardScanner,
 * sets the minimum recognition score by orientation, and passes the recognize mode from the intent
 * to the scanner. Manual capture sends the shared card bitmap straight to the scanner's recognizer
 * and opens the result screen on the UI thread when it succeeds. Recognition errors open an alert
 * whose exit button finishes with result code 7 and the error text under "data". The
 * key_face_card_bitmap extra decides whether a portrait is requested, on both the automatic and
 * the manual path.
 */
package com.beltadex.idcard;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.beltadex.ocr.SNCard;
import cn.beltadex.ocr.SNCardOcr;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.utils.SNBlurThresholdModifyHelper;
import cn.beltadex.utils.SNWindowToast;

import com.growingio.android.sdk.autotrack.inject.DialogInjector;
import com.beltadex.base.SNGlobalVar;
import com.beltadex.card.CardActivity;
import com.beltadex.card.CardScanner;
import com.beltadex.utils.SNAlertUtil;

import java.util.HashMap;
import java.util.Map;

public class IDCardActivity extends CardActivity {

    public static final String EXTRA_RECOGNIZE_MODE = "com.beltadex.idcard.recognizeMode";
    private SNBlurThresholdModifyHelper mBlurHelper;

    /**
     * Returns the base class's scanner only when it is an IDCardScanner, otherwise null, so
     * callers must check the result.
     */
    private IDCardScanner getIDCardScanner() {
        CardScanner scanner = getCardScanner();
        if (scanner instanceof IDCardScanner)
            return (IDCardScanner) scanner;

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected CardScanner initCardScanner(Context context, int frame_orientation, boolean displayCaptureRect) {
        // The portrait flag is fixed when the scanner is built; it is false when there is no
        // intent or no extra.
        boolean returnPortrait = getIntent() != null && getIntent().getBooleanExtra("key_face_card_bitmap", false);
        return new IDCardScanner(context, frame_orientation, returnPortrait);
    }

    @Override
    protected void createCardScan() {
        super.createCardScan();

        //按取景方向设置识别最低分数。
        if (getFrameOrientation() == 4
                || getFrameOrientation() == 2) {
            // Orientations 4 and 2 require a score of 0.9, and orientations 1 and 3 require 0.98.
            // Any other value keeps whatever minimum SNCardOcr already holds, because the score is
            // set through a static call and not on this activity's scanner.
            SNCardOcr.setMinScore(0.9f);
        } else if (getFrameOrientation() == 1
                || getFrameOrientation() == 3) {
            SNCardOcr.setMinScore(0.98f);
        }

        Intent intent = getIntent();
        // Mode is 0 when the extra is missing, and it is applied only if the scanner is an
        // IDCardScanner.
        if (intent != null)
            setRecognizeMode(intent.getIntExtra(EXTRA_RECOGNIZE_MODE, 0));
    }

    /**
     * 手动拍照识别。
     */
    @Override
    protected void processManualRecognize() {
        // The helper is created on the first manual capture and reused, and checkAndModify runs on
        // every capture before the bitmap is checked.
        if (mBlurHelper == null) {
            mBlurHelper = new SNBlurThresholdModifyHelper(2, 1.0f);
        }

        mBlurHelper.checkAndModify();

        //检查参数
        final Bitmap bitmap = SNGlobalVar.sCardBitmap;
        // A null bitmap and a recycled shared bitmap both stop here with a toast.
        if (bitmap == null || bitmap.isRecycled()) {
            Toast.makeText(IDCardActivity.this, "手动确认图片不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        // These are the same extras the scanner uses for automatic scans: return_type is always
        // false, and return_portrait is added only when the intent asks for the face image.
        Map<String, Object> extraRequestParams = new HashMap<>();
        extraRequestParams.put("return_type", "false");
        if (getIntent() != null && getIntent().getBooleanExtra("key_face_card_bitmap", false)) {
            extraRequestParams.put("return_portrait", "true");
        }

        // Manual captures pass increment id 0 and cache false, and return a standard card only
        // when the key_standard_card_bitmap extra is set.
        boolean retStandardCard = getIntent() != null && getIntent().getBooleanExtra("key_standard_card_bitmap", false);

        //直接调用识别接口识别卡图片。
        try {
            // A null scanner or null recognizer throws here and is caught below, which shows the
            // generic failure toast.
            getIDCardScanner().getIDCardRecognizer().recognizeCard(0, bitmap, false,
                    retStandardCard, extraRequestParams, new SNCardRecognizeListener() {
                        @Override
                        public void onRecognizeSuccess(final Bitmap bitmap, final Bitmap face, final Bitmap codeMapBitmap, final SNCard snCard) {
                            // The capture button is re-enabled first, and the screen change goes
                            // through runOnUiThread because the listener may be called off the UI
                            // thread.
                            setCaptureButtonClickable(true);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    goToResultActivity(snCard, bitmap, face, codeMapBitmap);
                                }
                            });
                        }

                        @Override
                        public void onRecognizeFail(final String errorCode, final String errorString) {
                            setCaptureButtonClickable(true);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    SNWindowToast.showToast(IDCardActivity.this, errorString, 500);
                                }
                            });
                        }
                    });
        } catch (final Exception e) {
            e.printStackTrace();
            SNWindowToast.showToast(IDCardActivity.this, "识别失败！", 500);
        }
    }

    /**
     * Does nothing when the scanner is not an IDCardScanner.
     */
    protected void setRecognizeMode(int mode) {
        IDCardScanner scanner = getIDCardScanner();
        if (scanner != null)
            scanner.setRecognizerMode(mode);
    }

    @Override
    public void onCardDetectedError(String errorCode, final String errorString) {
        // Only error codes 18, 19, 17 and 1 get a second button that restarts scanning. Every code
        // gets an exit button that finishes with result 7 and the error text.
        if ("18".equals(errorCode) || "19".equals(errorCode) || "17".equals(errorCode) ||"1".equals(errorCode)) {
            SNAlertUtil.showTwoButtonAlert(this, errorString, "退出", "再试一次",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DialogInjector.dialogOnClick(this, dialog, which);
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("data", errorString);
                            setResultAndFinish(7, intent);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DialogInjector.dialogOnClick(this, dialog, which);
                            restartCardScan();
                        }
                    });
        } else {
            SNAlertUtil.showOneButtonAlert(IDCardActivity.this, errorString, "退出",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            DialogInjector.dialogOnClick(this, dialogInterface, i);
                            dialogInterface.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("data", errorString);
                            setResultAndFinish(7, intent);
                        }
                    });
        }
    }

    @Override
    protected void refreshRightTitleBtnView() {
        // Makes the right title button visible only while manual recognize is on; the button is
        // never hidden here.
        if (mScanIsManualRecognize) {
            mTvTitleRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getDetectionType() {
        // Identifies this activity's detection type to the base class.
        return "idcard_ocr";
    }
}
