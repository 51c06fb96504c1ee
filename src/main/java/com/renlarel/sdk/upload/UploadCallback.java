/*
 * Result callback: onSuccess receives the body as text, onFailure the status code and the raw body
 * bytes.
 */
package com.renlarel.sdk.upload;

public interface UploadCallback {
    void onSuccess(String responseBody);

    void onFailure(int statusCode, byte[] responseBody);
}
