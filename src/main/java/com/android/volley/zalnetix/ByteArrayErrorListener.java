/*
 * Forwards a Volley error for a byte-array request to the builder's callback, together with the
 * builder's URL; with no callback the error is dropped.
 */
package com.android.volley.zalnetix;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ByteArrayErrorListener implements Response.ErrorListener {
	final ByteArrayRequestBuilder builder;
	
	ByteArrayErrorListener(ByteArrayRequestBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		if (this.builder.callback != null) {
			this.builder.callback.onError(this.builder.url, error);
		}
	}
}
