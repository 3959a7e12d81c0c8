package com.android.volley.client;

import org.apache.http.client.HttpClient;

/**
 * 构建HttpClient的工厂类。
 */
public abstract class HttpClientFactory {
    /**
     * 获取HttpClient接口函数
     *
     * @return HttpClient 获取构造好的HttpClient。
     */
    public abstract HttpClient getHttpClient();
}
