/*
 * Holds the common envelope fields of a server JSON reply, which SNHttpUtils parses with
 * parseBaseResult and then checks with isSuccess to pick the success or failure callback. Every
 * field stays a string, so the "data" payload is kept as raw text for callers to parse further.
 */
package cn.beltadex.utils.http;

import org.json.JSONException;
import org.json.JSONObject;

public class SNBaseResult {

	private String requestID;
	
	private String code;
	
	private String data;
	
	private String msg;
	
	private String userMsg;
	
	/**
	 * Returns null for null input or for text that is not a JSON object; absent keys become empty
	 * strings because optString falls back to "".
	 */
	static SNBaseResult parseBaseResult(String jsonStr){
		
		if (jsonStr == null) {
			
			return null;
		}
		
		try {
			
			JSONObject jsonObject = new JSONObject(jsonStr);
			
			SNBaseResult baseResult = new SNBaseResult();

			baseResult.setRequestID(jsonObject.optString("request_id"));
			baseResult.setCode(jsonObject.optString("code"));
			baseResult.setMsg(jsonObject.optString("msg"));
			baseResult.setUserMsg(jsonObject.optString("user_msg"));
			baseResult.setData(jsonObject.optString("data"));
			
			return baseResult;
			
		} catch (JSONException e) {
			
			e.printStackTrace();
			
		}
		
		return null;
	}

	public String getCode() {
		return code;
	}

	public String getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public String getRequestID() {
		return requestID;
	}

	public String getUserMsg() {
		return userMsg;
	}

	/**
	 * Calling equals on the constant keeps a null code from throwing; only an exact "0000" counts
	 * as success, so a missing code is a failure.
	 */
	public boolean isSuccess(){
		
		return SNHttpCode.SUCCESS_CODE.equals(this.code);
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}

	public void setUserMsg(String userMsg) {
		this.userMsg = userMsg;
	}
}
