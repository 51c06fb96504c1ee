/*
 * Receives detection results: three bitmaps plus the card on success, or an error code and
 * message.
 */
package cn.beltadex.ocr;

import android.graphics.Bitmap;

/**
 * @Description 证件识别回调
 **/
public interface SNCardRecognizeListener {
    void onRecognizeSuccess(Bitmap originBitmap, Bitmap standardBitmap, Bitmap cropBitmap, SNCard card);
    void onRecognizeFail(String errorCode,String errorMsg);
}
