/*
 * Runnable posted to the main thread that hands the upload's response text, wrapped in a
 * StringResult, to the request's success callback with its URL.
 */
package com.android.volley.zalnetix;

final class DeliverResponseTask implements Runnable {

	final RequestUploadThread uploadThread;
	private final String result;

	DeliverResponseTask(RequestUploadThread uploadThread, String result){
		super();
		this.uploadThread = uploadThread;
		this.result = result;
	}

	@Override
	public final void run() { uploadThread.request.callback.onSuccess(uploadThread.request.url, new StringResult(result)); }
}
