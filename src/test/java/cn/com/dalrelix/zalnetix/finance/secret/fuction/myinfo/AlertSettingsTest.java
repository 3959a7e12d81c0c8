/*
 * Hosts AlertSettingFragment in an empty FuctionsFinanceSecretThirdControlActivity through open(),
 * which passes 3 under FRAGMENT_Fund_Info and idles the looper. That idle makes the fragment's
 * child page and first request exist before the test reads them. The account test feeds the
 * account alert, turns a wheel to change a threshold, pauses the activity and counts the saves the
 * Volley queue finishes. The product test switches the child page to the product alert list, then
 * deletes, edits and adds alerts, following each started page by the integer under INDEX.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutSetWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectProductWarnNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductSetWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.widget.view.WheelView;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.android.volley.client.VolleyQueues;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The client's alert settings (no caller in this app: the client platform's screen, hosted here in
 * a base container): account alert shown and saved on leaving, product alerts listed, deleted, edited, added.
 */
@RunWith(AppTestRunner.class)
public class AlertSettingsTest {

	static final String INDEX = "cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";

	@Test
	public void accountAlertShownAndSavedOnLeaving() {
		TestApp.loginPlanner();
		// The controller is kept rather than only its activity, so that the test can pause the
		// activity later.
		ActivityController<FuctionsFinanceSecretThirdControlActivity> controller = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class).setup();
		AlertSettingFragment settings = open(controller.get());
		assertTrue(TestApp.refused(0, "/api/Warning/GetAccountAlertInfo"));
		// layout_accout_set holds the account page here, and after the product-warning click it
		// holds ProductAlertListFragment instead.
		AccountAlertSettingFragment account = (AccountAlertSettingFragment) settings.getChildFragmentManager().findFragmentById(R.id.layout_accout_set);
		account.onResponse(1101, "", TestApp.reply(AccoutSetWranNetRecevier.class,
				"[{\"accountAlertId\":1,\"clientId\":3,\"alertType\":\"1周回报率(%)\",\"lessThan\":-3,\"greaterThan\":5}]"));
		// greaterThan 5 and lessThan -3 are shown as "5%" and "-3%".
		assertTrue(TestApp.texts(settings.getView()).containsAll(List.of("1周回报率(%)", "5%", "-3%")));

		account.getView().findViewById(R.id.layout_exceed).performClick();
		((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelView)).setCurrentItem(9);
		shadowOf(Looper.getMainLooper()).idle();
		// Setting wheel item 9 shows "10%", so the exceed wheel's index and the shown percent
		// differ by one.
		assertTrue(TestApp.texts(account.getView()).contains("10%"));
		int served = TestApp.backend().paths().size();
		List<String> saves = new CopyOnWriteArrayList<String>();
		// The listener is added before the pause, so every request the queue finishes from then on
		// records its url.
		VolleyQueues.getQueue(RootApplication.getInstance()).addRequestFinishedListener(request -> saves.add(request.getUrl()));
		// Leaving the screen sends the save; no save button is clicked.
		controller.pause();
		assertTrue(TestApp.refused(served, "/api/Warning/GetUpdateAlert"));
		// The save is sent once: a second copy would be through the queue within this second.
		long settled = System.currentTimeMillis() + 1000;
		// The wait runs on the wall clock, not looper time, so requests on other threads have a
		// real second to finish.
		TestApp.idleUntil(() -> System.currentTimeMillis() > settled);
		assertEquals(1, saves.stream().filter(url -> url.contains("/api/Warning/GetUpdateAlert")).count());
	}

	@Test
	public void productAlertsListedDeletedEditedAndAdded() throws Exception {
		TestApp.loginPlanner();
		FuctionsFinanceSecretThirdControlActivity host = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class).setup().get();
		AlertSettingFragment settings = open(host);
		int served = TestApp.backend().paths().size();
		settings.getView().findViewById(R.id.layout_product_warn).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetSecurityAlertInfo"));
		ProductAlertListFragment products = (ProductAlertListFragment) settings.getChildFragmentManager().findFragmentById(R.id.layout_accout_set);
		products.onResponse(1102, "", TestApp.reply(ProductSetWranNetRecevier.class,
				"[{\"productId\":\"F1\",\"productName\":\"华夏成长\",\"alertType\":\"1周回报率\",\"lessThan\":-3,\"greaterThan\":5},"
				+ "{\"productId\":\"F2\",\"productName\":\"易方达消费\",\"alertType\":\"1月回报率\",\"lessThan\":-5,\"greaterThan\":8}]"));
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) products.getView().findViewById(R.id.layout_ptoducts_listview);
		assertTrue(TestApp.texts(list).containsAll(List.of("华夏成长", "易方达消费")));

		served = TestApp.backend().paths().size();
		// A long click on row 0 opens a dialog whose delect button sends GetDeleteAlert; the 1202
		// reply then removes the row, so the second alert moves up to row 0.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.delect).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetDeleteAlert"));
		products.onResponse(1202, "", TestApp.reply(DelectProductWarnNetRecevier.class, "null"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("易方达消费", TestApp.texts(list).get(0));

		// A plain click on a row starts the 1109 edit page for that alert, here the one that moved
		// up.
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent edit = shadowOf(host).getNextStartedActivity();
		assertEquals(1109, edit.getIntExtra(INDEX, 0));
		View editScreen = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class, edit).setup().get()
				.findViewById(android.R.id.content);
		assertTrue(TestApp.texts(editScreen).contains("易方达消费"));
		// Only the threshold changes: the type is sent as the list gave it.
		SentRequests sent = SentRequests.watch();
		editScreen.findViewById(R.id.layout_exceed).performClick();
		((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelView)).setCurrentItem(9);
		shadowOf(Looper.getMainLooper()).idle();
		// The return button sends the edit's GetUpdateAlert, whose params SentRequests captured.
		editScreen.findViewById(R.id.profole_return).performClick();
		assertTrue(sent.params("/api/Warning/GetUpdateAlert").contains("\"alertType\":\"1月回报率\""));
		products.getView().findViewById(R.id.btn_select_product).performClick();
		// The add button starts the 1104 page.
		assertEquals(1104, shadowOf(host).getNextStartedActivity().getIntExtra(INDEX, 0));
	}

	private static AlertSettingFragment open(FuctionsFinanceSecretThirdControlActivity host) {
		AlertSettingFragment settings = new AlertSettingFragment();
		Bundle args = new Bundle();
		args.putLong(AlertSettingFragment.FRAGMENT_Fund_Info, 3L);
		settings.setArguments(args);
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commit();
		// commit only schedules the transaction, so the looper is idled to attach the fragment and
		// create its view before it is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return settings;
	}
}
