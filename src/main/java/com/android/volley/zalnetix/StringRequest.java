package com.android.volley.zalnetix;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;

class StringRequest extends Request {
    private final com.android.volley.r<String> listener;

    @Override
    protected final void b(Object response) {
        // Assumes the parsed value is a String; any other type throws ClassCastException.
        String result = (String) response;
        this.listener.a(result);
    }

    public StringRequest(int method, String url, com.android.volley.r<String> listener, com.android.volley.q errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected final com.android.volley.p<String> a(com.android.volley.k response) {
        String parsed;
        try {
            parsed = new String(response.b, HeaderParser.parseCharset(response.c));
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset.
            parsed = new String(response.b);
        }
        return com.android.volley.p.a(parsed, HeaderParser.parseCacheEntry(response));
    }
}
