package com.beltadex.presenter;

import cn.beltadex.utils.http.SNHttpCode;

/**
 *
 * @Description: OCR 鉴权返回值
 */

public interface SNOCRAuthCode extends SNHttpCode {
    /**
     * Codes are strings, so compare them with equals rather than ==.
     */
    String FAIL_OCR_AUTH_TOKEN_PARAM = "1";      //缺token参数
    String FAIL_OCR_AUTH_BUNDLE_ID_PARAM = "2";  //缺bundle id参数
}
