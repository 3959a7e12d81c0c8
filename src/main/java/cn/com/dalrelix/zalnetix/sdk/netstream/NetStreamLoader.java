/*
 * Stream opener for image-style URIs. HTTP and HTTPS get a plain GET with fixed timeouts and must
 * answer 200; every other scheme falls through to the inherited openStream.
 */
package cn.com.dalrelix.zalnetix.sdk.netstream;

import android.content.Context;

import cn.com.dalrelix.zalnetix.sdk.util.stream.StreamDownloader;

import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens http and https URLs over the network; file, content, assets and drawable URIs go to
 * StreamDownloader.
 */
public class NetStreamLoader extends StreamDownloader {

	public NetStreamLoader(Context context) {
		super(context);
	}

	/**
	 * 打开输入流，网络地址时发起GET请求
	 */
	public InputStream load(String url, Object extra) throws IOException {
		switch (Scheme.ofUri(url)) {
		case HTTP:
		case HTTPS:
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// the same timeouts RootApplication gives the image loader's downloader
			conn.setConnectTimeout(5 * 1000);
			conn.setReadTimeout(30 * 1000);
			// getResponseCode sends the request. Any status but 200, other 2xx codes included,
			// disconnects and throws an IOException naming the code and URL.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				int code = conn.getResponseCode();
				conn.disconnect();
				throw new IOException("HTTP " + code + " for " + url);
			}
			// The caller owns the 32 KiB-buffered stream and must close it.
			return new BufferedInputStream(conn.getInputStream(), 32 * 1024);
		default:
			// Every other Scheme value, UNKNOWN included, lands here, with extra passed through
			// unchanged.
			return openStream(url, extra);
		}
	}
}
