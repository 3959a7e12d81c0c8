/*
 * Tests the logged-in Customers tab and the screens it opens. customersTab logs a planner in,
 * opens the tab, checks that the client-list request went out and feeds the reply through a fresh
 * ClientCustomerSyncTask. After that the clients sit at children 1, 2 and 3 of list(), under the
 * menu header. Other screens are built with next(), and their replies are given with
 * SentRequests.answer against the last request recorded for a path. stored() reads the customer
 * table directly, so tests check the database as well as the screen; HomeTest reuses next().
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientCustomerEntityDao;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.android.volley.Request;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The A to Z customer list and its pull and swipe buttons, search, the formal, best and recent lists. */
@RunWith(AppTestRunner.class)
public class CustomersTest {

	/**
	 * Extra key read from started intents; opening a customer carries 13 under it.
	 */
	static final String INDEX = "cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";
	/**
	 * Three clients. 张三 is the only prospect and the only one with mobile, title, income and
	 * birthday. 李四 and 阿明 are formal, and 阿明 has no gender. Sorted by spelling they run 阿明, 李四,
	 * 张三.
	 */
	public static final String CLIENTS = "[{\"id\":3,\"fullName\":\"张三\",\"gender\":\"男\",\"prospect\":\"潜在客户\","
			+ "\"mobile\":\"13900000003\",\"title\":\"经理\",\"yearIncome\":\"10-20万\",\"birthday\":\"1980-01-02 00:00:00\"},"
			+ "{\"id\":4,\"fullName\":\"李四\",\"gender\":\"女\",\"prospect\":\"正式客户\"},"
			+ "{\"id\":5,\"fullName\":\"阿明\",\"prospect\":\"正式客户\"}]";

	/** The Customers tab of a logged-in planner: its first open syncs the empty list, answered with clients. */
	public static GroupFinanceSecretTabActivity customersTab(String clients) {
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		// Taken before the tab click, so the check below concerns requests made after this point.
		int served = TestApp.backend().paths().size();
		tabs.findViewById(R.id.tab_customers).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		// The reply goes to a new task instance, not the one that sent the request, so this works
		// only while the handling does not depend on the sender's state.
		new ClientCustomerSyncTask().onResponse(101, "", TestApp.reply(ClientCustomerNetRecevier.class, clients));
		// More than one row means the menu header plus at least one client, since the header alone
		// counts as 1.
		assertTrue(TestApp.idleUntil(() -> list(tabs).getCount() > 1));
		return tabs;
	}

	/** The customer list (its first row is the menu header). */
	public static ListView list(Activity tabs) {
		// The sticky list view wraps the ListView as its first child, and position and child
		// lookups act on that inner list.
		return (ListView) ((ViewGroup) tabs.findViewById(R.id.customers_stickylist)).getChildAt(0);
	}

