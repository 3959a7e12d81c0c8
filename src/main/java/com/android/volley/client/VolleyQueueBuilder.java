/*
 * Builds and caches one started Volley RequestQueue per queue name. getQueue creates a builder for
 * a new name. The first time a builder has no queue, it resolves a disk cache directory from a
 * system property, picks an HTTP stack by platform level and starts the queue. Later calls return
 * the same queue, and the builder keeps the context from its first call.
 */
package com.android.volley.client;

import android.content.Context;
import android.os.Build;

import com.android.volley.RequestQueue;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class VolleyQueueBuilder {
    private static Map<String, VolleyQueueBuilder> queueMap = Collections.synchronizedMap(new HashMap());
    Context context;
    RequestQueue queue;
    SavePathHolder savePathHolder;
    String queueName = "main";

    private VolleyQueueBuilder(Context context, String queueName) {
        this.queueName = queueName;
        this.context = context;
    }

    /**
     * static synchronized serialises all builds, so two threads asking for the same name cannot
     * start two queues.
     */
    public static synchronized RequestQueue getQueue(Context context, String queueName) {
        VolleyQueueBuilder volleyQueueBuilder = queueMap.get(queueName);

        if (volleyQueueBuilder == null) {
            volleyQueueBuilder = new VolleyQueueBuilder(context, queueName);
            queueMap.put(queueName, volleyQueueBuilder);
        }
        if (volleyQueueBuilder.queue == null) {
            // A null name falls back to "main" here, after the builder was already stored in the
            // map under the null key.
            if (volleyQueueBuilder.queueName == null)
                volleyQueueBuilder.queueName = "main";
            volleyQueueBuilder.loadSavePath();
            if (volleyQueueBuilder.savePathHolder == null)
                volleyQueueBuilder.loadSavePath();
            Context queueContext = volleyQueueBuilder.context;
            String configName = volleyQueueBuilder.queueName;
            SavePathHolder savePathHolder = volleyQueueBuilder.savePathHolder;
            String savepath = savePathHolder.getSavePath();
            if (savepath == null)
                savepath = "zalnetix_volley";
            // The save path is resolved under the app cache dir: zalnetix_volley gives
            // <cacheDir>/zalnetix_volley.
            File saveFile = new File(queueContext.getCacheDir(), savepath);
            com.android.volley.toolbox.HttpStack stack;
            // API level 9 and above use HurlStack. Older levels build a SessionRequestService
            // whose configuration list is just this queue name, so the client comes from that
            // name's properties or from the defaults.
            if (Build.VERSION.SDK_INT >= 9) {
                stack = new com.android.volley.toolbox.HurlStack();
            } else {
                SessionRequestService sessionRequestService = SessionRequestServices.getService(queueContext, configName);
                com.android.volley.toolbox.HttpClientStack httpClientStack = new com.android.volley.toolbox.HttpClientStack(sessionRequestService.getHttpClient(configName));
                stack = httpClientStack;
            }
            com.android.volley.toolbox.BasicNetwork network = new com.android.volley.toolbox.BasicNetwork(stack);
            RequestQueue volleyQueue = new RequestQueue(new com.android.volley.toolbox.DiskBasedCache(saveFile), network);
            // start() launches Volley's cache and network dispatcher threads before the queue is
            // returned.
            volleyQueue.start();
            volleyQueueBuilder.queue = volleyQueue;
        }
        return volleyQueueBuilder.queue;
    }

    /**
     * Reads the queue's .file.savepath property and falls back to the built-in directory name when
     * it is unset, so the stored path is never null.
     */
    private void loadSavePath() {
        SavePathHolder savepathHolder;
        Properties properties = System.getProperties();
        savepathHolder = new SavePathHolder();
        // Example: queue main reads com.zalnetix.sdk.request.main.file.savepath.
        StringBuilder builder = new StringBuilder("com.zalnetix.sdk.request.");
        builder.append(this.queueName);
        builder.append(".file.savepath");
        String property = properties.getProperty(builder.toString());
        if (property == null)
            property = "zalnetix_volley";
        savepathHolder.setSavePath(property);
        this.savePathHolder = savepathHolder;
    }

}
