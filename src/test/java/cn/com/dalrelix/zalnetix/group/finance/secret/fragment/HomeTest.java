/*
 * Robolectric tests of the planner's Home tab, where each part of the tab is a child fragment
 * found by its container id. slot builds the tab activity once per test after logging in. opened
 * follows the chain of started activities: it builds whatever the activity in last started,
 * returns that activity's content fragment and moves last on to it. As elsewhere, the count of
 * served backend paths is taken before an action and checked with TestApp.refused. answer then
 * hands the fragment a canned reply and drains the main looper so the shown texts can be checked.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.control.PlanDetailLoader;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AttationFroductRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BestPlanInfoRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetPlanDetailInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitIndexRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitIndexTrendRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitInfomationRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.AdvisorCheckAlertNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerDetailNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.DifClientEntityNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The logged-in Home tab: shortcut tiles, customer board, followed products, advisors, indices, news. */
@RunWith(AppTestRunner.class)
public class HomeTest {

	/**
	 * Index extra key used by this group app's screens.
	 */
	private static final String INDEX = "cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";
	/**
	 * Index extra key of the shared person screens; opened tries this key first and falls back to
	 * INDEX.
	 */
	private static final String PERSON_INDEX = "cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";

	/**
	 * Built lazily by slot; JUnit creates a new instance per test, so each test gets its own tab
	 * activity.
	 */
	private GroupFinanceSecretTabActivity tabs;
	/**
	 * The activity whose next started intent opened reads. Tests reset it to tabs when the next
	 * screen is started from the tab activity.
	 */
	private Activity last;

