/*
 * Result of one card check: the result type, which starts as CardQualityFailedUnknown, the card
 * attributes and byte arrays for the card, portrait and full images. The fields are public, and
 * only three of them have getters.
 */
package com.renlarel.finauthcardquality.bean;

/**
 * 一次检测的结果；未检测时为未知失败。
 */
public class RenlaRelCardQualityResult {
    public RenlaRelCardResultType cardResultType = RenlaRelCardResultType.CardQualityFailedUnknown;
    public RenlaRelCardAttribute cardAttribute;
    public byte[] cardImage;
    public byte[] portraitImage;
    public byte[] fullImage;

    public RenlaRelCardResultType getCardResultType() {
        return cardResultType;
    }

    public byte[] getCardImage() {
        return cardImage;
    }

    public byte[] getPortraitImage() {
        return portraitImage;
    }
}
