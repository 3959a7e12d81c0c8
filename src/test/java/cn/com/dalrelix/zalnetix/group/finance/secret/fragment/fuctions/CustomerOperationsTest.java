/*
 * Robolectric tests that drive the Customers tab through adding a customer by mobile lookup or by
 * hand, viewing and editing one, converting a prospect and deleting one. Each step taps a view and
 * takes the started screen with next. The outgoing call is checked two ways: TestApp.refused gets
 * the count of backend paths taken just before the tap together with the expected endpoint, and
 * SentRequests, started with watch before the tap, gives the sent parameters. The test then hands
 * that request a reply itself and asserts on the toast, the stored clients or whether the screen
 * finishes.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.CLIENTS;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.customersTab;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.list;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.next;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.shows;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.stored;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

import com.android.volley.Request;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Add a customer by mobile number or by hand, view and edit one, make a prospect formal, delete one. */
@RunWith(AppTestRunner.class)
public class CustomerOperationsTest {

	/** The customer screen of the named client of CustomersTest.CLIENTS, opened from its row on the Customers tab. */
	public static Activity openCustomer(String name) {
		// The list rows are matched by full name, so name must belong to one of the CLIENTS rows
		// or nothing is clicked before next is called.
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		ListView list = list(tabs);
		// Position 0 is skipped and every later item is cast to ClientCustomerEntity; the loop
		// does not stop at a match, so two rows with the same name would both be clicked.
		for (int i = 1; i < list.getCount(); i++) {
			if (name.equals(((ClientCustomerEntity) list.getItemAtPosition(i)).fullName)) {
				// getChildAt takes an index among the attached rows, which equals the adapter
				// position only while the list is unscrolled, as it is right after the tab is
				// built.
				list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
			}
		}
		return next(tabs);
	}

	/** The customer screen's menu, opened by its title button. */
	public static View menu(Activity customer) {
		// The title button shows the menu as a popup window; its content view is returned so items
		// can be found by their text.
		customer.findViewById(R.id.profile_image_ok).performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
	}

	/**
	 * Sets the text directly, with no focus or key events, so the screen's checks see it when a
	 * later button reads the field.
	 */
	static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * The row's click must open a dialog holding the view choice; otherwise findViewById returns
	 * null and the click fails with a NullPointerException.
	 */
	static void pick(Activity activity, int row, int choice) {
		activity.findViewById(row).performClick();
		ShadowDialog.getLatestDialog().findViewById(choice).performClick();
	}

	/** Hands the request's listener a reply with the given status, as the receiver reads a server's answer. */
	static void answer(Request<?> request, int status) throws Exception {
		// Only status varies; account comes from TestApp.ACCOUNT and datas is null, so a status
		// such as 409 reaches the screen with no payload.
		String body = "{\"status\":" + status + ",\"check\":true,\"errorMsg\":\"\",\"account\":\"" + TestApp.ACCOUNT
				+ "\",\"token\":\"token-1\",\"datas\":null}";
		// deliverResponse is protected in Volley's Request, so it is looked up on Request and
		// opened by reflection; the invoke still runs the subclass override that calls the
		// listener.
		Method deliver = Request.class.getDeclaredMethod("deliverResponse", Object.class);
		deliver.setAccessible(true);
		// The body is URL-encoded in UTF-8 before delivery, the form the request's receiver reads.
		deliver.invoke(request, URLEncoder.encode(body, "UTF-8"));
	}

