package com.beltadex.card;

import android.graphics.Bitmap;

import cn.beltadex.ocr.SNCard;

/**
 * 卡片扫描(识别)监听接口。
 */
public interface SNCardScanListener {

    /**
     * 卡片识别成功回调。
     *
     * @param snCard 封装卡片识别数据。
     * @param cardImage 原图。
     */
    void onCardDetected(SNCard snCard, Bitmap cardImage, Bitmap face, Bitmap code);

    /**
     * 卡片识别错误回调。
     *
     * @param errorCode 错误码。
     * @param errorString 错误描述信息。
     */
    void onCardDetectedError(String errorCode, String errorString);

    /**
     * 扫描界面超时提示。
     */
    void scanTimeOut();
}
