/*
 * Callbacks a download thread reports through, each keyed by URL; start, progress and error carry
 * a status, and the service broadcasts only status 0.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

public interface DownLoaderListener {
    /**
     * 开始下载回调
     */
    void onStart(String url ,int status);

    /**
     * 下载过程回调
     */
    void onProgress(String url , long currentSize, long totalSize, int status);

    /**
     * 下载成功回调
     */
    void onFinish( String url , String filePath);

    /**
     * 下载失败回调
     */
    void onError(Exception e, String url , String filePath, Float fileVersion, int status);

    /**
     * 下载取消回调
     */
    void onStop( String url );
}
