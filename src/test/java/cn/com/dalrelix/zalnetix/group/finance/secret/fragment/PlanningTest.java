/*
 * Drives the Planning tab through Robolectric as a logged-in planner, from the plan list to a
 * report, a search, a deletion and a new plan's customer hub. The backend refuses every request,
 * so each test records how many paths it has served, triggers a screen, and checks the request
 * with TestApp.refused and SentRequests. It then feeds that screen's own ResponseListener or
 * SentRequests.answer a reply built by TestApp.reply and idles the main looper so the views
 * update. The static helpers open, parcelled, content and toastTexts walk from one activity to the
 * next the way Android hands intents over, and the hub helpers are public for reuse by other
 * tests.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSingleTaskControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeFinancePlanRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.WealthExamActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupSearchControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCompletionNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.FinancePlanningInfoNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancialPlanFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Planning tab: my plans page by page, their search, report, sharing and deletion; a new plan's customer and hub. */
@RunWith(AppTestRunner.class)
public class PlanningTest {

	/**
	 * One plan row shared by several tests: success 0.856 is expected to render rounded as 86%,
	 * and only the date part of lastViewed appears in the row.
	 */
	private static final String PLAN = "{\"proposalId\":31,\"clientId\":3,\"clientName\":\"张三\",\"planName\":\"养老规划\","
			+ "\"success\":0.856,\"lastViewed\":\"2016-03-01 10:00:00\"}";

