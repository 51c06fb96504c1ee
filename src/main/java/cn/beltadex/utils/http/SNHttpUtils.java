/*
 * Wraps the raw POST in SNHttpRequestUtils with envelope parsing and main-thread delivery. post
 * first checks connectivity, then hands the request off; the network callback parses the body into
 * SNBaseResult and posts onSuccess or onFail to the main looper through the shared handler.
 * Results reach the caller on the main thread, except the no-network failure, which is reported
 * synchronously on the calling thread.
 */
package cn.beltadex.utils.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.beltadex.utils.NetworkUtil;
import cn.beltadex.utils.SNLog;
import cn.beltadex.utils.net.SNHttpRequestUtils;
import cn.beltadex.utils.net.SNNetworkCallback;

import java.util.Map;

public class SNHttpUtils {
	
	/**
	 * Bound to the main looper so callbacks may update the UI; it is created when the class first
	 * loads.
	 */
	private static Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * HTTP POST请求
	 * @param urlStr 接口
	 * @param params 数据
     * @param callback 回调接口
     */
    public static void post(final Context context, final String urlStr, final Map<String, Object> params,
    		final SNHttpCallback callback) {

    	SNLog.e("http:url="+urlStr);

		// With no connection the request is never sent, and code "1" is reported with the same
		// text as both the response and the user message.
		if (!NetworkUtil.networkIsOK(context)) {

			callback.onFail(null, SNHttpCode.FAIL_NETWORK_ERROR_CODE, "网络异常，请重试", "网络异常，请重试");

			return;
		}

		SNHttpRequestUtils.  postSyn(urlStr, params, new SNNetworkCallback() {
    		
    		@Override
    		public void completed(String responseStr) {

				SNLog.d("http:response=" + responseStr);

                // A body that is not JSON parses to null and is reported as a server data error
                // with code "1" and no envelope.
                final SNBaseResult baseResult = SNBaseResult.parseBaseResult(responseStr);
                
                if (baseResult != null) {
                	
                	// For example, a code of "1009" differs from "0000", so onFail receives the
                	// envelope along with its code, msg and user_msg.
                	if (baseResult.isSuccess()) {

                		handler.post(new Runnable() {
							
							@Override
							public void run() {
								
								callback.onSuccess(baseResult);
							}
						});

					}else {

						handler.post(new Runnable() {
							
							@Override
							public void run() {
								
								callback.onFail(baseResult, baseResult.getCode(), baseResult.getMsg(),
										baseResult.getUserMsg());
							}
						});

                	}

                } else {

					handler.post(new Runnable() {
						
						@Override
						public void run() {
							
							callback.onFail(null, SNHttpCode.FAIL_NETWORK_ERROR_CODE, "服务器数据返回异常",
									"服务器数据返回异常");
						}
					});
                }
    		}

    		@Override
			public void failed(final String httpStatusCode, final String error) {

				super.failed(httpStatusCode, error);

				SNLog.d("http:httpStatusCode=" + httpStatusCode + ",error=" + error);

				// Transport failures pass the HTTP status (for example "500") or "1", use the same
				// error text for both messages, and carry no envelope.
				handler.post(new Runnable() {
                    @Override
                    public void run() {

						if (callback != null) {

							callback.onFail(null, httpStatusCode, error, error);
						}
                    }
                });
    		}
    	});
	}
}
