/*
 * Reports detector construction outcome: success, or an error code with message.
 */
package cn.beltadex.ocr;

/**
 * @Description sdk初始化回调
 **/
public interface SNSDKInitCallback {
    void success();
    void error(String errorCode,String errorMsg);

}
