/*
 * Applies the same overrides to a StringRequest. Headers, params, body content type and params
 * encoding come from the StringRequestBuilder when they are set and non-empty, and from the
 * superclass otherwise.
 */
package com.android.volley.zalnetix;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

final class ConfiguredStringRequest extends StringRequest {
	final StringRequestBuilder builder;
	
	public ConfiguredStringRequest(StringRequestBuilder builder,
			int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.builder = builder;
	}
	
	@Override
	public final Map<String, String> getHeaders() throws AuthFailureError {
		return this.builder.headers != null && this.builder.headers.size() > 0 ? this.builder.headers : super.getHeaders();
	}
	
	@Override
	protected final Map<String, String> getParams() throws AuthFailureError {
		// Read each time Volley asks, so the map last passed to setParams before sending is the
		// one used; an empty map falls back to the superclass.
		return this.builder.params != null && this.builder.params.size() > 0 ? this.builder.params : super.getParams();
	}
	
	@Override
	public final String getBodyContentType() {
		return this.builder.overrideUrl != null && !"".equals(this.builder.overrideUrl) ? this.builder.overrideUrl : super.getBodyContentType();
	}
	
	@Override
	protected final String getParamsEncoding() {
		return this.builder.bodyContentType != null && !"".equals(this.builder.bodyContentType) ? this.builder.bodyContentType : super.getParamsEncoding();
	}
}
