/*
 * Caches each queue by name in front of VolleyQueueBuilder and records the most recently returned
 * queue.
 */
package com.android.volley.client;

import android.content.Context;

import com.android.volley.RequestQueue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VolleyQueues {
    private static RequestQueue lastQueue;
    private static Map<String, RequestQueue> queueCache;

    static {
        lastQueue = null;
        queueCache = Collections.synchronizedMap(new HashMap());
    }

    private VolleyQueues() {
    }

    public static RequestQueue getQueue(Context context) {
        // The one-argument form always uses the queue named main.
        return VolleyQueues.getQueue(context, "main");
    }

    public static RequestQueue getQueue(Context context, String queueName) {
        RequestQueue queue;
        synchronized (VolleyQueues.class) {
            queue = queueCache.get(queueName);
            if (queue == null) {
                queue = VolleyQueueBuilder.getQueue(context, queueName);
                queueCache.put(queueName, queue);
            }
            lastQueue = queue;
        }
        return queue;
    }

    public static void clearQueues() {
        synchronized (VolleyQueues.class) {
            // Only this cache is emptied. The queues keep running and VolleyQueueBuilder still
            // holds them, so the next getQueue for a name returns the same queue object.
            queueCache.clear();
            return;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
