/*
 * Performs raw HTTP GET and multipart POST on a shared five-thread pool and reports the body text
 * or a failure code to an SNNetworkCallback. getSyn and postSyn validate the URL and queue the
 * work; each worker opens an HttpURLConnection with ten-second timeouts and ends in
 * dealRequestResponse, which reads a 200 body or reports the status. postDecodeCard builds the
 * card-recognition form fields, including the extra block, before calling postSyn. Callbacks run
 * on pool threads, except URL-validation failures, which run on the caller's thread.
 */
package cn.beltadex.utils.net;

import android.util.Log;

import cn.beltadex.transformation.AffineJNI;
import cn.beltadex.utils.SNLog;
import cn.beltadex.utils.http.SNHttpCode;
import cn.beltadex.utils.http.SNHttpParamUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 获取HTTP数据工具
 * 
 */
public class SNHttpRequestUtils {
	
	public static final String HOST = "https://api.example/";
	
	public static final String TAG = "SNHttpRequestUtils";

	/**
	 * Declared in the headers of text parts and used to count their byte lengths.
	 */
	private static String charset = "UTF-8";
	
	/**
	 * At most five requests run at once, and further tasks wait in the executor's unbounded queue.
	 */
	public static final ExecutorService executorService = Executors.newFixedThreadPool(5);

    /**
     * get请求
     *
     * @param urlStr   请求URL
     * @param callback 回调接口
     */
    public static void getRequest(String urlStr, SNNetworkCallback callback) {
    	
		// Delegates to getSyn, which returns before the request finishes.
		getSyn(urlStr, callback);
    }

    /**
     * get请求
     *
     * @param urlstr  请求URL
     * @param callback   回调接口
     */
    public static void getSyn(final String urlstr, final SNNetworkCallback callback) {
        
        // A null or empty URL fails at once with "404" on the calling thread, without using the
        // pool.
        if (urlstr == null || "".equals(urlstr)) {
        	
			sendFailResult(callback, "404", "URL无效");
        	
        	return;
        }

		executorService.execute(new Runnable() {
			
			@Override
			public void run() {
				
				try {
					
					URL uri = new URL(urlstr);
					
					HttpURLConnection conn = (HttpURLConnection) uri.openConnection();
					
					conn.setRequestMethod("GET");

					conn.setConnectTimeout(10000);

					conn.setReadTimeout(10000);

					dealRequestResponse(conn, callback);
					
				} catch (Exception e) {
					
					// Any exception, whether a malformed URL, a timeout or a read error, is
					// reported as code "1".
					SNLog.e("http:" + e.getMessage());

					sendFailResult(callback, SNHttpCode.FAIL_NETWORK_ERROR_CODE, "网络异常，请重试");
				}
			}
		});
    }

	/**
	 * 发送识别卡请求
	 * @param urlStr 接口地址
	 * @param token token令牌
	 * @param isAuto 是否自动识别银行卡,0普通模式;1自动模式
	 * @param stream 图片流
	 * @param paramMap 扩展信息
	 * @param callback 回调接口
     */
    public static void postDecodeCard(String urlStr, String APIID, String clientID, String token, int isAuto,
    		boolean isInPortrait, byte[] stream,  Map<String, Object> paramMap, SNNetworkCallback callback) {
    	
		// Caller entries are copied first, so api_id, sequence_id, token, extra and file overwrite
		// any caller keys with the same names. LinkedHashMap keeps this insertion order for the
		// form parts.
		Map<String, Object> parammap = new LinkedHashMap<>();
		
		if (paramMap != null && !paramMap.isEmpty()) {
			
			Set<String> keySet = paramMap.keySet();
			
			for (String key : keySet) {
				
				parammap.put(key, paramMap.get(key));
			}
		}
		
		parammap.put("api_id", APIID);

		parammap.put("sequence_id", SNHttpParamUtils.getSequenceID());

		parammap.put("token", token);

		Map<String, Object> extraMap = new HashMap<>();

		extraMap.put("isAuto", isAuto);
		// For example, isInPortrait true sends isVertical 1, and false sends 0.
		extraMap.put("isVertical", isInPortrait ? 1 : 0);
		extraMap.put("detection_type", "bankcard_ocr");
		
		// The extra JSON merges device info with these three keys, and the output of
		// AffineJNI.encrypt is then sent as the "extra" text field.
		String res = SNHttpParamUtils.getExtraData(extraMap);
		
		String encrpt = AffineJNI.encrypt(res);
		
		parammap.put("extra", encrpt);

		// The image bytes form the binary part; its map key "file" becomes the filename, while the
		// part name is always "file".
		parammap.put("file", stream);

		postSyn(urlStr, parammap, callback);
	}

