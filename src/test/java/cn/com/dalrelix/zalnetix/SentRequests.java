package cn.com.dalrelix.zalnetix;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.client.VolleyQueues;

import java.lang.reflect.Method;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The requests the app's Volley queue has finished (answered by the backend stand-in): what they sent, and a
 * reply behind the check for a request whose listener is not the screen itself (an adapter's callback).
 */
public final class SentRequests implements RequestQueue.RequestFinishedListener<Object> {

	private final List<Request<?>> finished = new CopyOnWriteArrayList<Request<?>>();
	private final int start = TestApp.backend().paths().size();
	/** Requests added before watch() have lower sequence numbers; they may still finish after it. */
	private int firstSequence;

	/** Starts recording the requests the app's queue finishes. */
	public static SentRequests watch() {
		SentRequests sent = new SentRequests();
		sent.firstSequence = VolleyQueues.getQueue(RootApplication.getInstance()).getSequenceNumber();
		VolleyQueues.getQueue(RootApplication.getInstance()).addRequestFinishedListener(sent);
		return sent;
	}

	@Override
	public void onRequestFinished(Request<Object> request) {
		if (request.getSequence() > firstSequence) {
			finished.add(request);
		}
	}

	/**
	 * The last request to a path ending with apiPath, once the app has had the stand-in's answer to every one
	 * the stand-in served since watch() (null after 15 s).
	 */
	public Request<?> last(String apiPath) {
		Request<?>[] found = new Request<?>[1];
		TestApp.idleUntil(() -> {
			int served = 0, answered = 0;
			List<String> paths = TestApp.backend().paths();
			for (int i = start; i < paths.size(); i++) {
				served += paths.get(i).endsWith(apiPath) ? 1 : 0;
			}
			for (Request<?> request : finished) {
				if (URI.create(request.getUrl()).getPath().endsWith(apiPath)) {
					found[0] = request;
					answered++;
				}
			}
			return found[0] != null && answered >= served;
		});
		return found[0];
	}

	/** The decoded query, or form body, of the last request to apiPath (its param value is encoded once more). */
	public String params(String apiPath) throws Exception {
		Request<?> request = last(apiPath);
		byte[] body = request.getBody();
		return URLDecoder.decode(body == null ? request.getUrl() : URLDecoder.decode(new String(body, "UTF-8"), "UTF-8"), "UTF-8");
	}

	/**
	 * Hands the request's own listener a reply of TestApp.reply's shape (datas is the endpoint's payload), as
	 * Volley hands a server's answer: through the receiver's check to the listener the receiver was given.
	 */
	public static void answer(Request<?> request, String datas) throws Exception {
		String body = "{\"status\":200,\"check\":true,\"errorMsg\":\"\",\"account\":\"" + TestApp.ACCOUNT
				+ "\",\"token\":\"token-1\",\"datas\":" + datas + "}";
		Method deliver = Request.class.getDeclaredMethod("deliverResponse", Object.class);
		deliver.setAccessible(true);
		deliver.invoke(request, URLEncoder.encode(body, "UTF-8"));
	}
}
