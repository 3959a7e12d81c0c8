/*
 * Volley request that decodes the response body as a string and passes it to a listener; errors go
 * to the error listener given to the base Request.
 */
package com.android.volley.zalnetix;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

class StringRequest extends Request {
    private final Response.Listener<String> listener;

    @Override
    protected final void deliverResponse(Object response) {
        String result = (String) response;
        this.listener.onResponse(result);
    }

    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset from the Content-Type header, which HttpHeaderParser defaults to
            // ISO-8859-1 when absent; an unsupported charset name falls back to the platform
            // default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
