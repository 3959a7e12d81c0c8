/*
 * Works out a download's size from an HTTP response and picks how many threads to split it across,
 * one per full 10 MB, capped at three and never fewer than one.
 */
package cn.com.dalrelix.zalnetix.sdk.downloader;

import java.io.IOException;
import java.net.HttpURLConnection;

public class MainDoadLoaderHelper {
    public static long getFileSize(HttpURLConnection conn) throws IOException{
        // Returns -2 for HTTP error statuses, distinct from -1, which means no Content-Length
        // header was found.
        if (conn.getResponseCode() >= 400) {
            return -2;
        }

        int nFileLength = -1;
        // Starts at index 1 and stops at the first null key. A length above Integer.MAX_VALUE
        // throws NumberFormatException.
        for (int i = 1;; i++) {

            // Index 0 may be the status line, whose key can be null and would end the loop before
            // any real header.
            String sHeader = conn.getHeaderFieldKey(i);

            if (sHeader != null) {
                //以长度为标准确定文件大小
                if (sHeader.equalsIgnoreCase("Content-Length")) {
                    nFileLength = Integer.parseInt(conn.getHeaderField(sHeader));
                    break;
                }
            } else {
                break;
            }
        }
        return nFileLength;
    }
    public static int inferredDownloadThreads(long nTmpFileSize){
        int constsize = 10 * 1024 * 1024 ;//每10MB一个下载线程，最多3个
        // Integer division counts whole 10 MB blocks. 25 MB gives 2, 45 MB gives 4 and is capped
        // to 3, 5 MB gives 0 and is raised to 1. The -1 and -2 error sizes also give 0 and become
        // 1.
        int count = (int)(nTmpFileSize / constsize);
        count = (count > 3 ? 3:count);
        count = (count == 0 ? 1:count);
        return count;
    }
}