	/** The part of the Home tab in the given slot, once the planner's tabs are up. */
	private Fragment slot(int id) {
		// Only the first call logs in and builds the tabs; later calls in the same test reuse
		// them.
		if (tabs == null) {
			TestApp.loginPlanner();
			tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
			last = tabs;
		}
		HomeFragment home = (HomeFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		// The Home parts are nested fragments, so they are found through HomeFragment's child
		// manager rather than the activity's.
		return home.getChildFragmentManager().findFragmentById(id);
	}

	/** The screen the last opened activity started, in its container. */
	private Fragment opened(int index) throws Exception {
		Intent intent = shadowOf(last).getNextStartedActivity();
		// Without PERSON_INDEX the INDEX extra is used, and -1 if neither is set, so an intent
		// lacking both fails against any real index.
		assertEquals(index, intent.getIntExtra(PERSON_INDEX, intent.getIntExtra(INDEX, -1)));
		// The class comes from the intent's component name, so whichever container screen was
		// started is built with that same intent.
		last = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
				intent).setup().get();
		return ((FragmentActivity) last).getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/**
	 * The screen must implement ResponseListener, or the cast fails.
	 */
	private static void answer(Fragment screen, int code, Object reply) {
		((ResponseListener) screen).onResponse(code, "", reply);
		// Idles the main looper so UI work posted by onResponse has run before any view is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static boolean shows(Fragment screen, String text) {
		// TestApp.texts yields a list, so contains matches a whole shown text, not a substring.
		return TestApp.texts(screen.getView()).contains(text);
	}

	@Test
	public void shortcutTilesShowAlertBadges() {
		// Taken before slot builds the tabs, so the check counts the alert request sent while Home
		// first loads.
		int served = TestApp.backend().paths().size();
		Fragment tiles = slot(R.id.home_accout);
		assertTrue(TestApp.refused(served, "/api/Warning/GetAdvisorCheckAlert"));
		View badge = tiles.getView().findViewById(R.id.img_schdule);
		// Badges stay hidden until an alert reply arrives.
		assertEquals(View.INVISIBLE, badge.getVisibility());

		// appointmentAlert "Y" shows the schedule badge, and productAlert "Y" shows the product
		// badge.
		answer(tiles, 101, TestApp.reply(AdvisorCheckAlertNetRecevier.class,
				"{\"appointmentAlert\":\"Y\",\"accountAlert\":\"N\",\"productAlert\":\"Y\"}"));
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals(View.VISIBLE, tiles.getView().findViewById(R.id.img_product).getVisibility());

		tiles.getView().findViewById(R.id.fuction_schdule_layout).performClick();
		// Opening the schedule tile clears its badge at once and starts screen index 25 from the
		// tab activity.
		assertEquals(View.INVISIBLE, badge.getVisibility());
		assertEquals(25, shadowOf(tabs).getNextStartedActivity().getIntExtra(INDEX, -1));

		// the product badge shows for an account alert alone, and hides only when neither is "Y"
		View product = tiles.getView().findViewById(R.id.img_product);
		answer(tiles, 101, TestApp.reply(AdvisorCheckAlertNetRecevier.class,
				"{\"accountAlert\":\"Y\",\"productAlert\":\"N\"}"));
		assertEquals(View.VISIBLE, product.getVisibility());
		answer(tiles, 101, TestApp.reply(AdvisorCheckAlertNetRecevier.class,
				"{\"accountAlert\":\"N\",\"productAlert\":\"N\"}"));
		assertEquals(View.INVISIBLE, product.getVisibility());

		// a pull on the Home tab asks again
		served = TestApp.backend().paths().size();
		((PtrFrameLayout) tabs.findViewById(R.id.rotate_header_list_view_frame)).autoRefresh();
		// The pull completes through delayed main-looper work, hence the one-second idle before
		// the new request is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Warning/GetAdvisorCheckAlert"));
	}

	@Test
	public void customerBoardShowsClientsAndOpensOne() throws Exception {
		int served = TestApp.backend().paths().size();
		// Building the board sends the customer overview request.
		Fragment board = slot(R.id.home_client);
		assertTrue(TestApp.refused(served, "/api/Users/GetDifClientInfo"));

		answer(board, 101, TestApp.reply(DifClientEntityNetRecevier.class, "{"
				+ "\"latestClient\":{\"clientId\":1,\"fullName\":\"李新\",\"mobile\":\"13900000001\",\"accessedDate\":\"03-01\"},"
				+ "\"bestClient\":{\"clientId\":2,\"fullName\":\"赵佳\",\"return1W\":2.5},"
				+ "\"worstClient\":{\"clientId\":3,\"fullName\":\"钱差\",\"return1W\":-1.5}}"));
		assertTrue(shows(board, "李新") && shows(board, "13900000001"));
		// return1W is shown as a percentage with its sign and given digits: 2.5 becomes "2.5%" and
		// -1.5 becomes "-1.5%".
		assertTrue(shows(board, "赵佳") && shows(board, "2.5%"));
		assertTrue(shows(board, "钱差") && shows(board, "-1.5%"));

		served = TestApp.backend().paths().size();
		// The best customer's row first asks for that client's details; the client screen opens
		// only after the reply arrives.
		board.getView().findViewById(R.id.planhome_best_customer_all_layout).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetClientDetailsInfo"));
		answer(board, 101, TestApp.reply(ClientCustomerDetailNetRecevier.class, "{\"id\":2,\"fullName\":\"赵佳\"}"));
		// The detail reply with code 101 makes the tab activity start client screen index 13.
		assertEquals(13, shadowOf(tabs).getNextStartedActivity().getIntExtra(INDEX, -1));
	}

	@Test
	public void followedProductsShowOnHomeAndInTheirList() throws Exception {
		int served = TestApp.backend().paths().size();
		Fragment products = slot(R.id.home_product);
		assertTrue(TestApp.refused(served, "/api/ProductCollection/GetAttentionProductList"));
		String list = "[{\"productId\":\"F1\",\"productName\":\"稳健基金\",\"productType\":\"MF\",\"annualRate\":5.2},"
				+ "{\"productId\":\"B2\",\"productName\":\"安心理财\",\"productType\":\"BP\",\"annualRate\":-1.0}]";
		// Request code 906 marks the followed-products reply.
		answer(products, 906, TestApp.reply(AttationFroductRecevier.class, list));
		// annualRate is shown with two decimals, so 5.2 becomes "5.20%" and -1.0 becomes "-1.00%".
		// Type MF gets the one-year return label and type BP the expected annualised rate label.
		assertTrue(shows(products, "稳健基金") && shows(products, "5.20%") && shows(products, "近1年收益率"));
		assertTrue(shows(products, "安心理财") && shows(products, "-1.00%") && shows(products, "预期年化收益率"));

		served = TestApp.backend().paths().size();
		// "More" opens the full followed list, screen 1125, which sends the same list request
		// again.
		products.getView().findViewById(R.id.layout_more).performClick();
		Fragment focus = opened(1125);
		assertTrue(TestApp.refused(served, "/api/ProductCollection/GetAttentionProductList"));
		answer(focus, 906, TestApp.reply(AttationFroductRecevier.class, list));
		ListView rows = (ListView) focus.getView().findViewById(R.id.layout_ptoducts_listview);
		assertEquals(2, rows.getAdapter().getCount());
		assertTrue(shows(focus, "安心理财"));
		served = TestApp.backend().paths().size();
		// Tapping the first row, a fund, asks for the fund's details; its page opens after the
		// reply with code 250.
		rows.performItemClick(rows.getChildAt(0), 0, 0);
		assertTrue(TestApp.refused(served, "/api/Funds/GetFundDetailInfo"));
		answer(focus, 250, TestApp.reply(ProductInfoNetRecevier.class, "{\"id\":1,\"fundName\":\"稳健基金\",\"latestPrice\":1.2345}"));
		// the fund's page opens, also for a fund without a rating
		Activity fund = CustomersTest.next(last);
		// The fund page comes up under person screen index 1107 and shows the fund name.
		assertEquals(1107, fund.getIntent().getIntExtra(PERSON_INDEX, -1));
		assertTrue(TestApp.texts(fund.getWindow().getDecorView()).contains("稳健基金"));
	}

	@Test
	public void topAdvisorsOpenOneAdvisorToCall() throws Exception {
		int served = TestApp.backend().paths().size();
		// Building the strip requests the best advisors, and reply code 802 fills it.
		Fragment advisors = slot(R.id.homet_play);
		assertTrue(TestApp.refused(served, "/api/BestAdvisors/GetBestAdvisors"));
		answer(advisors, 802, TestApp.reply(BestPlanInfoRecevier.class,
				"[{\"id\":31,\"fullName\":\"孙顾问\",\"clientNum\":12},{\"id\":32,\"fullName\":\"周顾问\",\"clientNum\":8}]"));
		assertTrue(shows(advisors, "孙顾问") && shows(advisors, "周顾问"));

		served = TestApp.backend().paths().size();
		// The strip takes taps through a gesture detector, so a raw touch is sent instead of
		// performClick.
		tap(((ViewGroup) advisors.getView().findViewById(R.id.horizonta_list)).getChildAt(0));
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetAdvisorInfo"));
		// The loader is driven directly with advisor id 31 and a detail reply. It starts screen
		// 1123 from tabs, which last still points to.
		new PlanDetailLoader(tabs, 31L).onResponse(603, "", TestApp.reply(GetPlanDetailInfoNetRecevier.class,
				"{\"id\":31,\"fullName\":\"孙顾问\",\"mobile\":\"13700000031\",\"cityName\":\"上海\",\"agencyName\":\"某银行\","
						+ "\"clientNum\":12,\"attentionCount\":5,\"isAttention\":\"N\",\"starLevel\":4}"));
		Fragment advisor = opened(1123);
		// City and agency name are shown joined by a single space.
		assertTrue(shows(advisor, "孙顾问") && shows(advisor, "13700000031") && shows(advisor, "上海 某银行"));
		advisor.getView().findViewById(R.id.layout_call_phone).performClick();
		Intent dial = shadowOf(last).getNextStartedActivity();
		// The call button starts a dial intent with a tel: URI for the advisor's mobile, and the
		// SMS button puts the same number in the "address" extra.
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13700000031", dial.getDataString());
		advisor.getView().findViewById(R.id.layout_call_sms).performClick();
		assertEquals("13700000031", shadowOf(last).getNextStartedActivity().getStringExtra("address"));

		served = TestApp.backend().paths().size();
		advisors.getView().findViewById(R.id.layout_more).performClick();
		// last now holds the advisor screen, but "more" starts its screen from the tab activity.
		last = tabs;
		Fragment all = opened(1119);
		// The full advisor list sends its request through delayed work, hence the idle before the
		// check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/BestAdvisors/GetBestAdvisors"));
		answer(all, 802, TestApp.reply(BestPlanInfoRecevier.class, "[{\"id\":32,\"fullName\":\"周顾问\",\"clientNum\":8,\"starLevel\":3}]"));
		assertTrue(shows(all, "周顾问"));
	}

	@Test
	public void marketIndicesOpenTheirTrendChart() throws Exception {
		int served = TestApp.backend().paths().size();
		Fragment indices = slot(R.id.homet_market_index);
		assertTrue(TestApp.refused(served, "/api/IndexList/GetIndies"));
		// Request code 701 marks the index list reply.
		answer(indices, 701, TestApp.reply(MakitIndexRecevier.class,
				"[{\"name\":\"上证指数\",\"code\":\"000001\",\"latestPriceDate\":\"2016-03-01 15:00:00\",\"latestPrice\":2733.17,\"percentChange\":1.68},"
						+ "{\"name\":\"深证成指\",\"code\":\"399001\",\"latestPriceDate\":\"2016-03-01 15:00:00\",\"latestPrice\":9190.5,\"percentChange\":-0.5}]"));
		// latestPrice is shown with thousands grouping and two decimals (2733.17 as "2,733.17"),
		// and percentChange as "1.68%" or "-0.50%". Only the date part of latestPriceDate is
		// shown.
		assertTrue(shows(indices, "上证指数") && shows(indices, "2,733.17") && shows(indices, "1.68%") && shows(indices, "2016-03-01"));
		assertTrue(shows(indices, "深证成指") && shows(indices, "-0.50%"));

		served = TestApp.backend().paths().size();
		// The second row opens trend screen 1122 for the second index, and that screen requests
		// its history.
		indices.getView().findViewById(R.id.layout_two).performClick();
		Fragment trend = opened(1122);
		assertTrue(shows(trend, "深证成指"));
		assertTrue(TestApp.refused(served, "/api/IndexList/GetIndexHistory"));
		// Reply code 702 lists the history newest first.
		answer(trend, 702, TestApp.reply(MakitIndexTrendRecevier.class,
				"[{\"priceDate\":\"2016-03-02 15:00:00\",\"close\":9200.0},{\"priceDate\":\"2016-03-01 15:00:00\",\"close\":9190.5}]"));
		LineChart chart = (LineChart) trend.getView().findViewById(R.id.layout_line_chart);
		// The chart's drawn data is read through its field named data by reflection.
		LineData drawn = ReflectionHelpers.getField(chart, "data");
		// The x labels are month-day and come out oldest first, the reverse of the reply's order.
		assertEquals(Arrays.asList("03-01", "03-02"), drawn.getXVals());
		// The no-data placeholder is hidden once points are drawn.
		assertEquals(View.GONE, trend.getView().findViewById(R.id.layout_NONE).getVisibility());
	}

	@Test
	public void marketNewsOpensAnArticleToShare() throws Exception {
		int served = TestApp.backend().paths().size();
		Fragment news = slot(R.id.homet_market_information);
		assertTrue(TestApp.refused(served, "/api/CompanyArticles/GetCompanyArticleList"));
		String list = "[{\"title\":\"央行降准\",\"content\":\"释放流动性\",\"createTime\":\"2016-03-01 09:00:00\",\"url\":\"http://news.example/a?id=1\"},"
				+ "{\"title\":\"股市回暖\",\"content\":\"成交放大\",\"createTime\":\"2016-03-02 09:00:00\",\"url\":\"http://news.example/a?id=2\"}]";
		// Request code 702 is also used for this article list reply.
		answer(news, 702, TestApp.reply(MakitInfomationRecevier.class, list));
		assertTrue(shows(news, "央行降准") && shows(news, "释放流动性") && shows(news, "股市回暖"));

		// The second article opens in screen 1120, which loads that article's url in its WebView.
		news.getView().findViewById(R.id.layout_infomation_two).performClick();
		Fragment article = opened(1120);
		assertTrue(shows(article, "股市回暖"));
		WebView page = (WebView) article.getView().findViewById(R.id.webview);
		assertEquals("http://news.example/a?id=2", shadowOf(page).getLastLoadedUrl());
		// a link in the article loads a page of its own, which shows once it has loaded
		WebViewClient client = shadowOf(page).getWebViewClient();
		// Each page is started and then finished, first the article and then a linked page, the
		// way a WebViewClient is called.
		for (String url : new String[] {"http://news.example/a?id=2", "http://news.example/b"}) {
			client.onPageStarted(page, url, null);
			client.onPageFinished(page, url);
		}
		// After these loads the no-info placeholder is hidden and the share button shows.
		assertEquals(View.GONE, article.getView().findViewById(R.id.layout_no_info).getVisibility());
		assertEquals(View.VISIBLE, article.getView().findViewById(R.id.profile_image_ok).getVisibility());
		article.getView().findViewById(R.id.profile_image_ok).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog share = ShadowDialog.getLatestDialog();
		GridView channels = (GridView) share.findViewById(R.id.gistView);
		// Picks the channel at position 1 of the share dialog. Once its delayed work runs, the
		// share ends in the toast checked below, which says the app is missing or too old.
		channels.performItemClick(channels.getChildAt(1), 1, 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(ShadowToast.showedToast("微信应用不存在或当前微信版本不支持该操作！"));

		served = TestApp.backend().paths().size();
		// "More" opens the full article list, screen 1121, from the tab activity.
		news.getView().findViewById(R.id.layout_more).performClick();
		last = tabs;
		Fragment all = opened(1121);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/CompanyArticles/GetCompanyArticleList"));
		answer(all, 702, TestApp.reply(MakitInfomationRecevier.class, list));
		assertTrue(shows(all, "央行降准") && shows(all, "股市回暖"));
	}

	/** A finger tap on the view, as the strip's gesture detector takes one. */
	private static void tap(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		long now = SystemClock.uptimeMillis();
		// The events go to the parent, which is the strip itself, so its gesture detector sees
		// them.
		View parent = (View) view.getParent();
		// Touch points are 2 pixels inside the child's on-screen corner so they land on that
		// child, and the up event follows the down after 50 ms.
		parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
		parent.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
		// Lets work posted by the tap run, such as the detail request the caller then checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
}
