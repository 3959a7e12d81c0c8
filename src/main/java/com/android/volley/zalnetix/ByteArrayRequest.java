/*
 * Volley request whose result is the raw response body: parsing returns the body bytes unchanged,
 * with cache metadata taken from the response headers, and delivery passes them to the listener
 * given at construction.
 */
package com.android.volley.zalnetix;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

class ByteArrayRequest extends Request<byte[]> {
	private final Response.Listener<byte[]> listener;

	@Override
	protected final void deliverResponse(byte[] response) {
		this.listener.onResponse(response);
	}
	
	public ByteArrayRequest(int method, String url, Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
	}
	
	@Override
	protected final Response<byte[]> parseNetworkResponse(NetworkResponse response) {
		try {
			return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
		} catch (Throwable e) {
			return Response.error(new ParseError(e));
		}
	}
}
