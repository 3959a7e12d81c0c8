/*
 * Worker thread that performs one multipart upload and reports back on the main thread. run writes
 * the request's fields, form params, files and in-memory streams, in that order, through a
 * MultipartFormWriter. It then reads the response with finish and posts a DeliverResponseTask. Any
 * throwable is posted as a DeliverErrorTask instead.
 */
package com.android.volley.zalnetix;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Set;

final class RequestUploadThread extends Thread {

	final MultipartRequestBuilder request;

	RequestUploadThread(MultipartRequestBuilder request) {
		super();
		this.request = request;
	}

	@Override
	public final void run(){

		// If run is called directly on the main thread instead of through start, it returns at
		// once and no callback fires.
		if (Looper.myLooper() == Looper.getMainLooper()) return;
		Handler handler = null;
		try {
			handler = new Handler(Looper.getMainLooper());
			MultipartFormWriter writer = new MultipartFormWriter(request.url, request.getCharset());
			// Checked again after each section: fields, params, files, then streams.
			request.disconnectIfInterrupted(writer);

			Set<String> headerSet = request.getFields().keySet();
			String name;
			for (Iterator<String> fieldIterator = headerSet.iterator(); fieldIterator.hasNext();) {
				name = fieldIterator.next();
				writer.addField(name, request.fields.get(name));
			}
			request.disconnectIfInterrupted(writer);

			// write params
			Set<String> formSet = request.getParams().keySet();
			for (Iterator<String> formIterator = formSet.iterator(); formIterator.hasNext();) {
				name = formIterator.next();
				writer.addField(name, request.params.get(name));
			}
			request.disconnectIfInterrupted(writer);

			// write files
			Set<String> filesSet = request.getFiles().keySet();
			for (Iterator<String> filesIterator = filesSet.iterator(); filesIterator.hasNext();) {
				name = filesIterator.next();
				writer.addFile(name, request.files.get(name));
			}
			request.disconnectIfInterrupted(writer);

			// write streams
			Set<String> uploadsSet = request.getUploads().keySet();
			for (Iterator<String> usi = uploadsSet.iterator(); usi.hasNext();) {
				name = usi.next();
				UploadTypeStreamMatchs u = request.uploads.get(name);
				writer.addBytes(name, u.getContent(), u.getFileName(), u.getType());
			}
			request.disconnectIfInterrupted(writer);
			String responseText = writer.finish();
			// An interrupt on the request's worker after the response arrives drops the result:
			// neither callback is posted.
			if (request.worker != null && request.worker.isInterrupted())
				return;
			handler.post(new DeliverResponseTask(this, responseText));


		} catch (Throwable e) {
			e.printStackTrace();
			// handler is null only if creating it failed; the error is then printed but not
			// delivered.
			if (handler != null)
				handler.post(new DeliverErrorTask(this, e));
		}

	}
}
