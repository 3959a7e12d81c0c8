/*
 * Covers the User tab's warning screens: customer-account warnings, product warnings and the
 * triggered warnings. Each helper opens a screen from the tab and follows every started intent
 * into a built activity. Backend checks use path counts taken before each action, and server
 * answers are handed straight to a fragment's onResponse. A request-finished listener on the app's
 * request queue records each URL with its query decoded. lastSent() uses these to check what
 * parameters a screen sent, and refusedThen() checks the toasts shown after a refusal. The
 * listener is added before each test and removed after it, so recorded URLs never carry over
 * between tests.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutSetWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CommitSeletNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.SetWarnSearchNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.FuctionsWarnProductAddDatasRefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.WarnAddProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.AccountAlertSettingFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.OptionalProductFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.view.WheelView;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientWarningSetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ProductWarningSetInfoNetRecevier;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.client.VolleyQueues;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Warnings of the User tab: customer-account and product warnings to set, and the triggered ones. */
@RunWith(AppTestRunner.class)
public class WarningsTest {

	/**
	 * One account row with a threshold of 10 above, -5 below and a current value of 12.5 for
	 * client 5; the edit test finds and changes these numbers.
	 */
	static final String ACCOUNT = "[{\"clientId\":5,\"fullName\":\"李客户\",\"alertType\":\"1周回报率\",\"greaterThan\":10,"
			+ "\"lessThan\":-5,\"value\":12.5,\"hasRead\":true}]";
	/**
	 * One product row whose id keeps its "CH" prefix, so the triggered test can check that the
	 * prefix is stripped.
	 */
	static final String PRODUCT = "[{\"productId\":\"CH000001\",\"productName\":\"华夏成长\",\"alertType\":\"1周回报率(%)\","
			+ "\"greaterThan\":10,\"lessThan\":-5,\"value\":-6.0,\"hasRead\":true}]";

	/** The requests the app's queue finished, their queries decoded. */
	final List<String> sent = new CopyOnWriteArrayList<String>();
	/**
	 * The listener may run off the test thread, so sent is a copy-on-write list that the lastSent
	 * loop can walk while it grows.
	 */
	final RequestQueue.RequestFinishedListener<Object> recorder = new RequestQueue.RequestFinishedListener<Object>() {
		@Override
		public void onRequestFinished(Request<Object> request) {
			// URLs are decoded so the assertions can match plain JSON fragments such as
			// "warningIds":8, inside the query.
			sent.add(URLDecoder.decode(request.getUrl()));
		}
	};
	GroupFinanceSecretTabActivity tabs;
	ActivityController<? extends Activity> opened;

	@Before
	public void listen() {
		VolleyQueues.getQueue(RuntimeEnvironment.getApplication()).addRequestFinishedListener(recorder);
	}

	@After
	public void stop() {
		VolleyQueues.getQueue(RuntimeEnvironment.getApplication()).removeRequestFinishedListener(recorder);
	}

	/** The last request sent to apiPath, its query decoded (waits for one to finish). */
	String lastSent(String apiPath) {
		// The one-slot array lets the lambda hand back the URL it found.
		String[] found = new String[1];
		TestApp.idleUntil(() -> {
			for (String url : sent) {
				// Adding "?" stops a path from matching a longer path that starts with it; the
				// loop keeps the last match, so the newest request is returned.
				if (url.contains(apiPath + "?")) {
					found[0] = url;
				}
			}
			return found[0] != null;
		});
		// Null is returned if no match finished while TestApp.idleUntil waited.
		return found[0];
	}