	@Test
	public void myPlansPageByPage() throws Exception {
		// Starts recording request parameters before anything is sent, so sent.params can later
		// read what the list asked for.
		SentRequests sent = SentRequests.watch();
		// Two real plans plus ten empty objects make exactly 12 rows, a full page, which is what
		// makes the list offer another page.
		Fragment plans = openMyPlans("[" + PLAN + ",{\"proposalId\":32,\"clientName\":\"李四\",\"planName\":\"教育规划\",\"success\":0.5}"
				+ ",{}".repeat(10) + "]");
		View root = plans.getView();
		assertTrue(TestApp.texts(root).containsAll(Arrays.asList("86%", "养老规划", "张三", "2016-03-01", "50%", "教育规划")));
		// With rows present, the empty-page view stays hidden; noPlansShowsEmptyPage checks the
		// opposite case.
		assertEquals(View.GONE, root.findViewById(R.id.null_pager_fragment).getVisibility());

		// a full page of 12 offers the next one, which starts after the rows shown
		ListView rows = (ListView) root.findViewById(R.id.finance_list_content);
		// Scrolling to the last row and idling is what brings up the load-more footer checked
		// next.
		rows.setSelection(rows.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		// Counting the served paths just before the click lets refused look only at the request
		// this click sends, not at the first page's.
		int served = TestApp.backend().paths().size();
		assertNotNull(TestApp.byText(root, "正在加载…"));
		root.findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.load_more_layout).performClick();
		assertTrue(TestApp.refused(served, "/api/Proposal/GetProposalListInfo"));
		// startNum equals the 12 rows already shown, so the next page follows straight on from
		// them.
		assertTrue(sent.params("/api/Proposal/GetProposalListInfo").contains("\"startNum\":12"));
		((ResponseListener) plans).onResponse(2210, "", TestApp.reply(FinancePlanningInfoNetRecevier.class, "[{\"planName\":\"购房规划\"}]"));
		shadowOf(Looper.getMainLooper()).idle();
		// Counting rows without header and footer views: 12 shown plus the 1 new reply gives 13,
		// and a reply shorter than a page switches the footer to its all-loaded text.
		assertEquals(13, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
		assertNotNull(TestApp.byText(root, "已全部加载"));

		// a plan saved elsewhere reloads the list from its first page
		served = TestApp.backend().paths().size();
		// The event alone, with no click, must make the list refetch; the one-second idle lets it
		// reach the fragment.
		RootApplication.postEvent(new ChangeFinancePlanRootEvent());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Proposal/GetProposalListInfo"));
		// The reload asks again from startNum 0 rather than after the 13 rows shown.
		assertTrue(sent.params("/api/Proposal/GetProposalListInfo").contains("\"startNum\":0"));
		((ResponseListener) plans).onResponse(2210, "", TestApp.reply(FinancePlanningInfoNetRecevier.class, "[" + PLAN + "]"));
		shadowOf(Looper.getMainLooper()).idle();
		// The first-page reply replaces the list instead of appending, so 13 rows drop to 1.
		assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
	}

	@Test
	public void noPlansShowsEmptyPage() {
		Fragment plans = openMyPlans("[]");
		// An empty first page makes the empty-page view visible.
		assertEquals(View.VISIBLE, plans.getView().findViewById(R.id.null_pager_fragment).getVisibility());
	}

	@Test
	public void planReportAndShare() throws Exception {
		// The report request's parameters are checked, then the recorded request is answered
		// directly, so the report opens with that reply.
		SentRequests sent = SentRequests.watch();
		Fragment plans = openMyPlans("[" + PLAN + "]");
		ListView rows = (ListView) plans.getView().findViewById(R.id.finance_list_content);
		int served = TestApp.backend().paths().size();
		// Position 1 is the first plan, behind the list's header row; the request below carries
		// its proposalId 31 and clientId 3.
		rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
		assertTrue(TestApp.refused(served, "/api/Proposal/GetFinancialReport"));
		String params = sent.params("/api/Proposal/GetFinancialReport");
		// userId 7 comes from the planner that openMyPlans signs in through TestApp.loginPlanner.
		assertTrue(params, params.contains("\"clientId\":3") && params.contains("\"userId\":7") && params.contains("\"proposalId\":31"));

		// The reply covers every report section except a questionnaire: allocations 0.6 and 0.4
		// render as 60 % and 40 %, goalAmount 200000 and initialInvestment 50000 gain thousands
		// separators, and period 36 shows as 36 months.
		SentRequests.answer(sent.last("/api/Proposal/GetFinancialReport"), "{\"clientInfo\":{\"fullName\":\"张三\",\"mobile\":\"13900000003\"},"
				+ "\"financialData\":{\"olnLiability\":20000,\"omlLiability\":350000},"
				+ "\"proposalInfo\":{\"id\":31,\"clientId\":3,\"planName\":\"养老规划\",\"riskProfile\":\"BLC\",\"initialInvestment\":50000,"
				+ "\"goalAmount\":200000,\"period\":36,\"success\":0.73,\"imageUrl\":\"http://img.example/p?d=\"},"
				+ "\"modelAllocation\":[{\"assetTypeName\":\"股票\",\"assetAllocPer\":0.6},{\"assetTypeName\":\"债券\",\"assetAllocPer\":0.4}],"
				+ "\"formulaInfo\":[{\"productId\":\"F1\",\"productName\":\"稳健基金\",\"proportion\":1,\"investmentQuota\":50000}]}");
		// open takes the intent the plan list started and builds the report activity from a
		// parcelled copy of it.
		FuctionsFinanceSecretThirdControlActivity report = open(plans.getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
		View page = report.getWindow().getDecorView();
		assertTrue(TestApp.texts(page).containsAll(Arrays.asList("养老规划", "张三", "13900000003", "股票  60 %", "债券  40 %",
				"200,000元", "50,000元", "36个月", "稳健基金")));
		// the debts read as the debt page enters them: the other loan in olnLiability, the mortgage in omlLiability
		assertEquals(Arrays.asList("其他贷款", "20,000", "按揭尚欠余额", "350,000"),
				TestApp.texts(report.findViewById(R.id.layout_report_debt_list)));
		// a report without a questionnaire leaves that section out
		assertNull(TestApp.byText(page, "风险问卷"));

		// Opens the share dialog; its grid lists the channels and position 1 is the one whose
		// missing app produces the toast below.
		report.findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.profile_image_ok).performClick();
		GridView channels = (GridView) ShadowDialog.getLatestDialog().findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.gistView);
		channels.performItemClick(channels.getChildAt(1), 1, 1);
		// Idling a full second lets posted work run before the latest toast is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// the WeChat stand-in finds no WeChat app on the device
		assertEquals("微信应用不存在或当前微信版本不支持该操作！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchPlans() throws Exception {
		Fragment plans = openMyPlans("[]");
		// Searching starts from the plan list's own search button and opens the shared search
		// activity.
		plans.getView().findViewById(R.id.customer_serach_btn).performClick();
		GroupSearchControlActivity search = open(plans.getActivity(), GroupSearchControlActivity.class);
		EditText key = (EditText) search.findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.searchEdit);
		// A key with a leading space brings up the prompt toast; idleUntil keeps idling until that
		// toast is the latest one.
		key.setText(" 养老");
		assertTrue(TestApp.idleUntil(() -> toastTexts().contains("请输入搜索内容")));

		int served = TestApp.backend().paths().size();
		// Setting the text alone is enough to send the search request; no button is pressed.
		key.setText("养老");
		assertTrue(TestApp.refused(served, "/api/Proposal/GetSearchProposalList"));
		// The results are a fragment inside the search activity, so the reply goes to that
		// fragment rather than to the activity.
		Fragment results = search.getSupportFragmentManager().findFragmentById(cn.com.dalrelix.zalnetix.sdk.R.id.searchContent);
		((ResponseListener) results).onResponse(2211, "", TestApp.reply(FinancePlanningInfoNetRecevier.class, "[" + PLAN + "]"));
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(TestApp.byText(results.getView(), "养老规划"));

		ListView found = (ListView) results.getView().findViewById(R.id.resultList);
		served = TestApp.backend().paths().size();
		// The results list has no header, so position 0 is the plan; picking it asks for the same
		// report the plan list does.
		found.performItemClick(found.getChildAt(0), 0, 0);
		assertTrue(TestApp.refused(served, "/api/Proposal/GetFinancialReport"));
	}

