package com.android.volley.zalnetix;

import com.android.volley.Response;

import java.util.Map;

/**
 * Reads the builder's fields each time it is asked, so later changes still apply. Null or empty
 * values fall back to the superclass result.
 */
final class ConfiguredByteArrayRequest extends ByteArrayRequest {
	final ByteArrayRequestBuilder builder;
	
	public ConfiguredByteArrayRequest(ByteArrayRequestBuilder builder,
			int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.builder = builder;
	}
	
	@Override
	public final Map<String, String> i() {
		return this.builder.headers != null && this.builder.headers.size() > 0 ? this.builder.headers : super.i();
	}
	
	@Override
	protected final Map<String, String> l() {
		return this.builder.params != null && this.builder.params.size() > 0 ? this.builder.params : super.l();
	}
	
	@Override
	public final String n() {
		return this.builder.overrideUrl != null && !"".equals(this.builder.overrideUrl) ? this.builder.overrideUrl : super.n();
	}
	
	@Override
	protected final String m() {
		return this.builder.bodyContentType != null && !"".equals(this.builder.bodyContentType) ? this.builder.bodyContentType : super.m();
	}
}
