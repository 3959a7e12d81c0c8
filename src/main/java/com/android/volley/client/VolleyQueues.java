package com.android.volley.client;

import android.content.Context;

import com.android.volley.m;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VolleyQueues {
    private static m lastQueue;
    private static Map<String, m> queueCache;

    static {
        lastQueue = null;
        queueCache = Collections.synchronizedMap(new HashMap());
    }

    private VolleyQueues() {
    }

    public static m getQueue(Context context) {
        return VolleyQueues.getQueue(context, "main");
    }

    public static m getQueue(Context context, String queueName) {
        m queue;
        // Lock order is VolleyQueues then VolleyQueueBuilder; keep it to avoid deadlock.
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
            // Only this cache is cleared; VolleyQueueBuilder still holds its queues, so later
            // calls return the same instances.
            queueCache.clear();
            return;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