    /**
     * post请求（multipart/form-data格式）
	 *
     * @param url   请求接口
     * @param callback   回调接口
     */
    @SuppressWarnings("SameParameterValue")
	private static void postDecodeSyn(final String url, final Map<String, Object> parameterMap,
									  final SNNetworkCallback callback) {

		if (url == null || "".equals(url)) {

			sendFailResult(callback, "404", "URL无效");

			return;
		}

		// A fresh UUID for each request separates the parts and closes the body as "--" plus the
		// UUID plus "--".
		final String BOUNDARY = UUID.randomUUID().toString(); //边界标识 随机生成

		// A one-element array lets the anonymous Runnable store the file bytes; if several byte[]
		// values are present, the last one assigned wins.
		final byte [][] fileByte = new byte[1][];

		executorService.execute(new Runnable() {

			@Override
			public void run() {

				HttpURLConnection conn = null;

				try {

					URL uri = new URL(url);

					conn = (HttpURLConnection) uri.openConnection();

					conn.setConnectTimeout(10000);

					conn.setReadTimeout(10000);

					conn.setRequestMethod("POST");

					conn.setDoOutput(true);

					conn.setDoInput(true);

					conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
					StringBuilder sb = new StringBuilder();

					if (parameterMap != null && !parameterMap.isEmpty()) {

						Set<Map.Entry<String, Object>> set = parameterMap.entrySet();

						for (Map.Entry<String, Object> entry : set) {

							// A null value produces no part at all.
							if (entry.getValue() == null) {
								continue;
							}
							sb.append("--").append(BOUNDARY).append("\r\n");
							// A text part is written entirely into the buffer: boundary line,
							// headers, blank line, then the value text. For example, Integer 1
							// gives the body "1" and Content-Length 1.
							if ((entry.getValue() instanceof String) || (entry.getValue() instanceof Integer)
										|| (entry.getValue() instanceof Boolean)) {

								sb.append("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"").append("\r\n");
								sb.append("Content-Type: text/plain; charset="+ charset).append("\r\n");
								sb.append("Content-Length: "+ entry.getValue().toString().getBytes(charset).length).append("\r\n");
								sb.append("\r\n");

								sb.append(entry.getValue());

							} else if (entry.getValue() instanceof byte[]){

								// Only the headers of the file part go into the buffer here; its
								// bytes are written to the stream after the buffered text.
								fileByte[0] = (byte[]) entry.getValue();

								sb.append("Content-Disposition: form-data; name=\"file\"; filename=\""+ entry.getKey() +"\"").append("\r\n");
								sb.append("Content-Type: application/octet-stream").append("\r\n"); //此处的ContentType不同于 请求文件 的ContentType
								sb.append("Content-Length: "+ fileByte[0].length).append("\r\n");

							} else {
								continue;
							}
							sb.append("\r\n");
						}
					}

					Log.e("gt", "http url:" + url);

					byte[] data = sb.toString().trim().getBytes();

					OutputStream out = conn.getOutputStream();

					out.write(data);

					if (fileByte[0] != null && fileByte[0].length > 0) {

						// trim drops the trailing CRLF of the last buffered part, so two CRLFs are
						// written here: one ends the last header line and one forms the blank line
						// before the file bytes.
						out.write("\r\n".getBytes());
						out.write("\r\n".getBytes());

						out.write(fileByte[0]);
					}

					// A CRLF followed by the closing boundary ends the multipart body.
					out.write("\r\n".getBytes());
					out.write(("--" + BOUNDARY + "--\r\n").getBytes());
					out.flush();
					out.close();

					// The response is read fully before the finally block disconnects the
					// connection.
					dealRequestResponse(conn, callback);

				} catch (Exception e) {

					if (e instanceof SocketTimeoutException){

					}
					// Every exception, timeouts included, is reported as code "1" with a generic
					// network message.
					sendFailResult(callback, SNHttpCode.FAIL_NETWORK_ERROR_CODE, "网络异常，请重试");
				} finally {

					if (conn != null) {

						conn.disconnect();
					}
				}
			}
		});
	}
    /**
     * 发送POST请求
     * @param url 请求地址
     * @param parammap 参数Map，参数值为空
     * @param callback 回调接口
     */
    public static void postSyn(String url, Map<String, Object> parammap,
    		SNNetworkCallback callback){

		// Always sent as multipart; only String, Integer, Boolean and byte[] values become parts.
		postDecodeSyn(url, parammap, callback);
    }

    /**
     * Reads the whole body as characters only for HTTP 200 and passes it to completed. Any other
     * status goes to failed with the number as text, so 500 becomes "500". An IOException from
     * reading propagates to the worker's catch, which reports "1".
     */
    private static void dealRequestResponse(HttpURLConnection conn, SNNetworkCallback callback) throws IOException {

    	BufferedReader reader = null;
		InputStream is = null;

		String result;

		try {

			if (conn != null) {

				String httpStatusCode;

				if (conn.getResponseCode() == 200) {

					is = conn.getInputStream();
					// Without an explicit charset, InputStreamReader decodes using the platform
					// default.
					reader = new BufferedReader(new InputStreamReader(is));
					StringBuffer strbuffer = new StringBuffer();
					char[] readByte = new char[1024];

					int len = 0;

					//先按字符个数将流中的字符按字符个数读出来
					while ((len = reader.read(readByte)) != -1) {

						// Each read fills up to 1024 chars, and only the len chars actually read
						// are appended.
						strbuffer.append(new String(readByte, 0, len));
					}

					Log.e("gt", "http res:" + strbuffer);

					result = strbuffer.toString();

					sendSuccessResult(callback, result);

					// Returning here skips the failure report below, while the finally block still
					// closes the streams.
					return;
				} else {

					Log.e("gt", "http error:" + conn.getResponseCode());

					httpStatusCode = String.valueOf(conn.getResponseCode());
				}

				sendFailResult(callback, httpStatusCode, "网络异常，请重试");
			} else {

				sendFailResult(callback, SNHttpCode.FAIL_NETWORK_ERROR_CODE, "网络异常，请重试");
			}

		} finally {

			if (is != null) {

				is.close();
			}

			if (reader != null) {

				reader.close();
			}
		}
    }

    /**
     * A null callback is ignored, so callers may send requests without one.
     */
    public static <T> void sendFailResult(SNNetworkCallback cb, String str, String error) {
		
		if (cb != null) {

			cb.failed(str, error);
		}
	}
	
	public static void sendSuccessResult(SNNetworkCallback cb, String result) {
		
		if (cb != null) {
			
			cb.completed(result);
		}
	}
}
