/* Stand-in for the Alipay SDK's H5PayResultModel (com.alipay.sdk.util, not served): the URL to go back to after an H5 payment. */
package com.alipay.sdk.util;

public class H5PayResultModel {

    private final String returnUrl;

    public H5PayResultModel(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