	/** Opens a row of the logged-in User tab; the activity it started. */
	FragmentActivity fromUserTab(int row) {
		// Each call logs in again and builds a new tab activity, and tabs keeps it for tests that
		// look for intents it starts.
		TestApp.loginPlanner();
		tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.tab_user).performClick();
		// Idling with 0 ms runs only what is already due, which lets the tab switch finish before
		// a row is clicked.
		idle(0);
		tabs.findViewById(row).performClick();
		return open(tabs);
	}

	/** Builds the activity that from started last. */
	FragmentActivity open(Activity from) {
		// Only the last intent started by from is taken, so this must run right after the click
		// that started it.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// The class is loaded from the intent's component name and checked with asSubclass, so
			// any activity can be built without a type-specific call.
			opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup();
			// The controller is kept in opened so a test can pause the same activity later.
			return (FragmentActivity) opened.get();
		} catch (ClassNotFoundException e) {
			// A class that is missing fails the test as an assertion instead of a checked
			// exception.
			throw new AssertionError(e);
		}
	}

	@SuppressWarnings("unchecked")
	static <T extends Fragment> T shown(FragmentActivity activity) {
		// The cast is unchecked, so a wrong expected type fails at the caller's assignment with a
		// ClassCastException.
		return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	@SuppressWarnings("unchecked")
	static <T extends Fragment> T shown(Fragment parent, int container) {
		return (T) parent.getChildFragmentManager().findFragmentById(container);
	}

	static void idle(long millis) {
		// Advancing the main looper clock by millis also runs messages delayed up to that time,
		// not just those already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void clickRow(ListView list, int position) {
		// getChildAt uses the position among visible children, which matches the list position
		// only while the list starts at its first row.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	static void longClickRow(ListView list, int position) {
		// The long-click listener is called directly, with the same arguments a real long press
		// would give it.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(position), position,
				list.getItemIdAtPosition(position));
	}

	/** Picks item index in the wheel dialog just opened. */
	static void pick(int index) {
		// The first idle lets the wheel dialog finish showing; the second runs what setting the
		// item posted, so the screen shows the new value.
		idle(0);
		((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wheelView)).setCurrentItem(index);
		idle(0);
	}

	/** The text of the latest toast; the app's own ToastHelper shows a view. */
	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// The app's own toasts carry a view, whose first text is read; a plain toast has no view,
		// so its text is read instead.
		return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
				: TestApp.texts(toast.getView()).get(0);
	}

	/**
	 * True once apiPath was served after the first {@code served} paths and, since the last
	 * ShadowToast.reset(), the refusal was shown and then the screen's own message.
	 */
	static boolean refusedThen(int served, String apiPath, int message) {
		// Both texts are resolved once, before waiting, and then compared on each pass of the
		// wait.
		String refusal = RuntimeEnvironment.getApplication().getString(R.string.official_version_check);
		String then = RuntimeEnvironment.getApplication().getString(message);
		// Only paths after served are searched, and a path counts if it ends with apiPath. The
		// refusal may be any toast shown since the reset, but the screen's message must be the
		// latest toast.
		return TestApp.idleUntil(() -> TestApp.backend().paths().subList(served, TestApp.backend().paths().size())
				.stream().anyMatch(path -> path.endsWith(apiPath)) && ShadowToast.showedToast(refusal)
				&& then.equals(toast()));
	}

	/** The account warnings list of the warnings screen, holding one row behind the check. */
	FuctionWarnSetClinetFragment accountWarnings() {
		// The count is taken before the screen opens, because opening it is what sends the account
		// warning request.
		int served = TestApp.backend().paths().size();
		FragmentActivity warnings = fromUserTab(R.id.fragment_my_worningsettingLayout);
		// The 300 ms let the screen's delayed first load run before the refusal is checked.
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetAccountAlertInfo"));
		// The account list fragment sits in the container R.id.layout_accout_set of the screen's
		// fragment.
		FuctionWarnSetClinetFragment accounts = shown(shown(warnings), R.id.layout_accout_set);
		// 101 is passed as the request code, together with the single-row reply.
		accounts.onResponse(101, "", TestApp.reply(ClientWarningSetInfoNetRecevier.class, ACCOUNT));
		idle(0);
		return accounts;
	}

	/** The product warnings tab of the warnings screen, holding one row behind the check. */
	FuctionWarnSetProductFragment productWarnings() {
		FragmentActivity warnings = fromUserTab(R.id.fragment_my_worningsettingLayout);
		idle(300);
		// Unlike accountWarnings, counting starts after the screen opens, so only the request from
		// switching to the product tab counts.
		int served = TestApp.backend().paths().size();
		((FuctionWarnSetFragment) shown(warnings)).layout_product_warn.performClick();
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetSecurityAlertInfo"));
		// The product list takes the same container that held the account list.
		FuctionWarnSetProductFragment products = shown(shown(warnings), R.id.layout_accout_set);
		products.onResponse(101, "", TestApp.reply(ProductWarningSetInfoNetRecevier.class, PRODUCT));
		idle(0);
		return products;
	}

	@Test
	public void accountWarningsListAndAddForChosenCustomer() {
		FuctionWarnSetClinetFragment accounts = accountWarnings();
		assertTrue(TestApp.texts(accounts.getView()).contains("李客户"));
		FragmentActivity warnings = accounts.getActivity();

		accounts.btn_select_customer.performClick();
		// Peeking keeps the intent in the shadow, so open() can still take it next; the request is
		// kept to return the result to.
		ShadowActivity.IntentForResult pick = shadowOf(warnings).peekNextStartedActivityForResult();
		int served = TestApp.backend().paths().size();
		FragmentActivity select = open(warnings);
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetClientInfo"));
		FuctionWarnSetSelectCustomerFragment customers = shown(select);
		customers.onResponse(108, "", TestApp.reply(ClientCustomerNetRecevier.class, "[{\"id\":8,\"fullName\":\"周客户\"}]"));
		idle(0);
		// The assertion below expects clicking row 1 to pick the single customer and close the
		// screen.
		clickRow(customers.stickyList, 1);
		assertTrue(select.isFinishing());

		served = TestApp.backend().paths().size();
		// Toasts are reset so refusedThen sees only toasts shown after the picked customer is
		// returned.
		ShadowToast.reset();
		// The select screen's own result intent is passed back as if it had returned normally.
		shadowOf(warnings).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
		assertTrue(refusedThen(served, "/api/Warning/GetAddAlert", R.string.settings_group_warning_set_error));
		// The add request must carry the picked customer's id 8, not the listed client 5.
		assertTrue(lastSent("/api/Warning/GetAddAlert").contains("\"warningIds\":8,"));
	}

	@Test
	public void accountWarningEditSendsPickedThresholdAndDeleteSendsClient() {
		FuctionWarnSetClinetFragment accounts = accountWarnings();
		clickRow(accounts.list, 0);
		int served = TestApp.backend().paths().size();
		FragmentActivity edit = open(accounts.getActivity());
		// Opening the edit screen sends the account alert request again, this time for the clicked
		// client 5.
		assertTrue(TestApp.refused(served, "/api/Warning/GetAccountAlertInfo"));
		assertTrue(lastSent("/api/Warning/GetAccountAlertInfo").contains("\"userId\":5,"));
		FuctionWarnSetClinetDataFragment data = shown(edit);
		AccountAlertSettingFragment setting = (AccountAlertSettingFragment) data.getChildFragmentManager()
				.findFragmentByTag(data.Inner_Fragment_TAG);
		setting.onResponse(1101, "", TestApp.reply(AccoutSetWranNetRecevier.class,
				"[{\"clientId\":5,\"alertType\":\"1周回报率(%)\",\"greaterThan\":10,\"lessThan\":-5}]"));
		// The threshold of 10 from the reply is shown as 10%.
		assertTrue(TestApp.texts(setting.getView()).contains("10%"));
		setting.getView().findViewById(R.id.layout_exceed).performClick();
		// Index 19 is expected to show 20%, and 20.0 is what the update sends.
		pick(19);
		assertTrue(TestApp.texts(setting.getView()).contains("20%"));

		served = TestApp.backend().paths().size();
		// Pressing return finishes the screen, but the update is expected only after the activity
		// is paused.
		data.profole_return.performClick();
		assertTrue(edit.isFinishing());
		opened.pause();
		assertTrue(TestApp.refused(served, "/api/Warning/GetUpdateAlert"));
		assertTrue(lastSent("/api/Warning/GetUpdateAlert").contains("\"warningId\":5,\"greaterThan\":20.0"));

		// The list of the warnings screen is still live after the edit screen closed, so its row
		// can be long-pressed.
		longClickRow(accounts.list, 0);
		served = TestApp.backend().paths().size();
		ShadowDialog.getLatestDialog().findViewById(R.id.delect).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetDeleteAlert"));
		// The delete request carries the client id of the row, 5.
		assertTrue(lastSent("/api/Warning/GetDeleteAlert").contains("\"warningIds\":5,"));
	}

	@Test
	public void productWarningAddsOnlySelectedProducts() {
		FuctionWarnSetProductFragment products = productWarnings();
		assertTrue(TestApp.texts(products.getView()).contains("华夏成长"));
		products.fragment_add_product.performClick();
		ShadowActivity.IntentForResult request = shadowOf(products.getActivity()).peekNextStartedActivityForResult();
		int served = TestApp.backend().paths().size();
		FragmentActivity add = open(products.getActivity());
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetProductInfo"));
		OptionalProductFragment optional = shown(add);
		View ok = optional.getView().findViewById(R.id.profile_ok);
		// With nothing checked, OK only shows the select-a-product toast.
		ok.performClick();
		assertEquals(add.getString(R.string.fragment_select_product_info), toast());

		optional.onResponse(1113, "", TestApp.reply(WarnAddProductNetRecevier.class,
				"[{\"awbFundID\":\"000002\",\"fundName\":\"易方达蓝筹\",\"yearReturn\":8.5}]"));
		idle(0);
		((CheckBox) optional.getView().findViewById(R.id.select_box)).setChecked(true);
		idle(1000);
		served = TestApp.backend().paths().size();
		ok.performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetAddAlert"));
		// Selected ids are sent as a comma-ended list inside a string, here a single id with its
		// comma.
		assertTrue(lastSent("/api/Warning/GetAddAlert").contains("\"warningIds\":\"000002,\","));

		// added: the list asks for its rows again
		optional.onResponse(405, "", TestApp.reply(CommitSeletNetRecevier.class, "null"));
		// After the success reply the add screen must toast and close, and the list asks for its
		// rows again once the result comes back.
		assertEquals("产品预警添加成功", toast());
		assertTrue(add.isFinishing());
		served = TestApp.backend().paths().size();
		shadowOf(products.getActivity()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetSecurityAlertInfo"));
	}

	@Test
	public void productWarningSearchHandsBackPickedFund() {
		FuctionWarnSetProductFragment products = productWarnings();
		products.fragment_add_product.performClick();
		// This add screen's initial load is never answered, so the only selection comes from the
		// search screen.
		OptionalProductFragment optional = shown(open(products.getActivity()));
		optional.getView().findViewById(R.id.searchButton).performClick();
		ShadowActivity.IntentForResult request = shadowOf(optional.getActivity()).peekNextStartedActivityForResult();
		FragmentActivity search = open(optional.getActivity());
		// The count starts after the search screen opens, so only the request from typing is
		// counted.
		int served = TestApp.backend().paths().size();
		((EditText) search.findViewById(R.id.searchEdit)).setText("易方达");
		assertTrue(TestApp.refused(served, "/api/Funds/GetSettingSearchFund"));
		FuctionsWarnProductAddDatasRefreshFragment result = (FuctionsWarnProductAddDatasRefreshFragment) search
				.getSupportFragmentManager().findFragmentById(R.id.searchContent);
		result.onResponse(2010, "", TestApp.reply(SetWarnSearchNetRecevier.class,
				"[{\"awbFundID\":\"000002\",\"fundName\":\"易方达蓝筹\",\"yearReturn\":8.5}]"));
		idle(0);
		((CheckBox) result.getView().findViewById(R.id.select_box)).setChecked(true);
		idle(1000);
		// Cancel still closes the search screen, and the fund checked there must come back through
		// the screen's result.
		search.findViewById(R.id.cancelEdit).performClick();
		assertTrue(search.isFinishing());

		shadowOf(optional.getActivity()).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
		served = TestApp.backend().paths().size();
		optional.getView().findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetAddAlert"));
		// The fund picked in the search must be the one the add request carries.
		assertTrue(lastSent("/api/Warning/GetAddAlert").contains("\"warningIds\":\"000002,\","));
	}

	@Test
	public void productWarningSetSendsPickedThresholdAndDeleteSendsProduct() {
		FuctionWarnSetProductFragment products = productWarnings();
		clickRow(products.list, 0);
		Fragment setting = shown(open(products.getActivity()));
		// The reply's lower threshold of -5 is shown as -5%.
		assertTrue(TestApp.texts(setting.getView()).contains("-5%"));
		setting.getView().findViewById(R.id.layout_under).performClick();
		// Index 9 on the lower wheel is expected to send -10.0.
		pick(9);
		int served = TestApp.backend().paths().size();
		// Here the update is sent as soon as return is pressed; no pause is needed.
		setting.getView().findViewById(R.id.profole_return).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetUpdateAlert"));
		assertTrue(lastSent("/api/Warning/GetUpdateAlert").contains("\"lessThan\":-10.0,"));

		longClickRow(products.list, 0);
		served = TestApp.backend().paths().size();
		ShadowDialog.getLatestDialog().findViewById(R.id.delect).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetDeleteAlert"));
		// For products, the delete sends the warning's product id with its "CH" prefix, as a
		// comma-ended string.
		assertTrue(lastSent("/api/Warning/GetDeleteAlert").contains("\"warningIds\":\"CH000001\","));
	}

	@Test
	public void triggeredWarningsForAccountsAndProducts() {
		int served = TestApp.backend().paths().size();
		// Opening the triggered-warnings row sends the request for triggered account alerts, which
		// must be refused.
		FuctionWarnShowFragment show = shown(fromUserTab(R.id.fragment_licaishi_wodeyujing_layout));
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetPromptAccountAlertInfo"));
		FuctionWarnShowClinetFragment accounts = shown(show, R.id.layout_accout_set);
		// The triggered account list takes the same reply shape as the settings list, here under
		// request code 102.
		accounts.onResponse(102, "", TestApp.reply(ClientWarningSetInfoNetRecevier.class, ACCOUNT));
		idle(0);
		assertTrue(TestApp.texts(accounts.getView()).contains("李客户"));

		served = TestApp.backend().paths().size();
		show.layout_product_warn.performClick();
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Warning/GetPromptProductAlertInfo"));
		FuctionWarnShowProductFragment products = shown(show, R.id.layout_accout_set);
		products.onResponse(102, "", TestApp.reply(ProductWarningSetInfoNetRecevier.class, PRODUCT));
		idle(0);
		assertTrue(TestApp.texts(products.getView()).contains("华夏成长"));

		// the fund's page is asked for without the "CH" of its warning
		served = TestApp.backend().paths().size();
		clickRow(products.list, 0);
		assertTrue(TestApp.refused(served, "/api/Funds/GetFundDetailInfo"));
		assertTrue(lastSent("/api/Funds/GetFundDetailInfo").contains("\"fundId\":\"000001\","));
		products.onResponse(250, "", TestApp.reply(ProductInfoNetRecevier.class, "{\"awbFundID\":\"000001\",\"fundName\":\"华夏成长\"}"));
		// After the fund detail reply, the screen starts an activity whose FRAGMENT_INDEX extra
		// must be 1107; the default of 0 would fail the test.
		assertEquals(1107, shadowOf(show.getActivity()).getNextStartedActivity().getIntExtra(
				"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0));
	}
}
