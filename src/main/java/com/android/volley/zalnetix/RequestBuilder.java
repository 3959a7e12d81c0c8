/*
 * Fluent contract shared by the request builders: configure params and caching, then start on a
 * tagged queue or the default one, and cancel later.
 */
package com.android.volley.zalnetix;

import android.content.Context;

import java.util.HashMap;

public interface RequestBuilder<T> {
	public RequestBuilder<T> startDefault(Context context);
	public RequestBuilder<T> start(Context context, String tag);
	public RequestBuilder<T> setParams(HashMap<String, String> params);
	public RequestBuilder<T> setShouldCache(boolean shouldCache);
	public RequestBuilder<T> cancel(Context context, String tag);
}
