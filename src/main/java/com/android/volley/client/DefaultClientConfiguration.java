/*
 * Holds the per-name HTTP client settings that SessionRequestServiceImpl fills from system
 * properties and that SessionRequestDefaultClientFactory reads when it builds its client. Every
 * field starts at a default, so a name with no properties still yields a usable client: HTTP/1.1,
 * UTF-8 charsets, 5000 ms socket, connect and pool timeouts, an 8192-byte socket buffer, and ten
 * connections both per route and in total. The factory reads the protected fields directly rather
 * than through getters, so renaming one must be matched there. The setters only assign and check
 * nothing.
 */
package com.android.volley.client;

import android.content.Context;

import org.apache.http.HttpVersion;

/**
 * 默认的HttpClient配置实现。 该配置文件包含的成员大部分是HttpClient的配置参数。
 */
public final class DefaultClientConfiguration implements ClientConfiguration {
    /**
     * Stays null unless a .client.factory property is set; SessionRequestServiceImpl then
     * substitutes SessionRequestDefaultClientFactory.
     */
    protected String clientFactoryName;

    protected Context context;

    /**
     * 是否记录日志的开关
     */
    protected Boolean debugEnabled = DEFAULT_DEBUG;
    /**
     * Http连接传输协议。参考HttpVersion。
     */
    protected HttpVersion httpVersion = DEFAULT_HTTP_VERSION;
    /**
     * User-Agent
     */
    protected String userAgent = "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2272.89 Safari/537.36";
    /**
     * Passed to HttpProtocolParams.setHttpElementCharset, which sets the charset for protocol
     * elements such as headers; contentCharset below is the default for entity bodies.
     */
    protected String elementCharset = org.apache.http.protocol.HTTP.UTF_8;
    protected String contentCharset = "UTF-8";
    /**
     * 超时
     */
    protected int soTimeout = 5 * 1000;
    /**
     * 连接超时
     */
    protected int connectionTimeout = 5 * 1000;
    /**
     * 数据包立即发送。参考TCP_NODELAY。
     */
    protected Boolean tcpNoDelay = DEFAULT_TCP_NO_DELAY;
    /**
     * Socket缓存大小。参考SOCKET_BUFFER_SIZE。
     */
    protected long socketBufferSize = 8192L;
    /**
     * 超时
     */
    protected int connectionManagerTimeout = 5000;

    /**
     * 每个路由的最大连接数
     */
    protected int maxConnectionsPerRoute = 10;

    /**
     * 最大连接总数
     */
    protected int maxTotalConnections = 10;

    /**
     * 设置使用的Context
     *
     * @param context
     */
    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * 设置是否开启log
     */
    public final void setDebugEnabled(Boolean debug) {
        this.debugEnabled = debug;
    }

    /**
     * 设置Http连接传输协议。参考HttpVersion。
     */
    public final void setHttpVersion(HttpVersion httpVersion) {
        this.httpVersion = httpVersion;
    }

    /**
     * 设置User-Agent。
     */
    public final void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public final void setElementCharset(String elementCharset) {
        this.elementCharset = elementCharset;
    }

    public final void setContentCharset(String contentCharset) {
        this.contentCharset = contentCharset;
    }

    /**
     * 设置超时，参考SO_TIMEOUT。
     */
    public final void setSoTimeout(int soTimeout) {
        // Milliseconds, like the other timeouts here; HttpClient treats zero as no timeout.
        this.soTimeout = soTimeout;
    }

    /**
     * 设置是否立即发送数据包。参考TCP_NODELAY。
     */
    public final void setTcpNoDelay(Boolean tcpNoDelay) {
        this.tcpNoDelay = tcpNoDelay;
    }

    /**
     * 设置Socket缓存大小。参考SOCKET_BUFFER_SIZE。
     */
    public final void setSocketBufferSize(long socketBufferSize) {
        // Kept as a long but narrowed with an int cast when the factory builds its params, so only
        // values that fit in an int keep their meaning.
        this.socketBufferSize = socketBufferSize;
    }

    /**
     * 设置超时Conn，参考CONN_MANAGER_TIMEOUT。
     */
    public final void setConnectionManagerTimeout(int timeout) {
        this.connectionManagerTimeout = timeout;
    }

    /**
     * 设置每个路由的最大连接数。
     */
    public final void setMaxConnectionsPerRoute(int maxConnectionsPerRoute) {
        // The factory wraps this in a ConnPerRouteBean, so it becomes the default limit for every
        // route.
        this.maxConnectionsPerRoute = maxConnectionsPerRoute;
    }

    /**
     * 设置最大连接总数。
     */
    public final void setMaxTotalConnections(int maxTotalConnections) {
        this.maxTotalConnections = maxTotalConnections;
    }

    /**
     * 获取用于构造HttpClient的Factory类的名字。
     *
     * @return factory的名字
     */
    @Override
    public final String getClientFactoryName() {
        return this.clientFactoryName;
    }

    /**
     * 设置用于构造HttpClient的Factory类的名字。
     *
     * @param clientFactoryName
     */
    public final void setClientFactoryName(String clientFactoryName) {
        this.clientFactoryName = clientFactoryName;
    }
}
