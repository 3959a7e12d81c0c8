/*
 * Hands a successful string response to the builder's callback with the builder's URL, casting the
 * raw listener's Object result to String.
 */
package com.android.volley.zalnetix;

import com.android.volley.Response;

final class StringResponseListener implements Response.Listener {
	final StringRequestBuilder builder;
	
	StringResponseListener(StringRequestBuilder builder) {
		this.builder = builder;
	}

	@Override
	public final void onResponse(Object result) {
		if (this.builder.callback != null) {
			this.builder.callback.onSuccess(this.builder.url, (String) result);
		}
	}
}
