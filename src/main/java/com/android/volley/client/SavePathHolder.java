/*
 * Mutable holder for one queue's disk cache directory name, set by VolleyQueueBuilder.
 */
package com.android.volley.client;

public final class SavePathHolder {
    private String savePath;

    public final String getSavePath() {
        return savePath;
    }

    public final void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
