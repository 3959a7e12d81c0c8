package com.android.volley.client;

import org.apache.http.HttpVersion;

/**
 * 自定义的HttpClient配置类。 该配置文件包含的成员大部分是HttpClient的配置参数。
 */
public interface ClientConfiguration {
    /**
     * Http连接传输协议。参考HttpVersion。
     */
    HttpVersion DEFAULT_HTTP_VERSION = HttpVersion.HTTP_1_1;

    /**
     * 数据包立即发送。参考TCP_NODELAY。
     */
    Boolean DEFAULT_TCP_NO_DELAY = true;
    /**
     * 默认的HttpClient的实现类。
     */
    String DEFAULT_CLIENT_NAME = null;
    /**
     * 是否记录日志的开关
     */
    Boolean DEFAULT_DEBUG = false;

    /**
     * 获取用于构造HttpClient的Factory类的名字。
     *
     * @return factory的名字
     */
    String getClientFactoryName();
}
