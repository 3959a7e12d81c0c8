/*
 * Callback that can also receive a response as plain text through onResponse.
 */
package com.android.volley.zalnetix;

public interface StringResponseListener2<T> extends ResponseCallback<T> {
	public void onResponse(String req);
}
