/*
 * Runs a bank card photo through the inherited corner model and a series of local checks, then
 * uploads the image for recognition. Each failed check reports a numeric code to the listener and
 * returns early, so the upload happens only after the score, side, location and blur checks all
 * pass. The presenter answers through a callback, which forwards the card data with the original
 * and standardized bitmaps to the same listener.
 */
package cn.beltadex.ocr.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import cn.beltadex.bankcard.SNBANKCardResultPresenter;
import cn.beltadex.bankcard.SNBankCard;
import cn.beltadex.ocr.SNCardDetector;
import cn.beltadex.ocr.SNCardRecognizeListener;
import cn.beltadex.ocr.SNSDKInitCallback;
import cn.beltadex.utils.LogDebug;
import cn.beltadex.utils.SNBitmapUtils;
import cn.beltadex.utils.SNLog;

import java.util.Map;

public class SNBankCardDetector extends SNCardDetector {

    /**
     * Token handed to the result presenter with every upload; it is set once in the constructor.
     */
    private String mToken;

    public SNBankCardDetector(Context context, String token, SNSDKInitCallback initCallback) {
        super(context, initCallback);
        mToken = token;
    }

    @Override
    public void detectCard(int websrc, boolean watermark, boolean retImg, Bitmap adjustOriginBitmap, int side, Map<String, Object> otherFeField, SNCardRecognizeListener listener) {

        // Held in a final local so the anonymous callback below can hand the caller's bitmap back
        // as the origin image.
        final Bitmap originBitmap = adjustOriginBitmap;
        float[] corners = modelDetectCard(adjustOriginBitmap);
        // The model output is read up to index 14 (label at 1, score at 2, eight corner
        // coordinates at 7 to 14), so anything shorter than 15 values is rejected before indexing.
        if (corners == null || corners.length < 15) {//LABEL PROBx4 Coordinates
            SNLog.e("SNCardDetector,output error");
            if (listener != null) {
                listener.onRecognizeFail("10", "角点模型识别错误");
            }
            return;
        }

        LogDebug.d("SNCardDetector,score:" + corners[2]);
        LogDebug.d("SNCardDetector,label:" + corners[1]);
        LogDebug.d("SNCardDetector,corner:" + corners[7] + "," + corners[8] + "," + corners[9] + "," + corners[10] + "," + corners[11] + "," + corners[12] + "," + corners[13] + "," + corners[14]);

        // Only scores strictly below the inherited minimum fail; a score equal to it passes.
        if (corners[2] < getMinScore()) {
            SNLog.e("SNCardDetector,low score");
            if (listener != null) {
                listener.onRecognizeFail("11", "角点模型评分过低");
            }
            return;
        }

        //验证正反面
        if (checkCardSide(corners[1], side)) {
            if (listener != null) {
                listener.onRecognizeFail("12", "身份证放反了");
            }
            return;
        }

        if (!isLocated(corners)) {
            LogDebug.d("SNCardDetector,invalid location");
            if (listener != null) {
                listener.onRecognizeFail("13", "角点模型返回坐标信息不正确");
            }
            return;
        }

        //验证清晰度
        if (isBlur(adjustOriginBitmap)) {
            LogDebug.d("SNCardDetector,is blur");
            if (listener != null) {
                listener.onRecognizeFail("14", "图片太模糊");
            }
            return;
        }

        float[] cardLocationCorner = new float[8];
        // Copies the four x,y pairs at indexes 7 to 14 into their own array for the crop step.
        System.arraycopy(corners, 7, cardLocationCorner, 0, 8);
        getStandardBitmap(cardLocationCorner, retImg, adjustOriginBitmap);

        SNBANKCardResultPresenter mSNBANKCardResultPresenter = new SNBANKCardResultPresenter();
        // The full adjusted bitmap, not the crop, is encoded to bytes and uploaded; the listener
        // is null-checked in both callbacks because the caller may pass null.
        mSNBANKCardResultPresenter.getBankCardData(websrc, watermark, SNBitmapUtils.getBytesByBitmap(adjustOriginBitmap), otherFeField, mToken, new SNBANKCardResultPresenter.IBankCardResultCallback() {
            @Override
            public void callback(SNBankCard data) {
                LogDebug.d("isResponse ok");
                if (listener != null) {
                    // mStandardBitmap is the inherited field, reported here as the standardized
                    // image.
                    listener.onRecognizeSuccess(originBitmap, mStandardBitmap, null, data);
                }
            }

            @Override
            public void fail(String errorCode, String errorMessage) {
                LogDebug.d("isResponse fail");
                if (listener != null) {
                    listener.onRecognizeFail(errorCode, errorMessage);
                }
            }
        });
    }
}
