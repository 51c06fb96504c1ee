/*
 * Status code strings compared with the envelope's code field: only "0000" means success, while
 * "1" marks local network or parse failures.
 */
package cn.beltadex.utils.http;

public interface SNHttpCode {
	
	/**
	 * 调用成功，无异常
	 */
	public static final String SUCCESS_CODE = "0000";
	/**
	 * 失败
	 */
	public static final String FAIL_NETWORK_ERROR_CODE = "1";

	public static final String ERROR_CALL_TOO_FAST = "1009";

	public static final String ERROR_VALUABLE_BUT_IS_NULL = "1018";

}
