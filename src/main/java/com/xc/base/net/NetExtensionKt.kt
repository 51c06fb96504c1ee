/*
 * Kotlin lambda wrappers around NetReqUtils.getInstance().doSimpleQh. Each one builds an anonymous
 * NetRespCallBack whose onSuccess passes the code and data to the given lambda.
 */
package com.xc.base.net

fun <T> doSimpleQh(
    url: String,
    params: Map<String, Any>,
    onSuccess: (String, T?) -> Unit
) {
    NetReqUtils.getInstance().doSimpleQh(
        url,
        params,
        object : NetRespCallBack<T>() {
            override fun onSuccess(code: String, data: T?) {
                onSuccess.invoke(code,data)
            }
        }
    )
}

fun <T> doSimpleQh(
    url: String,
    params: Map<String, Any>,
    onSuccess: (String, T?) -> Unit,
    onFail: ((String?, String?) -> Unit)? = null
) {
    NetReqUtils.getInstance().doSimpleQh(
        url,
        params,
        object : NetRespCallBack<T>() {
            override fun onSuccess(code: String, data: T?) {
                onSuccess.invoke(code,data)
            }

            override fun onError(code: String, msg: String?) {
                // When onFail is null, the base class's onError runs, so callers who pass no
                // handler keep the default error handling.
                if(null != onFail) onFail.invoke(code,msg)
                else super.onError(code, msg)
            }

        }
    )
}
