/*
 * Builds and queues a byte-array Volley request for one URL. start chooses GET or POST and creates
 * a ConfiguredByteArrayRequest whose listeners report back through this builder's callback. It
 * tags the request with the URL and adds it to a VolleyQueues queue, where cancel finds it by that
 * tag. Headers, params and body settings stay in package fields, and the request reads them when
 * Volley sends it.
 */
package com.android.volley.zalnetix;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.client.VolleyQueues;

import java.util.HashMap;

final class ByteArrayRequestBuilder implements RequestBuilder<byte[]> {
	private Request<byte[]> request;
	private Integer method;
	private boolean shouldCache = true;
	private RetryPolicy retryPolicy;

	final String url;
	ResponseCallback<byte[]> callback;
	
	public ByteArrayRequestBuilder(String url, ResponseCallback<byte[]> callback) {
		if (url == null) {
			url = null;
		} else if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}
		this.url = url;
		this.callback = callback;
		// Each attempt gets a 10 s timeout, there is one retry, and the timeout does not grow
		// between attempts.
		this.retryPolicy = new DefaultRetryPolicy(10000, 1, 1f);
	}
	
	@Override
	public final RequestBuilder<byte[]> startDefault(Context context) {
		return this.start(context, "main");
	}
	
	@Override
	public final RequestBuilder<byte[]> start(Context context, String tag) {
		// Cancels earlier requests with this URL tag in that queue, so repeated starts keep only
		// the newest one.
		VolleyQueues.getQueue(context, tag).cancelAll(url);
		// The method is chosen on the first start only; later setParams calls don't switch between
		// GET and POST.
		if (this.method == null) {
			// 1 is POST (used when params are set), 0 is GET
			if (this.params != null) {
				this.method = 1;
			} else {
				this.method = 0;
			}
		}
		
		this.request = new ConfiguredByteArrayRequest(
				this, this.method, this.url,
			    new ByteArrayResponseListener(this),
			    new ByteArrayErrorListener(this));
		this.request.setTag(this.url);
		this.request.setShouldCache(this.shouldCache);
		this.request.setRetryPolicy(this.retryPolicy);
		
		VolleyQueues.getQueue(context, tag).add(this.request);
		return this;
	}
	
	@Override
	public final RequestBuilder<byte[]> cancel(Context context, String tag) {
		if (this.url != null) {
			VolleyQueues.getQueue(context, tag).cancelAll(this.url);
		}
		return this;
	}

	@Override
	public final RequestBuilder<byte[]> setShouldCache(boolean shouldCache) {
		this.shouldCache = shouldCache;
		return this;
	}

	HashMap<String, String> headers;
	HashMap<String, String> params;
	String overrideUrl;
	String bodyContentType;

	@Override
	public final RequestBuilder<byte[]> setParams(HashMap<String, String> params) {
		this.params = params;
		return this;
	}
	
}
