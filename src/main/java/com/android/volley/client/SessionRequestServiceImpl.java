/*
 * Turns a comma-separated list of configuration names into one HttpClientFactory per name. The
 * constructor first reads each name's system properties into a DefaultClientConfiguration, then
 * creates the factory class that configuration names by reflection, so loadConfigurations must run
 * before createClientFactories. Both maps are filled only during construction and are read
 * afterwards by getHttpClient, which returns the named factory's client or null. A factory that
 * cannot be built under its configured class name is retried once as
 * SessionRequestDefaultClientFactory.
 */
package com.android.volley.client;

import android.content.Context;
import android.util.Log;

import dalvik.system.DexClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;

public final class SessionRequestServiceImpl implements SessionRequestService {

    /**
     * Keyed by configuration name; a value may be null when even the default factory could not be
     * created.
     */
    private Map<String, HttpClientFactory> clientFactories = new HashMap();
    private Map<String, ClientConfiguration> configurations = new HashMap();
    private Context context;
    /**
     * The raw comma-separated list, e.g. "main,upload"; each token becomes a key in both maps.
     */
    private String configName;

    public SessionRequestServiceImpl(Context context, String configName) {
        this.context = context;
        this.configName = configName;
        // Order matters: createClientFactories iterates the configurations that this call stores.
        loadConfigurations();
        createClientFactories();
    }

