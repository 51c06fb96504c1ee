/*
 * Subtype of UploadCallback that adds no methods, so it can be passed wherever an UploadCallback
 * is expected.
 */
package com.renlarel.sdk.upload;

public interface HttpCallback extends UploadCallback {
}
