/*
 * Keeps one SessionRequestService per configuration string for the whole process, creating it on
 * first request.
 */
package com.android.volley.client;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Service提供管理类。 功能支持Service配置和创建Service。
 *
 */
public class SessionRequestServices {
    private static Map<String, SessionRequestService> services = Collections.synchronizedMap(new HashMap<String, SessionRequestService>());

    private SessionRequestServices() {
    }

    public static SessionRequestService getService(Context context, String configName) {
        SessionRequestService existingService;
        // The class lock makes the lookup and the insert one step, so concurrent callers with the
        // same name get a single instance; the context passed by the first caller is the one kept.
        synchronized (SessionRequestServices.class) {
            existingService = services.get(configName);
            if (existingService == null) {
                existingService = new SessionRequestServiceImpl(context, configName);
                services.put(configName, existingService);
            }
        }
        return existingService;
    }

}
