package com.android.volley.client;

import android.util.Log;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 默认的HttpClient工厂类。
 */
public class SessionRequestDefaultClientFactory extends HttpClientFactory {

    /**
     * buffer默认大小
     */
    public static long DEFAULT_BUFFER_SIZE = 256L;

    private static String[] TEXT_CONTENT_TYPES = {"text/", "application/xml", "application/json"};

    /**
     * 内置的HttpClient
     */
    protected DefaultHttpClient httpClient;

    private RuntimeException leakTrace;

    @Override
    public final HttpClient getHttpClient() {
        // Returns the field as it stands; nothing in this class creates the client.
        return this.httpClient;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Logs a recorded leak trace at most once, since it is cleared after logging.
        if (this.leakTrace != null) {
            Log.e("RequestClientFactory", "Leak found", leakTrace);
            this.leakTrace = null;
        }
    }
}
