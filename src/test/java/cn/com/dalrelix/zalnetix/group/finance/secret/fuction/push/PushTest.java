/*
 * Sends push broadcasts through the Robolectric application, so the receiver declared in the
 * manifest handles them. An arrived notification must send the customer-list request. The backend
 * refuses that request, so the test then drives ClientCustomerSyncTask with a built reply and
 * reads the stored customer back. A click must start nothing while ActivityManager keeps its
 * default process list. Once only the push process is listed, the same click must open
 * FinanceSecretStartActivity at the notices.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.start.FinanceSecretStartActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.baidu.android.pushservice.PushMessageReceiver;

import de.greenrobot.dao.session.DaoSession;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Baidu push hands the app's receiver (declared in the manifest) a notification. */
@RunWith(AppTestRunner.class)
public class PushTest {

	/**
	 * The intent names only an action, so it reaches the receiver only through its manifest
	 * filter; both tests send the same title and content extras.
	 */
	static void push(String action) {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action)
				.putExtra(PushMessageReceiver.EXTRA_TITLE, "理财秘书").putExtra(PushMessageReceiver.EXTRA_CONTENT, "您有新的客户"));
	}

	@Test
	public void arrivedNotificationSyncsTheCustomers() {
		TestApp.loginPlanner();
		// This count is taken before the push, so refused is given the number of earlier requests
		// together with the path the sync must call after it.
		int served = TestApp.backend().paths().size();
		push(PushMessageReceiver.ACTION_NOTIFICATION_ARRIVED);
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));

		// The backend answers every request with a refusal, so the success path is reached by
		// handing onResponse a parsed one-customer reply directly.
		new ClientCustomerSyncTask().onResponse(101, "", TestApp.reply(ClientCustomerNetRecevier.class,
				"[{\"id\":31,\"userId\":7,\"fullName\":\"张三\",\"mobile\":\"13900000001\"}]"));
		DaoSession session = RootApplication.getDaoSession().acquire();
		List<ClientCustomerEntity> stored = ((ClientCustomerEntityDao) session.getDao(ClientCustomerEntity.class)).loadAll();
		// Every acquire in these tests is paired with a release once the DAO work is done.
		RootApplication.getDaoSession().release();
		assertEquals("张三", stored.get(0).fullName);
	}

	@Test
	public void clickWhileAppIsNotRunningOpensItAtTheNotices() {
		Application app = RuntimeEnvironment.getApplication();
		push(PushMessageReceiver.ACTION_NOTIFICATION_CLICK);
		shadowOf(Looper.getMainLooper()).idle();
		// Nothing has started yet: the click changes nothing while the process list is left as
		// Robolectric set it.
		assertEquals(null, shadowOf(app).getNextStartedActivity());

		// only Baidu's push process runs, not the app's own
		ActivityManager.RunningAppProcessInfo pushProcess = new ActivityManager.RunningAppProcessInfo();
		pushProcess.processName = app.getPackageName() + ":bdservice_v1";
		// The process list is replaced with only the push process, the package name plus
		// ":bdservice_v1", which is the case where the click must open the app.
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(
				Collections.singletonList(pushProcess));
		push(PushMessageReceiver.ACTION_NOTIFICATION_CLICK);
		shadowOf(Looper.getMainLooper()).idle();
		Intent launch = shadowOf(app).getNextStartedActivity();
		assertEquals(FinanceSecretStartActivity.class.getName(), launch.getComponent().getClassName());
		assertTrue(launch.getBooleanExtra("GroupFinanceSecretStartActivity_OptionParams_goNotice", false));
	}
}
