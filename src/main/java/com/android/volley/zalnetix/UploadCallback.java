/*
 * Callback that receives the prepared map of named upload streams.
 */
package com.android.volley.zalnetix;

import java.util.HashMap;

public interface UploadCallback {
	public void onStreamsPrepared(HashMap<String, UploadTypeStreamMatchs> uploads);
}
