/* Stand-in for the Alipay SDK's H5PayCallback (com.alipay.sdk.util, not served): the H5 payment result. */
package com.alipay.sdk.util;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