	/**
	 * Taps add on the tabs, then on the mode screen follows the link in the no-result text to the
	 * hand-entry form, which is returned.
	 */
	static Activity addByHand(GroupFinanceSecretTabActivity tabs) {
		tabs.findViewById(R.id.finance_app_add).performClick();
		Activity mode = next(tabs);
		// performClick on the TextView would not reach its spans, so the first ClickableSpan's
		// onClick is called directly; the text must be Spanned with at least one such span.
		TextView link = (TextView) mode.findViewById(R.id.no_result_content);
		((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
		return next(mode);
	}

	/** Fills the add form's required fields, through its pickers where it has them. */
	static void fill(Activity add, String mobile) {
		// Sex is set through the boy choice, which the add test later sees sent as gender 男; year
		// income only confirms the picker's shown value.
		type(add, R.id.text_userinfo_person_name, "赵六");
		pick(add, R.id.layout_userinfo_person_sex, R.id.boyLayout);
		type(add, R.id.text_userinfo_person_post, "经理");
		type(add, R.id.text_userinfo_person_mobile, mobile);
		pick(add, R.id.layout_userinfo_person_yearIncome, R.id.typepicker_sure);
		// The birthday picker is accepted unchanged with its positive button, and the add test
		// expects 1985-01-01 in the age field afterwards.
		add.findViewById(R.id.layout_info_birthday_common).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main-looper work due within two seconds, so the pickers' posted updates are
		// done before the caller reads or submits the form.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	/**
	 * A seven-digit number gets a toast and no lookup; an eleven-digit one sends
	 * GetClientInfoByMobile, whose one-result reply lists 王五, and that row's become-owner button
	 * sends a push naming user id 9.
	 */
	@Test
	public void addByMobileFindsTheClientAndAsksToBecomeTheirPlanner() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		tabs.findViewById(R.id.finance_app_add).performClick();
		Activity mode = next(tabs);
		SentRequests sent = SentRequests.watch();
		// Taken after watch and before the query so refused judges only the lookup this test
		// makes.
		int served = TestApp.backend().paths().size();
		type(mode, R.id.personName, "1390000");
		mode.findViewById(R.id.queryMobile_ok).performClick();
		assertEquals("请输入正确的手机号", toast());
		// Two seconds of looper time pass between the refused query and the next one.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

		type(mode, R.id.personName, "13900000009");
		mode.findViewById(R.id.queryMobile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetClientInfoByMobile"));
		SentRequests.answer(sent.last("/api/Users/GetClientInfoByMobile"), "[{\"id\":9,\"fullName\":\"王五\",\"mobile\":\"13900000009\"}]");
		// The reply's result list is shown only after the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(mode, "王五"));

		// Re-taken so the push request is checked apart from the earlier lookup.
		served = TestApp.backend().paths().size();
		ListView results = (ListView) mode.findViewById(R.id.resultList);
		results.getChildAt(0).findViewById(R.id.simple_ms_client_become_owner).performClick();
		assertTrue(TestApp.refused(served, "/api/BaiDuPush/GetGeneralPushMessage"));
		// The parameter key is spelled reseiveUserId in what the screen sends, and the id travels
		// as the string "9".
		assertTrue(sent.params("/api/BaiDuPush/GetGeneralPushMessage").contains("\"reseiveUserId\":\"9\""));
		SentRequests.answer(sent.last("/api/BaiDuPush/GetGeneralPushMessage"), "null");
		assertEquals("已通知客户王五，请等待对方确认", toast());
	}

	/**
	 * The filled form is sent as GetAddClient; on a null reply the screen toasts, syncs the full
	 * client list and starts the tabs again.
	 */
	@Test
	public void addByHandSendsTheClientAndReturnsToTheTabs() throws Exception {
		Activity add = addByHand(customersTab(CLIENTS));
		SentRequests sent = SentRequests.watch();
		fill(add, "13900000006");
		assertEquals("1985-01-01", ((TextView) add.findViewById(R.id.age_common)).getText().toString());
		int served = TestApp.backend().paths().size();
		add.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetAddClient"));
		String params = sent.params("/api/Users/GetAddClient");
		// prospect 潜在客户 is sent although fill never chooses it, so it is the form's default.
		assertTrue(params.contains("\"fullName\":\"赵六\"") && params.contains("\"gender\":\"男\"")
				&& params.contains("\"mobile\":\"13900000006\"") && params.contains("\"prospect\":\"潜在客户\""));

		served = TestApp.backend().paths().size();
		// Re-based before the reply because the list sync is started by the reply, not by the save
		// tap.
		SentRequests.answer(sent.last("/api/Users/GetAddClient"), "null");
		assertEquals("客户添加成功", toast());
		// the list syncs, and the tabs come back
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		// The tabs are started only after a further second of main-looper time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(GroupFinanceSecretTabActivity.class.getName(),
				shadowOf(add).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * The mobile check fails first while the name is still set; with a valid mobile and an empty
	 * name the name check fails; the last assertion compares the path count with the one taken
	 * before the first tap, so neither attempt reached the backend.
	 */
	@Test
	public void addByHandRefusesAnEmptyNameAndAMalformedMobile() {
		Activity add = addByHand(customersTab(CLIENTS));
		fill(add, "1390000");
		int served = TestApp.backend().paths().size();
		add.findViewById(R.id.profile_ok).performClick();
		assertEquals("请输入正确的手机号", toast());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		type(add, R.id.text_userinfo_person_mobile, "13900000006");
		type(add, R.id.text_userinfo_person_name, "");
		add.findViewById(R.id.profile_ok).performClick();
		assertEquals("请输入客户姓名", toast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(served, TestApp.backend().paths().size());
	}

	/**
	 * A 409 status on GetAddClient opens a 系统通知 dialog; its right button pushes to the typed
	 * mobile rather than to a user id, and on a null reply the form finishes.
	 */
	@Test
	public void anExistingMobileOffersToBecomeThatClientsPlanner() throws Exception {
		Activity add = addByHand(customersTab(CLIENTS));
		SentRequests sent = SentRequests.watch();
		fill(add, "13900000006");
		int served = TestApp.backend().paths().size();
		add.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetAddClient"));

		// the server's "customer exists" status
		answer(sent.last("/api/Users/GetAddClient"), 409);
		Dialog exists = ShadowDialog.getLatestDialog();
		assertTrue(TestApp.texts(exists.getWindow().getDecorView()).contains("系统通知"));
		served = TestApp.backend().paths().size();
		exists.findViewById(R.id.fragment_button_right_layout).performClick();
		assertTrue(TestApp.refused(served, "/api/BaiDuPush/GetMobliePushMessage"));
		assertTrue(sent.params("/api/BaiDuPush/GetMobliePushMessage").contains("\"mobile\":\"13900000006\""));
		SentRequests.answer(sent.last("/api/BaiDuPush/GetMobliePushMessage"), "null");
		assertEquals("已通知客户13900000006，请等待对方确认", toast());
		assertTrue(add.isFinishing());
	}

	/**
	 * 张三 opens read-only; 编辑客户 enables the fields, and the save button sends GetUpdateClientInfo
	 * with id 3 and the picked values; a null reply hides the button bar, locks the fields again
	 * and syncs the list.
	 */
	@Test
	public void viewAndEditACustomerThroughItsPickers() throws Exception {
		Activity customer = openCustomer("张三");
		assertTrue(shows(customer, "张三") && shows(customer, "经理") && shows(customer, "13900000003")
				&& shows(customer, "10-20万") && shows(customer, "1980-01-02"));
		assertFalse(customer.findViewById(R.id.text_userinfo_person_name).isEnabled());

		SentRequests sent = SentRequests.watch();
		TestApp.byText(menu(customer), "编辑客户").performClick();
		assertTrue(customer.findViewById(R.id.text_userinfo_person_name).isEnabled());
		type(customer, R.id.text_userinfo_person_name, "张三丰");
		// Each pick confirms a dialog choice; the screen shows the resulting words 女, 已婚 and 安徽省
		// before saving.
		pick(customer, R.id.layout_userinfo_person_sex, R.id.girlLayout);
		pick(customer, R.id.layout_info_maritalStatus, R.id.yesLayout);
		pick(customer, R.id.layout_info_placeOfBirth, R.id.provincepicker_sure);
		assertTrue(shows(customer, "女") && shows(customer, "已婚") && shows(customer, "安徽省"));
		int served = TestApp.backend().paths().size();
		customer.findViewById(R.id.commen_dialog_btn_sure).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetUpdateClientInfo"));
		String params = sent.params("/api/Clients/GetUpdateClientInfo");
		assertTrue(params.contains("\"id\":3") && params.contains("\"fullName\":\"张三丰\"") && params.contains("\"gender\":\"女\"")
				&& params.contains("\"maritalStatus\":\"已婚\"") && params.contains("\"birthplace\":\"安徽省\""));

		served = TestApp.backend().paths().size();
		SentRequests.answer(sent.last("/api/Clients/GetUpdateClientInfo"), "null");
		assertEquals("客户资料已保存", toast());
		assertEquals(View.GONE, customer.findViewById(R.id.commen_dialog_btn_LinearLayout).getVisibility());
		assertFalse(customer.findViewById(R.id.text_userinfo_person_name).isEnabled());
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
	}

	/**
	 * 张三 is a prospect, so its menu offers 转为正式客户, which sends clientId 3; after a null reply and
	 * one second of looper time the screen toasts, finishes and syncs the list.
	 */
	@Test
	public void aProspectIsMadeFormalFromItsMenu() throws Exception {
		Activity customer = openCustomer("张三");
		SentRequests sent = SentRequests.watch();
		int served = TestApp.backend().paths().size();
		TestApp.byText(menu(customer), "转为正式客户").performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetChangeClientToFormal"));
		assertTrue(sent.params("/api/Clients/GetChangeClientToFormal").contains("\"clientId\":3"));

		served = TestApp.backend().paths().size();
		SentRequests.answer(sent.last("/api/Clients/GetChangeClientToFormal"), "null");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("已转为正式客户", toast());
		assertTrue(customer.isFinishing());
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
	}

	/**
	 * 李四 is formal: byText returns null for the missing conversion item while the delete item is
	 * present.
	 */
	@Test
	public void aFormalCustomersMenuOffersNoConversion() {
		View menu = menu(openCustomer("李四"));
		assertNull(TestApp.byText(menu, "转为正式客户"));
		assertTrue(TestApp.texts(menu).contains("删除客户"));
	}

	/**
	 * Deleting 李四 sends clientId 4; the stored clients drop id 4 as the reply is handled, before
	 * any looper time, and the toast and finish follow after one second.
	 */
	@Test
	public void aCustomerIsDeletedFromItsMenu() throws Exception {
		Activity customer = openCustomer("李四");
		SentRequests sent = SentRequests.watch();
		int served = TestApp.backend().paths().size();
		TestApp.byText(menu(customer), "删除客户").performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetDeleteClient"));
		assertTrue(sent.params("/api/Clients/GetDeleteClient").contains("\"clientId\":4"));

		// Clears earlier toasts so toast reads the one the deletion shows.
		ShadowToast.reset();
		SentRequests.answer(sent.last("/api/Clients/GetDeleteClient"), "null");
		assertTrue(stored().stream().noneMatch(c -> c.id == 4));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("客户已删除", toast());
		assertTrue(customer.isFinishing());
	}
}
