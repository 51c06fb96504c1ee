/*
 * Performs the same corner-model validation chain as the bank card path for an ID card photo, then
 * submits the image through an ID card presenter. Unlike that path it also fails with code 15 when
 * the standardized image cannot be produced, and it picks the uploaded bitmap based on the retImg
 * flag. The presenter's callbacks reset the shared movement tracker in SNMoveRateHelper on both
 * success and failure. On success they decode an optional Base64 portrait and report everything to
 * the given listener.
 */
package cn.beltadex.ocr.idcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.beltadex.idcard.SNIDCard;
import cn.beltadex.idcard.SNIDCardResultPresenter;
import cn.beltadex.ocr.SNCardDetector;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.ocr.SNSDKInitCallback;
import cn.beltadex.utils.SNBitmapUtils;
import cn.beltadex.utils.SNLog;

import java.util.Map;

public class SNIDCardDetector extends SNCardDetector {

    public SNIDCardDetector(Context context, SNSDKInitCallback initCallback) {
        super(context, initCallback);
    }

    @Override
    public void detectCard(int websrc, boolean watermark, boolean retImg,
                           Bitmap adjustOriginBitmap,
                           int side, Map<String, Object> otherFeField, SNCardRecognizeListener snIDCardRecognizeListener) {

        float[] corners = modelDetectCard(adjustOriginBitmap);

        // Index 14 is the last value read below, so fewer than 15 values cannot be checked.
        if (corners == null || corners.length < 15) {//LABEL PROBx4 Coordinates
            SNLog.e("SNCardDetector,output error");
            if (snIDCardRecognizeListener != null) {
                snIDCardRecognizeListener.onRecognizeFail("10", "角点模型识别错误");
            }
            return;
        }

        SNLog.e("SNCardDetector,score:" + corners[2]);
        SNLog.e("SNCardDetector,label:" + corners[1]);
        SNLog.e("SNCardDetector,corner:" + corners[7] + "," + corners[8] + "," + corners[9] + "," + corners[10] + "," + corners[11] + "," + corners[12] + "," + corners[13] + "," + corners[14]);

        if (corners[2] < getMinScore()) {
            SNLog.e("SNCardDetector,low score");
            if (snIDCardRecognizeListener != null) {
                snIDCardRecognizeListener.onRecognizeFail("11", "角点模型评分过低");
            }
            return;
        }

        //验证正反面
        if (checkCardSide(corners[1], side)) {
            if (snIDCardRecognizeListener != null) {
                snIDCardRecognizeListener.onRecognizeFail("12", "身份证放反了");
            }
            return;
        }

        if (!isLocated(corners)) {
            SNLog.e("SNCardDetector,invalid location");
            if (snIDCardRecognizeListener != null) {
                snIDCardRecognizeListener.onRecognizeFail("13", "角点模型返回坐标信息不正确");
            }
            return;
        }

        //验证清晰度
        if (isBlur(adjustOriginBitmap)) {
            SNLog.e("SNCardDetector,is blur");
            if (snIDCardRecognizeListener != null) {
                snIDCardRecognizeListener.onRecognizeFail("14", "图片太模糊");
            }
            return;
        }

        float[] cardLocationCorner = new float[8];
        System.arraycopy(corners, 7, cardLocationCorner, 0, 8);
        // The return value decides whether the flow continues; false stops with code 15 below.
        boolean getStandardBitmap = getStandardBitmap(cardLocationCorner, retImg, adjustOriginBitmap);
        // When retImg is false the caller's bitmap becomes the uploaded and reported origin image;
        // when true, mAdjustOriginBitmap keeps whatever the inherited field already holds.
        if (!retImg) mAdjustOriginBitmap = adjustOriginBitmap;

        if (!getStandardBitmap) {
            if (snIDCardRecognizeListener != null) {
                snIDCardRecognizeListener.onRecognizeFail("15", "图片获取失败");
            }
            return;
        }

        SNIDCardResultPresenter mSNIDCardResultPresenter = new SNIDCardResultPresenter(context, new SNIDCardResultPresenter.IIDCardResultCallback() {
            @Override
            public void callback(SNIDCard snidCard, String head) {
                // Clearing on both outcomes makes the next getMoveRate call start a fresh
                // measurement instead of comparing against a point from this attempt.
                SNMoveRateHelper.clear();
                Bitmap headBitmap = null;
                // A null head leaves headBitmap null; a payload BitmapFactory cannot decode also
                // yields null rather than throwing.
                if (head != null) {
                    byte[] headByte = Base64.decode(head, Base64.DEFAULT);
                    headBitmap = BitmapFactory.decodeByteArray(headByte, 0, headByte.length);
                }

                if (snIDCardRecognizeListener != null) {
                    snIDCardRecognizeListener.onRecognizeSuccess(mAdjustOriginBitmap, mStandardBitmap, headBitmap, snidCard);
                }
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                SNMoveRateHelper.clear();
                if (snIDCardRecognizeListener != null) {
                    snIDCardRecognizeListener.onRecognizeFail(errorCode, errorMessage);
                }
            }
        });
        // Fixed tag passed as the third argument of getIDCard.
        String updateTime = "idcard_ocr";
        // Uploads mAdjustOriginBitmap as set above together with the requested side; results
        // arrive in the callbacks given to the presenter's constructor.
        mSNIDCardResultPresenter.getIDCard(SNBitmapUtils.getBytesByBitmap(mAdjustOriginBitmap), side, updateTime, websrc, watermark);
    }

}
