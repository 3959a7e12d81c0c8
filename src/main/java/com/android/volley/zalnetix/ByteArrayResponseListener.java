/*
 * Passes a successful byte-array response to the builder's callback with the builder's URL;
 * nothing happens when no callback is set.
 */
package com.android.volley.zalnetix;

import com.android.volley.Response;

final class ByteArrayResponseListener implements Response.Listener<byte[]> {
	final ByteArrayRequestBuilder builder;
	
	ByteArrayResponseListener(ByteArrayRequestBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onResponse(byte[] result) {
		if (this.builder.callback != null) {
			this.builder.callback.onSuccess(this.builder.url, result);
		}
	}
}
