/*
 * Runnable posted to the main thread that reports an upload failure to the request's callback,
 * with its URL and a VolleyError carrying only the throwable's message.
 */
package com.android.volley.zalnetix;

import com.android.volley.VolleyError;

final class DeliverErrorTask implements Runnable {

	final RequestUploadThread uploadThread;
	private final Throwable error;

	DeliverErrorTask(RequestUploadThread uploadThread, Throwable error){
		super();
		this.uploadThread = uploadThread;
		this.error = error;
	}

	@Override
	public final void run() {
		uploadThread.request.callback.onError(uploadThread.request.url, new VolleyError(this.error.getMessage()));
	}
}
