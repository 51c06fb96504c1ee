/*
 * Receives the result of SNHttpUtils.post: onSuccess gets the parsed envelope, and onFail gets a
 * null envelope when none could be parsed.
 */
package cn.beltadex.utils.http;

public interface SNHttpCallback{

	void onSuccess(SNBaseResult baseResult);

    void onFail(SNBaseResult baseResult, String statusCode, String responseString, String userMsg);

}
