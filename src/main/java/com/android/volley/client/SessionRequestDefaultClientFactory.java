/*
 * Builds one thread-safe Apache DefaultHttpClient per factory instance from a
 * DefaultClientConfiguration and returns that same client on each call. The constructor copies
 * protocol, socket and pool settings into one HttpParams object. That object serves both the
 * pooled ThreadSafeClientConnManager and the client. It also registers plain http on port 80 and
 * https on 443 with the library's default socket factories.
 */
package com.android.volley.client;

import android.util.Log;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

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

    /**
     * SessionRequestServiceImpl creates the factory through this constructor, with the
     * configuration it loaded; the client takes its protocol, connection and pool settings.
     */
    public SessionRequestDefaultClientFactory(ClientConfiguration configuration) {
        // The cast throws ClassCastException for any other ClientConfiguration implementation; the
        // service's loadConfigurations only creates DefaultClientConfiguration objects.
        DefaultClientConfiguration config = (DefaultClientConfiguration) configuration;
        HttpParams params = new BasicHttpParams();
        HttpProtocolParams.setVersion(params, config.httpVersion);
        HttpProtocolParams.setUserAgent(params, config.userAgent);
        HttpProtocolParams.setHttpElementCharset(params, config.elementCharset);
        HttpProtocolParams.setContentCharset(params, config.contentCharset);
        HttpConnectionParams.setSoTimeout(params, config.soTimeout);
        HttpConnectionParams.setConnectionTimeout(params, config.connectionTimeout);
        HttpConnectionParams.setTcpNoDelay(params, config.tcpNoDelay);
        HttpConnectionParams.setSocketBufferSize(params, (int) config.socketBufferSize);
        ConnManagerParams.setTimeout(params, config.connectionManagerTimeout);
        // ConnPerRouteBean makes this number the default per-route cap, so with the defaults a
        // single host can take all ten pooled connections.
        ConnManagerParams.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(config.maxConnectionsPerRoute));
        ConnManagerParams.setMaxTotalConnections(params, config.maxTotalConnections);
        SchemeRegistry registry = new SchemeRegistry();
        registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        registry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        // Only http and https are registered, so a request with any other scheme fails when the
        // manager looks up its scheme.
        this.httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
    }

    @Override
    public final HttpClient getHttpClient() {
        // Returns the client built in the constructor; every caller shares it and its connection
        // pool.
        return this.httpClient;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (this.leakTrace != null) {
            Log.e("RequestClientFactory", "Leak found", leakTrace);
            this.leakTrace = null;
        }
    }
}
