/*
 * Runs the Volley request builders against a real HttpServer on a loopback port. The GET test
 * starts a CallbackRequestBuilder request and polls the main looper until the callback fills a
 * two-slot array. It then fetches the same URL through the session service's HTTP client. The
 * upload test sends one form field with MultipartRequestBuilder and inspects the body the server
 * captured. Each server is stopped in a finally block, so a failing assertion does not leave it
 * listening.
 */
package com.android.volley.zalnetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.android.volley.client.SessionRequestServices;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A GET built as BaseNetRecevier builds it reaches a loopback server, and the reply reaches the
 * callback on the main looper; so does an upload's reply.
 */
@RunWith(AppTestRunner.class)
@Config(application = cn.com.dalrelix.zalnetix.sdk.RootApplication.class)
public class VolleyLayerTest {

	@Test
	public void getReplyReachesCallback() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ping", exchange -> {
			byte[] body = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
			// The length sent must equal the body's byte count, twelve here.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			// Slot 0 gets the URL and slot 1 the result or the error text. Either callback fills
			// slot 1, which ends the wait loop.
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

			// Waits at most ten seconds. Each pass runs delivery posted to the main looper, then
			// sleeps so the network thread can progress.
			long deadline = System.currentTimeMillis() + 10000;
			while (got[1] == null && System.currentTimeMillis() < deadline) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(20);
			}
			assertEquals("http://" + url, got[0]);
			assertEquals("{\"status\":1}", got[1]);

			// the session service's client, the queue's stack before API 9, reaches it too
			HttpResponse reply = SessionRequestServices.getService(context, "main").getHttpClient("main")
					.execute(new HttpGet("http://" + url));
			assertEquals("{\"status\":1}", EntityUtils.toString(reply.getEntity()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void uploadSendsItsFieldsAsFormParts() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Filled on the server's own thread when the upload arrives.
		String[] body = new String[1];
		server.createContext("/upload", exchange -> {
			body[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// Declared length 2 matches the two bytes of "ok".
			exchange.sendResponseHeaders(200, 2);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write("ok".getBytes(StandardCharsets.UTF_8));
			}
		});
		server.start();
		try {
			String[] got = new String[1];
			MultipartRequestBuilder upload = new MultipartRequestBuilder("127.0.0.1:" + server.getAddress().getPort() + "/upload",
					new ResponseCallback<StringResult>() {
						@Override
						public void onSuccess(String requestUrl, StringResult result) {
							got[0] = result.getText();
						}

						@Override
						public void onError(String requestUrl, VolleyError error) {
							got[0] = "error: " + error;
						}
					});
			upload.getFields().put("clientId", "7");
			upload.startDefault(RuntimeEnvironment.getApplication());
			// The wait's own result is not asserted. A timeout shows up as a null in the
			// assertEquals that follows.
			TestApp.idleUntil(() -> got[0] != null);
			assertEquals("ok", got[0]);
			// The field's part header must end with CRLF, as multipart/form-data requires.
			assertTrue(body[0].contains("Content-Disposition: form-data; name=\"clientId\"\r\n"));
		} finally {
			server.stop(0);
		}
	}
}
