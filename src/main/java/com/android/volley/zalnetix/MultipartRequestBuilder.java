/*
 * Collects fields, files, byte uploads and params for a multipart upload, which a
 * RequestUploadThread created with this builder carries out. start launches that thread and cancel
 * interrupts it; the Context and tag arguments are ignored, and caching has no effect. The map
 * getters create empty maps on first use so callers can fill them in place.
 */
package com.android.volley.zalnetix;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

final class MultipartRequestBuilder implements RequestBuilder<StringResult>, UploadCallback {
	private String charset;

	final String url;
	ResponseCallback<StringResult> callback;

	HashMap<String, String> fields;
	HashMap<String, File> files;
	HashMap<String, UploadTypeStreamMatchs> uploads;
	HashMap<String, String> params;
	
	/**
	 * Created together with the builder, so each builder can start only once: calling Thread.start
	 * on a thread that has already started throws IllegalThreadStateException.
	 */
	Thread worker = new RequestUploadThread(this);

	public MultipartRequestBuilder(String url, ResponseCallback<StringResult> callback) {
		if (url == null) {
			url = null;
		} else if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}
		this.url = url;
		this.callback = callback;
	}
	
	@Override
	public final RequestBuilder<StringResult> startDefault(Context context) {
		return this.start(context, "main");
	}
	
	/**
	 * Lets code holding the writer drop the connection once cancel has interrupted the worker,
	 * since interruption alone does not stop blocking stream I/O.
	 */
	protected final void disconnectIfInterrupted(MultipartFormWriter request) {
		if (this.worker != null && this.worker.isInterrupted()) {
			request.disconnect();
		}
	}
	
	@Override
	public final RequestBuilder<StringResult> start(Context context, String tag) {
		this.worker.start();
		return this;
	}
	
	@Override
	public final RequestBuilder<StringResult> cancel(Context context, String tag) {
		this.worker.interrupt();
		return this;
	}

	@Override
	public final RequestBuilder<StringResult> setShouldCache(boolean shouldCache) {
		return this;
	}
	
	public final String getCharset() {
		return this.charset != null && !"".equals(this.charset) ? this.charset : "UTF-8";
	}
	
	public final HashMap<String, String> getFields() {
		if (this.fields == null) {
			this.fields = new HashMap<String, String>();
		}
		return this.fields;
	}

	public final HashMap<String, UploadTypeStreamMatchs> getUploads() {
		if (this.uploads == null) {
			this.uploads = new HashMap<String, UploadTypeStreamMatchs>();
		}
		return this.uploads;
	}

	@Override
	public final void onStreamsPrepared(HashMap<String, UploadTypeStreamMatchs> uploadsResult) {
		// Replaces the uploads map as a whole; entries added earlier through getUploads are lost
		// unless they are also in the new map.
		this.uploads = uploadsResult;
	}

	public final HashMap<String, File> getFiles() {
		if (this.files == null) {
			this.files = new HashMap<String, File>();
		}
		return this.files;
	}

	public final HashMap<String, String> getParams() {
		if (this.params == null) {
			this.params = new HashMap<String, String>();
		}
		return this.params;
	}

	@Override
	public final RequestBuilder<StringResult> setParams(HashMap<String, String> params) {
		// Passing null clears the params, and getParams then starts a fresh empty map.
		this.params = params;
		return this;
	}
}
