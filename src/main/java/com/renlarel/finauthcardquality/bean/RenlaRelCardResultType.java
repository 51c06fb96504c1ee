/*
 * Outcome codes for the card check; getErrorCode returns the declaration position, so
 * CardQualityFailedNONE is 0 and CardQualityFailedNotIDCard is 4. Inserting or reordering
 * constants changes every code that follows.
 */
package com.renlarel.finauthcardquality.bean;

/**
 * 卡片质量检测结果类型，序号即底层返回的结果码。
 */
public enum RenlaRelCardResultType {
    CardQualityFailedNONE,
    CardQualityFailedUnknown,
    CardQualityFailedInitError,
    CardQualityFailedParameterError,
    CardQualityFailedNotIDCard,
    CardQualityFailedNotInBound,
    CardQualityFailedNotClear,
    CardQualityFailedHaveHighlight,
    CardQualityFailedHaveShadow,
    CardQualityFailedConvert,
    CardQualityFailedHaveOcculude,
    CardQualityFailedBrightTooLow,
    CardQualityFailedBrightTooHigh,
    CardQualityFailedNeedPortrait,
    CardQualityFailedNeedNationalEmblem;

    public int getErrorCode() {
        return ordinal();
    }
}
