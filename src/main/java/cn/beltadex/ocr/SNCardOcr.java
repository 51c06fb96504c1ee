/*
 * Holds process-wide SDK settings in static fields. init stores the context, appId and appSecret
 * that SNCardDetector's constructor checks, so it must run before any detector is created. The
 * threshold setters forward to SNCardDetector's static values and so affect every detector.
 */
package cn.beltadex.ocr;

import android.content.Context;

public class SNCardOcr {
    public static String SDK_VERSION = "7.0.0";
    public static Context context;
    public static String appId;
    public static String appSecret;

    /**
     * 初始化sdk
     * @param context
     * @param appId     appId
     * @param appSecret appSecret
     */
    public static void init(Context context, String appId,String appSecret){
        SNCardOcr.context = context;
        SNCardOcr.appId = appId;
        SNCardOcr.appSecret = appSecret;
    }

    /**
     * 设置模糊度阈值，默认0.5，值越大通过率越高
     * @param blurThreshold
     */
    public static void setBlurThreshold(double blurThreshold){
        SNCardDetector.setBlurThreshold(blurThreshold);
    }

    /**
     * 设置最小置信度，默认0.98，值越大通过率越低
     * @param minScore
     */
    public static void setMinScore(float minScore){
        SNCardDetector.setMinScore(minScore);
    }

}