	@Test
	public void deletePlan() throws Exception {
		SentRequests sent = SentRequests.watch();
		Fragment plans = openMyPlans("[" + PLAN + ",{\"proposalId\":32,\"planName\":\"教育规划\"}]");
		ListView rows = (ListView) plans.getView().findViewById(R.id.finance_list_content);
		// The long-click listener is called directly; position 1 is the first plan, proposalId 31,
		// behind the header.
		rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertNotNull(TestApp.byText(confirm.getWindow().getDecorView(), "确定删除该规划吗？"));

		int served = TestApp.backend().paths().size();
		// Only confirming in the dialog sends the delete request, and it names the pressed plan.
		confirm.findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.delect).performClick();
		assertTrue(TestApp.refused(served, "/api/Proposal/GetDeleteProposal"));
		assertTrue(sent.params("/api/Proposal/GetDeleteProposal").contains("\"proposalId\":31"));
		// A null reply is enough for the list to drop that row while the second plan stays.
		SentRequests.answer(sent.last("/api/Proposal/GetDeleteProposal"), "null");
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(TestApp.byText(plans.getView(), "养老规划"));
		assertNotNull(TestApp.byText(plans.getView(), "教育规划"));
	}

	@Test
	public void pickCustomerForNewPlan() {
		TestApp.loginPlanner();
		// Unlike openHub, no customer is synced beforehand here, so opening the customer list has
		// to fetch them itself.
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.tab_planning).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		int served = TestApp.backend().paths().size();
		// The new-plan button on the Planning tab opens the customer picker.
		tabs.findViewById(R.id.profile_ok).performClick();
		GroupFinanceSecretTopControlActivity customers = open(tabs, GroupFinanceSecretTopControlActivity.class);
		// no customer stored yet: the list syncs them once
		assertTrue(TestApp.refused(served, "/api/Users/GetAllClientsList"));
		// The sync reply is fed to a fresh ClientCustomerSyncTask; the picker shows the customer
		// only once the stored data reaches it, so the next line idles until the name appears.
		new ClientCustomerSyncTask().onResponse(101, "", TestApp.reply(ClientCustomerNetRecevier.class,
				"[{\"id\":3,\"fullName\":\"张三\",\"mobile\":\"13900000003\"}]"));
		View root = customers.getWindow().getDecorView();
		assertTrue(TestApp.idleUntil(() -> TestApp.byText(root, "张三") != null));

		ListView list = (ListView) customers.findViewById(R.id.stickListView);
		// Position 1 holds the only customer, behind the list's first row.
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		Intent hub = shadowOf(customers).getNextStartedActivity();
		// Index 14 selects the planning hub page, and the picked customer travels as a
		// ClientCustomerEntity with id 3.
		assertEquals(14, hub.getIntExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0));
		assertEquals(Long.valueOf(3), ((ClientCustomerEntity) hub.getSerializableExtra(FinancialPlanFuctionFragment.NESSARY_PRAMAS)).id);

		// or found by a search
		customers.findViewById(R.id.customer_serach_btn).performClick();
		GroupSearchControlActivity search = open(customers, GroupSearchControlActivity.class);
		served = TestApp.backend().paths().size();
		((EditText) search.findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.searchEdit)).setText("张");
		assertTrue(TestApp.refused(served, "/api/Users/GetSearchClient"));
		Fragment results = search.getSupportFragmentManager().findFragmentById(cn.com.dalrelix.zalnetix.sdk.R.id.searchContent);
		((ResponseListener) results).onResponse(1041, "", TestApp.reply(ClientCustomerNetRecevier.class, "[{\"id\":3,\"fullName\":\"张三\"}]"));
		shadowOf(Looper.getMainLooper()).idle();
		ListView found = (ListView) results.getView().findViewById(R.id.resultList);
		found.performItemClick(found.getChildAt(0), 0, 0);
		// A customer picked from the search results leads to the same hub page, index 14, as one
		// picked from the list.
		assertEquals(14, shadowOf(search).getNextStartedActivity()
				.getIntExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0));
	}

	@Test
	public void customerHub() {
		// openHub(false) leaves the hub with its completion request refused and no reply fed in.
		GroupFinanceSecretTopControlActivity hub = openHub(false);
		// nothing opens before the completion has loaded
		hub.findViewById(R.id.progressbar_linearLayout_1).performClick();
		// Until the completion arrives, tapping the first progress row only shows the network
		// error toast and starts nothing.
		assertEquals("[网络数据获取异常，请稍候再试，或刷新看下！]", toastTexts().toString());
		assertNull(shadowOf(hub).getNextStartedActivity());

		completion(hub);
		// fundsCompletion 40, riskCompletion 100 and proposalCompletion 0 each show as a
		// completed-percentage label.
		assertTrue(TestApp.texts(hub.getWindow().getDecorView()).containsAll(Arrays.asList("已完成40%", "已完成100%", "已完成0%")));
		hub.findViewById(R.id.progressbar_linearLayout_1).performClick();
		Intent exam = shadowOf(hub).getNextStartedActivity();
		assertEquals(WealthExamActivity.class.getName(), exam.getComponent().getClassName());
		// The first row opens WealthExamActivity with the client id as a Serializable Long, 3.
		assertEquals(Long.valueOf(3), exam.getSerializableExtra("FinaceExaminationActivity_CliectId"));
		hub.findViewById(R.id.progressbar_linearLayout_3).performClick();
		Intent plans = shadowOf(hub).getNextStartedActivity();
		assertEquals(FuctionsFinanceSecretSingleTaskControlActivity.class.getName(), plans.getComponent().getClassName());
		// The third row opens the single-task activity with the same client id, passed as a long
		// extra instead.
		assertEquals(3L, plans.getLongExtra("FRAGMENT_CliectId", 0));
	}

	/** A planner's Planning tab with its first page of plans (the reply's datas). */
	private static Fragment openMyPlans(String datas) {
		// openMyPlans works on a fresh tab activity each time, after the planner is signed in.
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		int served = TestApp.backend().paths().size();
		tabs.findViewById(R.id.tab_planning).performClick();
		// Switching to the Planning tab is what sends the first-page request; the one-second idle
		// lets it go out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Proposal/GetProposalListInfo"));
		Fragment planning = tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		// The plan list is a child fragment of the tab's planning fragment, not a fragment of the
		// tab activity.
		Fragment plans = planning.getChildFragmentManager().findFragmentById(R.id.fragment_planning);
		PtrFrameLayout refresh = (PtrFrameLayout) plans.getView().findViewById(R.id.rotate_header_list_view_frame);
		// The reply is only fed in once the refresh frame has stopped refreshing.
		assertTrue(TestApp.idleUntil(() -> !refresh.isRefreshing()));
		((ResponseListener) plans).onResponse(2210, "", TestApp.reply(FinancePlanningInfoNetRecevier.class, datas));
		shadowOf(Looper.getMainLooper()).idle();
		return plans;
	}

	/**
	 * Planning tab → new plan → customer 张三 (stored) → his planning hub, which asked for his completion and was
	 * refused; with loaded, the hub has had its completion reply.
	 */
	public static GroupFinanceSecretTopControlActivity openHub(boolean loaded) {
		TestApp.loginPlanner();
		// Storing customer id 3 before the tabs open means the customer list shows him straight
		// away without syncing.
		new ClientCustomerSyncTask().onResponse(101, "", TestApp.reply(ClientCustomerNetRecevier.class,
				"[{\"id\":3,\"fullName\":\"张三\",\"mobile\":\"13900000003\"}]"));
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.tab_planning).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tabs.findViewById(R.id.profile_ok).performClick();
		GroupFinanceSecretTopControlActivity customers = open(tabs, GroupFinanceSecretTopControlActivity.class);
		View root = customers.getWindow().getDecorView();
		assertTrue(TestApp.idleUntil(() -> TestApp.byText(root, "张三") != null));
		ListView list = (ListView) customers.findViewById(R.id.stickListView);
		list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
		// The count is taken only after the customer is picked, so refused checks the hub's
		// completion request rather than anything before it.
		int served = TestApp.backend().paths().size();
		GroupFinanceSecretTopControlActivity hub = open(customers, GroupFinanceSecretTopControlActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Proposal/GetClientCompletionInfo"));
		if (loaded) {
			// With loaded, the completion reply is fed in, so the hub's progress rows are ready to
			// open their pages.
			completion(hub);
		}
		return hub;
	}

	private static void completion(GroupFinanceSecretTopControlActivity hub) {
		((ResponseListener) content(hub)).onResponse(101, "", TestApp.reply(ClientCompletionNetRecevier.class,
				"{\"fundsCompletion\":40,\"riskCompletion\":100,\"proposalCompletion\":0}"));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The activity the last one started, built from its intent as it arrives from another process (parcelled). */
	public static <A extends Activity> A open(Activity from, Class<A> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails at once if the last started activity is not the expected type, before anything is
		// built.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building from the parcelled copy gives the new activity extras that have been written
		// out and read back, as on a device, and never the very objects the starter put in.
		A next = Robolectric.buildActivity(type, parcelled(intent)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return next;
	}

	/** The intent with its extras copied through a parcel, as Android hands them between activities. */
	public static Intent parcelled(Intent intent) {
		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		// The parcel has to be rewound to its start before the copy can be read back from it.
		parcel.setDataPosition(0);
		Intent copy = Intent.CREATOR.createFromParcel(parcel);
		// The parcel is recycled only after the copy has been read.
		parcel.recycle();
		return copy;
	}

	/** The fragment a container activity shows. */
	public static Fragment content(FragmentActivity activity) {
		// Container activities place their page fragment directly in android.R.id.content.
		return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/** The texts of the last toast the app's ToastHelper showed (a toast with a view of its own). */
	public static List<String> toastTexts() {
		// A plain text toast has no view of its own, and without any toast there is nothing to
		// read; both cases give an empty list.
		View view = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
		return view == null ? Collections.<String>emptyList() : TestApp.texts(view);
	}
}
