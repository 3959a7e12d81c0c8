/*
 * Runs one real round trip through CallbackRequestBuilder against a JDK HttpServer on a free
 * loopback port. It then idles the main looper until the ResponseCallback has run or ten seconds
 * pass, and checks the URL and body it was given.
 */
package com.android.volley.zalnetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A GET built as BaseNetRecevier builds it reaches a loopback server, and the reply reaches the
 * callback on the main looper.
 */
@RunWith(AppTestRunner.class)
@Config(application = cn.com.dalrelix.zalnetix.sdk.RootApplication.class)
public class VolleyLayerTest {

	@Test
	public void getReplyReachesCallback() throws Exception {
		// Port 0 asks for a free port, and a backlog of 0 means the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ping", exchange -> {
			byte[] body = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			// Sending the exact body length gives a fixed-length response rather than a chunked
			// one.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			// One slot per callback argument; a null in slot 1 means no callback has run yet.
			final String[] got = new String[2];
			// Parameterized like the project's listeners, so the builder can pick its delegate.
			ResponseCallback<String> listener = new ResponseCallback<String>() {
				@Override
				public void onSuccess(String requestUrl, String result) {
					got[0] = requestUrl;
					got[1] = result;
				}

				@Override
				public void onError(String requestUrl, VolleyError error) {
					got[0] = requestUrl;
					got[1] = "error: " + error;
				}
			};
			Context context = RuntimeEnvironment.getApplication();
			// No scheme: the builder adds http:// as it does for the app's host names.
			String url = "127.0.0.1:" + server.getAddress().getPort() + "/ping";
			CallbackRequestBuilder.create(url, listener).setShouldCache(false).startDefault(context);

			// The request runs on another thread, but the reply is handed over on the main looper.
			// Idling that looper in the loop delivers it, and the short sleep gives the network
			// thread time. The deadline stops a lost reply from hanging the test, so the asserts
			// fail instead.
			long deadline = System.currentTimeMillis() + 10000;
			while (got[1] == null && System.currentTimeMillis() < deadline) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
			assertEquals("http://" + url, got[0]);
			assertEquals("{\"status\":1}", got[1]);
		} finally {
			server.stop(0);
		}
	}
}
