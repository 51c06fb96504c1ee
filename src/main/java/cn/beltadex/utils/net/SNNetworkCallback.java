/*
 * Base callback for raw HTTP results: subclasses must implement completed and may override failed,
 * whose default only builds a message string.
 */
package cn.beltadex.utils.net;

public abstract class SNNetworkCallback {

	private String TAG = "SNNetworkCallback";

    public abstract void completed(String responseBody);

    public void failed(String statusCode, String responseBody) {
    	
    	String msg = "Code" + statusCode + ";error:" + responseBody;
    }
    
}
