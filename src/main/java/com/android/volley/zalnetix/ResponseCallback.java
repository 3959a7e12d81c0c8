/*
 * Receives a request's result or its Volley error, together with the builder's URL.
 */
package com.android.volley.zalnetix;

import com.android.volley.VolleyError;

public interface ResponseCallback<T> {
	public void onSuccess(String requestUrl, T result);
	public void onError(String requestUrl, VolleyError error);
}
