/*
 * Callback for the asynchronous log upload that RenlaRelCardDetectManager.release starts. It keeps
 * the manager that created it and receives either the success body or the failure status with the
 * raw body bytes.
 */
package com.renlarel.finauthcardquality;

import com.renlarel.sdk.upload.HttpCallback;

final class HttpResponseLogger implements HttpCallback {
	private RenlaRelCardDetectManager manager;

	HttpResponseLogger(RenlaRelCardDetectManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onSuccess(String responseBody) {
		new StringBuilder("onSuccess: responseBody = ").append(responseBody);
	}

	@Override
	public final void onFailure(int statusCode, byte[] responseBody) {
		new StringBuilder("onFailure: statusCode = ").append(statusCode);
		new StringBuilder("onFailure: responseBody = ").append(new String(responseBody));
	}
}
