package cn.beltadex.ocr;

import cn.beltadex.utils.http.SNHttpCode;

/**
 * @Description 识别错误响应码
 **/
public interface SNOCRDetectorResultCode extends SNHttpCode{
    /**
     * 模型识别错误
     */
    String ERROR_MODEL_DETECT = "10";
    /**
     * 识别可信度低
     */
    String ERROR_DETECT_LOW_SCORE = "11";
    /**
     * 识别证件类型错误
     */
    String ERROR_DETECT_SIDE_ERROR = "12";
    /**
     * 证件位置非法
     */
    String ERROR_DETECT_INVALID_LOCATION = "13";
    /**
     * 证件图片模糊
     */
    String ERROR_MODEL_DETECT_BLUR = "14";
    /**
     * 识别请求bitmap为空
     */
    String ERROR_DETECT_GET_BITMAP = "15";
    /**
     * 模型接口返回错误
     */
    String ERROR_DETECT_RESPONSE_ILLEGAL = "16";
    /**
     * 未识别到证件
     */
    String ERROR_DETECT_NOT_ID_CARD = "17";
    /**
     * 需要识别身份证正面
     */
    String ERROR_DETECT_NEED_FONT = "18";
    /**
     * 需要识别身份证反面
     */
    String ERROR_DETECT_NEED_BACK = "19";
    /**
     * 摄像头暗光
     */
    String ERROR_DIM_LIGHT = "20";
    /**
     * sdk初始化错误
     */
    String ERROR_SDK_INIT_ERROR = "21";
    /**
     * 摄像头移动过快
     */
    String ERROR_MOVE_FAST = "22";
}
