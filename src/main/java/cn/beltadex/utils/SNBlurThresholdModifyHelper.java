/*
 * Counts manual retries and raises the OCR blur threshold to a fixed maximum once the count passes
 * the limit. The count is never reset, so each later call sets the threshold again. With
 * retryTimes 3, the fourth call and every later one apply it.
 */
package cn.beltadex.utils;

import cn.beltadex.ocr.SNCardOcr;

/**
 * 手动识别重试达到次数后放宽模糊度阈值。
 */
public class SNBlurThresholdModifyHelper {
    private final int mRetryTimes;
    private final float mMaxThreshold;
    private int mCount;

    public SNBlurThresholdModifyHelper(int retryTimes, float maxThreshold) {
        mRetryTimes = retryTimes;
        mMaxThreshold = maxThreshold;
    }

    public void checkAndModify() {
        mCount++;
        if (mCount > mRetryTimes) {
            SNCardOcr.setBlurThreshold(mMaxThreshold);
        }
    }
}