    private void loadConfigurations() {
        // Reads JVM system properties, so values must be set with System.setProperty before the
        // service for these names is first created and cached.
        Properties properties = System.getProperties();
        // StringTokenizer skips empty tokens, so "main,,upload" yields two names and an empty list
        // yields none. A repeated name replaces the earlier configuration in the map. The local
        // configName shadows the field from here on.
        for (StringTokenizer st = new StringTokenizer(configName, ","); st.hasMoreTokens(); ) {
            String configName = st.nextToken();
            DefaultClientConfiguration configuration = new DefaultClientConfiguration();
            configuration.setContext(context);
            // Keys follow com.zalnetix.sdk.request.<name>.<suffix>; for name main this reads
            // com.zalnetix.sdk.request.main.debug.
            StringBuilder builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".debug");
            String property = null;
            // Each lookup leaves the default in place when the key is absent. Boolean.parseBoolean
            // maps any text other than a case-insensitive "true" to false.
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setDebugEnabled(Boolean.valueOf(Boolean.parseBoolean(property)));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connection.soTimeOut");
            if ((property = properties.getProperty(builder.toString())) != null) {
                // Integer.parseInt throws NumberFormatException on non-numeric text, and that
                // propagates out of the constructor; the same holds for the other numeric keys
                // below.
                configuration.setSoTimeout(Integer.parseInt(property));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connection.connectionTimeout");
            if ((property = properties.getProperty(builder.toString())) != null) {
                // connectionTimeout has no setter, so the field is written directly.
                configuration.connectionTimeout = Integer.parseInt(property);
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connection.tcpNoDelay");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setTcpNoDelay(Boolean.valueOf(Boolean.parseBoolean(property)));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connection.SocketBufferSize");
            if ((property = properties.getProperty(builder.toString())) != null) {
                // The parsed int is widened for the long setter, e.g. "16384" becomes 16384L.
                configuration.setSocketBufferSize(Integer.parseInt(property));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".httpProtocol.setVersion");
            if ((property = properties.getProperty(builder.toString())) != null) {
                // The value is read as an int, not as a version string: 11 selects HTTP/1.1, 10
                // selects HTTP/1.0, 9 selects HTTP/0.9, and any other number keeps the default
                // HTTP/1.1.
                if (Integer.parseInt(property) == 11) {
                    configuration.setHttpVersion(HttpVersion.HTTP_1_1);
                } else if (Integer.parseInt(property) == 10) {
                    configuration.setHttpVersion(HttpVersion.HTTP_1_0);
                } else if (Integer.parseInt(property) == 9) {
                    configuration.setHttpVersion(HttpVersion.HTTP_0_9);
                }

            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".httpProtocol.userAgent");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setUserAgent(property);
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".httpProtocol.element.charset");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setElementCharset(property);
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".httpProtocol.content.charset");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setContentCharset(property);
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connManager.timeout");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setConnectionManagerTimeout(Integer.parseInt(property));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connManager.maxConnectionsPerRoute");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setMaxConnectionsPerRoute(Integer.parseInt(property));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".connManager.maxTotalConnections");
            if ((property = properties.getProperty(builder.toString())) != null) {
                configuration.setMaxTotalConnections(Integer.parseInt(property));
            }
            builder = new StringBuilder("com.zalnetix.sdk.request.");
            builder.append(configName);
            builder.append(".client.factory");
            if ((property = properties.getProperty(builder.toString())) != null) {
                // A fully qualified class name; the class must extend HttpClientFactory and
                // declare a public constructor taking a ClientConfiguration.
                configuration.setClientFactoryName(property);
            }
            configurations.put(configName, configuration);
        }

    }

    private void createClientFactories() {
        // Iterates in HashMap key order, so factories are built in no set order; each one is
        // independent of the others.
        for (Iterator iterator = configurations.keySet().iterator(); iterator.hasNext(); ) {
            String configName = (String) iterator.next();
            ClientConfiguration configuration = configurations.get(configName);
            String factoryName = configuration.getClientFactoryName();
            // With no factory name configured, the default factory class is used from the start.
            if (factoryName == null)
                factoryName = SessionRequestDefaultClientFactory.class.getCanonicalName();
            HttpClientFactory factory = null;
            int i = 0;
            // 创建失败时改用默认工厂重试一次
            retry:
            while ((factory = createClientFactory(factoryName, configuration)) == null)
                switch (i) {
                    // First failure: switch to the default class and loop, which calls
                    // createClientFactory again. If the configured name already was the default,
                    // the same class is simply tried twice.
                    case 0:
                        factoryName = SessionRequestDefaultClientFactory.class.getCanonicalName();
                        i++;
                        break;

                    // A second failure ends the loop with factory still null, and that null is
                    // stored for the name.
                    default:
                        break retry;
                }
            clientFactories.put(configName, factory);
        }

    }

    /**
     * Returns a new factory built through its one-argument ClientConfiguration constructor. It
     * returns null when the name is null or when neither class loader can load and instantiate the
     * class; those failures are logged, not thrown. A class that does not extend HttpClientFactory
     * makes asSubclass throw ClassCastException, which is not caught here.
     */
    private HttpClientFactory createClientFactory(String factoryName, ClientConfiguration configuration) {
        if (factoryName == null)
            return null;
        HttpClientFactory factory = null;
        try {
            // The first attempt uses the loader that loaded this class.
            Class cls = getClass().getClassLoader().loadClass(factoryName);
            factory = (HttpClientFactory) cls.asSubclass(HttpClientFactory.class).
                    getConstructor(new Class[]{
                            ClientConfiguration.class
                    }).newInstance(new Object[]{
                    configuration
            });
        } catch (ClassNotFoundException e) {
            // Each message is fixed text plus the factory name, logged together with the
            // exception, which is then dropped.
            StringBuilder builder = new StringBuilder(
                    "\u6ca1\u6709\u627e\u5230");
            builder.append(factoryName);
            builder.append("\u7c7b\u5bf9\u8c61");
            Log.e("SessionRequestServiceImpl", builder.toString(), e);
        } catch (NoSuchMethodException nsme) {
            StringBuilder builder2 = new StringBuilder(
                    "\u6ca1\u6709\u627e\u5230");
            builder2.append(factoryName);
            builder2.append(
                    "\u7c7b\u5bf9\u8c61\u4e2d SessionRequestClientFactory(Configuration)\u6784\u9020\u4f53");
            Log.e("SessionRequestServiceImpl", builder2.toString(), nsme);


        } catch (InstantiationException | IllegalAccessException
                | IllegalArgumentException | InvocationTargetException e) {
            StringBuilder builder2 = new StringBuilder(
                    "\u65e0\u6cd5\u5b9e\u4f8b\u5316");
            builder2.append(factoryName);
            builder2.append("\u7c7b\u5bf9\u8c61");
            Log.e("SessionRequestServiceImpl", builder2.toString(), e);
        }
        // Reached only when the first loader produced no factory; the system class loader is then
        // tried with the same constructor lookup.
        if (factory == null) {
            try {
                ClassLoader classLoader = DexClassLoader.getSystemClassLoader();
                Class cls = classLoader.loadClass(factoryName);
                factory = (HttpClientFactory) cls.asSubclass(HttpClientFactory.class).
                        getConstructor(new Class[]{
                                ClientConfiguration.class
                        }).newInstance(new Object[]{
                        configuration
                });
            } catch (ClassNotFoundException e) {
                StringBuilder builder = new StringBuilder(
                        "\u6ca1\u6709\u627e\u5230");
                builder.append(factoryName);
                builder.append("\u7c7b\u5bf9\u8c61");
                Log.e("SessionRequestServiceImpl", builder.toString(), e);
            } catch (NoSuchMethodException e) {
                StringBuilder builder = new StringBuilder(
                        "\u6ca1\u6709\u627e\u5230");
                builder.append(factoryName);
                builder.append(
                        "\u7c7b\u5bf9\u8c61\u4e2d SessionRequestClientFactory(Configuration)\u6784\u9020\u4f53");
                Log.e("SessionRequestServiceImpl", builder.toString(), e);
            } catch (InstantiationException | IllegalAccessException
                    | IllegalArgumentException | InvocationTargetException e) {
                StringBuilder builder = new StringBuilder(
                        "\u65e0\u6cd5\u5b9e\u4f8b\u5316");
                builder.append(factoryName);
                builder.append("\u7c7b\u5bf9\u8c61");
                Log.e("SessionRequestServiceImpl", builder.toString(), e);
            }
        }
        return factory;

    }

    @Override
    public final HttpClient getHttpClient(String sessionRequestServicesName) {
        // A name not listed at construction and a name whose factory could not be built both give
        // null.
        HttpClientFactory httpClientFactory = (HttpClientFactory) clientFactories
                .get(sessionRequestServicesName);
        if (httpClientFactory != null) {
            return httpClientFactory.getHttpClient();
        } else {
            return null;
        }
    }

}