	/** Builds the activity the given one started last. */
	public static Activity next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// The class comes from the started intent's component, so any screen can be built
			// without naming it. A class that cannot be loaded fails the test as an
			// AssertionError.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
					intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The screen a container activity shows. */
	public static View screen(Activity activity) {
		// Container activities show their screen as the fragment placed in android.R.id.content.
		return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content).getView();
	}

	/** The text of the app's own (custom view) toast. */
	public static String toast() {
		// The app's toasts carry a custom view, whose texts are joined. A plain toast, or none at
		// all, falls back to Robolectric's recorded toast text.
		Toast toast = ShadowToast.getLatestToast();
		return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
				: String.join("", TestApp.texts(toast.getView()));
	}

	public static boolean shows(Activity activity, String text) {
		return TestApp.byText(activity.getWindow().getDecorView(), text) != null;
	}

	public static List<ClientCustomerEntity> stored() {
		// The session is acquired for the load and released right after, so each call leaves it as
		// it found it; rows are loaded before the release.
		List<ClientCustomerEntity> rows = ((ClientCustomerEntityDao) RootApplication.getDaoSession().acquire()
				.getDao(ClientCustomerEntity.class)).loadAll();
		RootApplication.getDaoSession().release();
		return rows;
	}

	/**
	 * The tall-screen qualifier gives the list room to lay out every row with its details, which
	 * texts() reads.
	 */
	@Test
	@Config(qualifiers = "zh-rCN-h1200dp")
	public void listSyncsOnFirstOpenAndShowsClientsAtoZ() {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		assertEquals(3, stored().size());
		List<String> texts = TestApp.texts(tabs.findViewById(R.id.customers_stickylist));
		// retainAll keeps only the expected texts, in screen order, so the assert checks order
		// too. Letter headers are lowercase, the title 经理 comes before the mobile number, and
		// income gets the "年收入：" prefix.
		texts.retainAll(Arrays.asList("a", "阿明", "l", "李四", "z", "张三", "13900000003", "经理", "年收入：10-20万"));
		assertEquals(Arrays.asList("a", "阿明", "l", "李四", "z", "张三", "经理", "13900000003", "年收入：10-20万"), texts);

		// a tap on a row opens that customer
		ListView list = list(tabs);
		// Position 0 is the menu header and clients follow in letter order, so position 3 is 张三.
		list.performItemClick(null, 3, list.getItemIdAtPosition(3));
		Intent view = shadowOf(tabs).getNextStartedActivity();
		assertEquals(13, view.getIntExtra(INDEX, -1));
		assertEquals("张三", ((ClientCustomerEntity) view.getSerializableExtra("CustomersOperationFragment_OPeration")).fullName);
	}

	@Test
	public void pullSyncsAndTheReplyReplacesTheList() {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		CustomersFragment customers = (CustomersFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		int served = TestApp.backend().paths().size();
		// autoRefresh starts the same refresh a pull does.
		customers.mPtrFrame.autoRefresh();
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));

		// The reply holds only 李四, so the list and the stored table are replaced, not merged: 张三
		// disappears and one row is stored.
		new ClientCustomerSyncTask().onResponse(101, "", TestApp.reply(ClientCustomerNetRecevier.class,
				"[{\"id\":4,\"fullName\":\"李四\",\"prospect\":\"正式客户\"}]"));
		assertTrue(TestApp.idleUntil(() -> !shows(tabs, "张三")));
		assertTrue(shows(tabs, "李四"));
		assertEquals(1, stored().size());
	}

	@Test
	public void swipeButtonsMakeAProspectFormalAndDeleteAClient() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		SentRequests sent = SentRequests.watch();
		ListView list = list(tabs);
		// rows: menu, 阿明, 李四, 张三; only the prospect offers "to formal"
		assertNull(list.getChildAt(2).findViewById(R.id.iv_change_to_formal));
		int served = TestApp.backend().paths().size();
		// Only the prospect row has this button. It goes away once the "null" reply is handled,
		// and the row keeps its place because no one was removed.
		list.getChildAt(3).findViewById(R.id.iv_change_to_formal).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetChangeClientToFormal"));
		SentRequests.answer(sent.last("/api/Clients/GetChangeClientToFormal"), "null");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(list.getChildAt(3).findViewById(R.id.iv_change_to_formal));

		served = TestApp.backend().paths().size();
		// Clicking tag_call on 李四's row sends the delete; its reply removes the client from both
		// the screen and the stored table, leaving 阿明 and 张三.
		list.getChildAt(2).findViewById(R.id.tag_call).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetDeleteClient"));
		SentRequests.answer(sent.last("/api/Clients/GetDeleteClient"), "null");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shows(tabs, "李四"));
		assertEquals(2, stored().size());
		assertTrue(stored().stream().noneMatch(c -> c.id == 4));
	}

	@Test
	public void deletesAnsweredOutOfOrderRemoveTheirOwnClients() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		SentRequests sent = SentRequests.watch();
		ListView list = list(tabs);
		int served = TestApp.backend().paths().size();
		// Both deletes are sent before either is answered, so child 2 is still 李四 at the second
		// click.
		list.getChildAt(3).findViewById(R.id.tag_call).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetDeleteClient"));
		Request<?> zhang = sent.last("/api/Clients/GetDeleteClient");
		served = TestApp.backend().paths().size();
		list.getChildAt(2).findViewById(R.id.tag_call).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetDeleteClient"));
		Request<?> li = sent.last("/api/Clients/GetDeleteClient");
		// Answered in reverse order: each reply must remove the client of its own request, not
		// whichever was clicked last.
		SentRequests.answer(li, "null");
		SentRequests.answer(zhang, "null");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(tabs, "阿明"));
		assertFalse(shows(tabs, "张三") || shows(tabs, "李四"));
	}

	@Test
	public void searchFindsClientsAndOpensOne() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		tabs.findViewById(R.id.finance_input_search_button).performClick();
		Activity search = next(tabs);
		SentRequests sent = SentRequests.watch();
		int served = TestApp.backend().paths().size();
		((EditText) search.findViewById(R.id.searchEdit)).setText("张");
		assertTrue(TestApp.refused(served, "/api/Users/GetSearchClient"));

		// The reply is CLIENTS cut after the first object's closing brace and closed with "]", so
		// it holds 张三 alone.
		SentRequests.answer(sent.last("/api/Users/GetSearchClient"), CLIENTS.substring(0, CLIENTS.indexOf("},") + 1) + "]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(search, "张三") && shows(search, "13900000003"));
		ListView list = (ListView) search.findViewById(R.id.resultList);
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals(13, shadowOf(search).getNextStartedActivity().getIntExtra(INDEX, -1));

		// a found client's delete button
		served = TestApp.backend().paths().size();
		// A found client's row has its own delete button, and the reply removes that client from
		// the stored table too.
		list.getChildAt(0).findViewById(R.id.tag_call).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetDeleteClient"));
		SentRequests.answer(sent.last("/api/Clients/GetDeleteClient"), "null");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shows(search, "张三"));
		assertTrue(stored().stream().noneMatch(c -> c.id == 3));
	}

	@Test
	public void searchRefusesABlankKeyAndSaysWhenNothingIsFound() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		tabs.findViewById(R.id.finance_input_search_button).performClick();
		Activity search = next(tabs);
		SentRequests sent = SentRequests.watch();
		int served = TestApp.backend().paths().size();
		((EditText) search.findViewById(R.id.searchEdit)).setText(" 张");
		// A key starting with a space counts as blank: a toast appears, and the unchanged path
		// count shows that no request went out.
		assertTrue(TestApp.idleUntil(() -> "请输入搜索内容".equals(toast())));
		assertEquals(served, TestApp.backend().paths().size());

		((EditText) search.findViewById(R.id.searchEdit)).setText("无此人");
		assertTrue(TestApp.refused(served, "/api/Users/GetSearchClient"));
		SentRequests.answer(sent.last("/api/Users/GetSearchClient"), "[]");
		assertEquals("没有搜索到相关数据", toast());
	}

	@Test
	public void formalListShowsTheReplySortedAndOpensAClient() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		SentRequests sent = SentRequests.watch();
		// The path count is taken after the menu click but before the screen is built, so the list
		// request is checked as the formal screen's own.
		tabs.findViewById(R.id.customer_menu_first_layout).performClick();
		int served = TestApp.backend().paths().size();
		Activity formal = next(tabs);
		// A second of looper time lets the screen's first load run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		assertTrue(shows(formal, "正式客户"));
		// The formal list asks with clientType 1.
		assertTrue(sent.params("/api/Users/GetAllClientsList").contains("\"clientType\":1"));

		// The reply puts 李四 before 阿明; the screen must sort 阿明 first.
		SentRequests.answer(sent.last("/api/Users/GetAllClientsList"),
				"[{\"id\":4,\"fullName\":\"李四\",\"prospect\":\"正式客户\"},{\"id\":5,\"fullName\":\"阿明\",\"prospect\":\"正式客户\"}]");
		shadowOf(Looper.getMainLooper()).idle();
		List<String> texts = TestApp.texts(formal.findViewById(R.id.sticky_list));
		assertTrue(texts.indexOf("阿明") >= 0 && texts.indexOf("阿明") < texts.indexOf("李四"));
		ListView list = (ListView) formal.findViewById(R.id.sticky_list);
		// Here position 0 is 阿明 and position 1 is 李四, since this list has no menu header row.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Intent view = shadowOf(formal).getNextStartedActivity();
		assertEquals("李四", ((ClientCustomerEntity) view.getSerializableExtra("CustomersOperationFragment_OPeration")).fullName);

		// a reply with no clients left empties the list
		SentRequests.answer(sent.last("/api/Users/GetAllClientsList"), "[]");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shows(formal, "李四"));
	}

	@Test
	public void bestCustomersShowWeeklyReturnAndLoadMorePages() throws Exception {
		GroupFinanceSecretTabActivity tabs = customersTab(CLIENTS);
		SentRequests sent = SentRequests.watch();
		tabs.findViewById(R.id.customer_menu_third_layout).performClick();
		int served = TestApp.backend().paths().size();
		Activity best = next(tabs);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		assertTrue(shows(best, "最佳客户（本周）"));

		// Builds 12 clients, ids 20 to 31, with return1W of i - 10.0. 客户9 gets -1.0, shown as
		// "-1.0%".
		StringBuilder page = new StringBuilder("[");
		for (int i = 0; i < 12; i++) {
			page.append(i == 0 ? "" : ",").append("{\"id\":").append(20 + i).append(",\"fullName\":\"客户").append(i)
					.append("\",\"return1W\":").append(i - 10.0).append("}");
		}
		SentRequests.answer(sent.last("/api/Users/GetAllClientsList"), page.append("]").toString());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(best, "客户11") && shows(best, "-1.0%"));
		// a full page of 12 offers the next one, which starts after it
		assertTrue(shows(best, best.getString(R.string.pull_to_load_more)));
		served = TestApp.backend().paths().size();
		ShadowToast.reset();
		best.findViewById(R.id.load_more_layout).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		// The next page starts at 12, the number of rows already held.
		assertTrue(sent.params("/api/Users/GetAllClientsList").contains("\"startNum\":12"));
	}

	@Test
	public void recentCustomersOpenFromTheHomeBoard() throws Exception {
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		SentRequests sent = SentRequests.watch();
		tabs.findViewById(R.id.planhome_later_customer_layout).performClick();
		int served = TestApp.backend().paths().size();
		Activity recent = next(tabs);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		assertTrue(shows(recent, "近期客户"));

		SentRequests.answer(sent.last("/api/Users/GetAllClientsList"),
				"[{\"id\":4,\"fullName\":\"李四\",\"accessedDate\":\"2026-03-01 10:00:00\"}]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(recent, "李四"));
		// One row is less than a full page, so the footer shows the pull_to_load_over text instead
		// of offering more.
		assertTrue(shows(recent, recent.getString(R.string.pull_to_load_over)));
	}
}
