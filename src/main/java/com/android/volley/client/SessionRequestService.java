/*
 * Looks up the HttpClient configured under a given name.
 */
package com.android.volley.client;

import org.apache.http.client.HttpClient;

/**
 * 提供Http请求的Service
 *
 */
public interface SessionRequestService {
    HttpClient getHttpClient(String sessionRequestServicesName);
}
