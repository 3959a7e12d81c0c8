/*
 * Exercises the network layer with FinanceSecretApplication as the application. One test sends a
 * real receiver request to the test backend and waits for the check-failed callback. The others
 * skip the transport: they build the package-private NetListener by reflection and call onSuccess
 * with a URL-encoded reply, as Volley would. Recorder captures whichever ResponseListener callback
 * arrives. Tests that involve the account check first store a user and role through login, because
 * the reply's account is checked against that stored user.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitIndexRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.BaseNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.DifClientEntityNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.android.volley.VolleyError;
import com.android.volley.zalnetix.ResponseCallback;


import java.io.File;
import java.lang.reflect.Constructor;
import java.net.URLEncoder;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A receiver's request goes out through Volley and comes back through the receiver's listener,
 * ResultStatusHandler and the ResponseListener; replies behind the official-version check are handed
 * to the listener the receiver uses (NetListener), as Volley hands them.
 */
@RunWith(AppTestRunner.class)
@Config(application = FinanceSecretApplication.class)
public class NetLayerTest {

	/**
	 * Built with the same createUri call and encoded CommonSender request as a GetIndies request,
	 * so onSuccess receives the URL of that request.
	 */
	private static final String INDIES = ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1,
			"/api/IndexList/GetIndies", new BeanRequest<CommonSender>(new CommonSender()).toEncodeRequest(), null).toString();

	private static final String DIF_CLIENT = "http://www.server.example/webapi/api/Users/GetDifClientInfo?param=%7B%7D";

	@Test
	public void requestReachesStandInAndIsRefused() throws Exception {
		int served = TestApp.backend().paths().size();
		Context context = RuntimeEnvironment.getApplication();
		Recorder recorder = new Recorder();
		BeanRequest<CommonSender> request = new BeanRequest<CommonSender>(new CommonSender());
		// The request carries the app's signature MD5 in its code field.
		request.code = RootApplication.getSignatureMd5();
		new MakitIndexRecevier().netGetIndies(context, request, recorder);

		assertTrue(TestApp.refused(served, "/cmwebapi/api/IndexList/GetIndies"));
		// The refusal arrives asynchronously, so the test idles until one of Recorder's callbacks
		// sets done.
		TestApp.idleUntil(() -> recorder.done);
		// The refusal comes through onResponseCheckFailed with status 200, not as a Volley error,
		// and onResponse is never called.
		assertEquals(Integer.valueOf(200), recorder.failedStatus);
		assertNull(recorder.response);
	}

	@Test
	public void replyFillsReceiverAndReachesOnResponse() throws Exception {
		Recorder recorder = new Recorder();
		// No request is sent: the listener is built for requestGetIndies and fed a reply with
		// check true, as Volley would hand it over.
		netListener(new MakitIndexRecevier(), recorder, MakitIndexRecevier.requestGetIndies).onSuccess(INDIES,
				encode("{\"status\":200,\"check\":true,\"errorMsg\":\"\",\"datas\":[{\"name\":\"上证指数\",\"code\":\"000001\","
						+ "\"latestPriceDate\":\"2016-03-01 15:00:00\",\"latestPrice\":2733.17,\"percentChange\":1.68}]}"));

		// The request code given to the listener comes back unchanged in onResponse, with the
		// parsed receiver as the response.
		assertEquals(Integer.valueOf(MakitIndexRecevier.requestGetIndies), recorder.code);
		MakitIndexRecevier reply = (MakitIndexRecevier) recorder.response;
		assertEquals("上证指数", reply.datas.get(0).name);
		assertEquals(2733.17, reply.datas.get(0).latestPrice, 0.001);
	}

	@Test
	public void cachedReplyIsGivenBack() throws Exception {
		// Login comes first because onSuccess compares the reply's account with the stored user.
		UserModel user = login("13800000001");
		netListener(new DifClientEntityNetRecevier(), new Recorder(), DifClientEntityNetRecevier.requestGetDifClientInfo)
				.onSuccess(DIF_CLIENT, encode("{\"status\":200,\"check\":true,\"account\":\"13800000001\",\"token\":\"t1\","
						+ "\"datas\":{\"bestClient\":{\"clientId\":3,\"fullName\":\"张三\",\"return1W\":2.5}}}"));
		// The reply's token t1 replaces t0 on the same UserModel object that login stored.
		assertEquals("t1", user.token);

		Recorder cached = new Recorder();
		// The cache read sends no request; it gives back the bestClient stored from the earlier
		// reply.
		new DifClientEntityNetRecevier().netGetDifClientInfoInCache(RuntimeEnvironment.getApplication(), cached);
		assertEquals("张三", ((DifClientEntityNetRecevier) cached.response).datas.bestClient.fullName);
	}

	@Test
	public void replyForAnotherAccountIsRefused() throws Exception {
		login("13800000001");
		Recorder recorder = new Recorder();
		ResponseCallback<String> listener = netListener(new DifClientEntityNetRecevier(), recorder,
				DifClientEntityNetRecevier.requestGetDifClientInfo);
		String reply = encode("{\"status\":200,\"check\":true,\"account\":\"13900000002\",\"token\":\"t1\",\"datas\":{}}");

		// A reply for a different account makes onSuccess throw IllegalAccessError, and the
		// listener never receives a response.
		assertThrows(IllegalAccessError.class, () -> listener.onSuccess(DIF_CLIENT, reply));
		assertNull(recorder.response);
	}

	/** Stores the user and its role as a login does. */
	private static UserModel login(String loginName) {
		FinanceSecretApplication app = (FinanceSecretApplication) RuntimeEnvironment.getApplication();
		UserModel user = new UserModel(7L);
		user.loginName = loginName;
		user.token = "t0";
		// The user is stored through an acquired DAO session, which is released right after the
		// call.
		FinanceSecretApplication.replaceStoredUser(user, RootApplication.getDaoSession().acquire());
		RootApplication.getDaoSession().release();
		// The role is set to FinancialPlanner along with the user, as a login does.
		app.setJoleControl(new JoleControlModel(JoleControlModel.Jole.FinancialPlanner, user));
		return user;
	}

	/** The package-private listener BaseNetRecevier.httpRequest hands to Volley. */
	@SuppressWarnings("unchecked")
	private static ResponseCallback<String> netListener(BaseNetRecevier owner, ResponseListener callback, int code)
			throws Exception {
		Constructor<?> constructor = Class.forName("cn.com.dalrelix.zalnetix.finance.secret.net.receive.NetListener")
				.getDeclaredConstructor(BaseNetRecevier.class, ResponseListener.class, int.class, Class.class, Context.class);
		// The constructor is package-private, so reflection has to make it accessible before
		// calling it.
		constructor.setAccessible(true);
		// The owner's own class is passed as the reply type, so the JSON is parsed into the same
		// receiver type.
		return (ResponseCallback<String>) constructor.newInstance(owner, callback, code, owner.getClass(),
				RuntimeEnvironment.getApplication());
	}

	/** The server sends its JSON URL-encoded. */
	private static String encode(String json) throws Exception {
		// Encoding as UTF-8 keeps the Chinese text in the replies intact.
		return URLEncoder.encode(json, "UTF-8");
	}

	/**
	 * Each callback sets done, so idleUntil stops at whichever one arrives first. The other fields
	 * stay null until their own callback runs.
	 */
	private static final class Recorder implements ResponseListener {
		Integer code;
		Object response;
		Integer failedStatus;
		boolean done;

		@Override
		public <T> void onResponse(int requestCode, String url, T response) {
			this.code = requestCode;
			this.response = response;
			done = true;
		}

		@Override
		public <T> void onResponseCheckFailed(int requestCode, int status, String url, T response) {
			// Only the status is kept, because the tests check only that and whether a response
			// arrived.
			this.failedStatus = status;
			done = true;
		}

		@Override
		public void onErrorResponse(int requestCode, String url, VolleyError error) {
			done = true;
		}

		@Override
		public void onCancelResponse(int requestCode, String url) {
			done = true;
		}
	}
}
