/*
 * Drives the Products tab under Robolectric by logging a planner in, building the tab activity and
 * clicking through to a product list or page. Each step checks that the expected backend path was
 * requested, hands the screen a prepared reply through its onResponse, and reads back the rendered
 * texts. The helpers share the tabs field: tabs() sets it, and open(tabs) later takes the intent
 * of the activity the last click started, so a test must reach tabs() first. The backend path
 * count is taken just before each click so that the request check starts from that click. The main
 * looper is idled after each reply so that posted view updates land before the assertions.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.FundDetailTask;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoadCProductInfoExtraRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BestOrNestProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductDetailsNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.FuctionsDatasRefreshFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The Products tab: funds and bank products, their pages and collecting them, search, best and newest funds. */
@RunWith(AppTestRunner.class)
public class ProductsTest {

	/**
	 * One fund as a JSON object; wrapped in brackets it is the one-element list reply for the fund
	 * list, the best-funds list and the search result, and its yearReturn of 12.5 is what the fund
	 * page must show as "12.5%".
	 */
	static final String FUND = "{\"id\":3,\"awbFundID\":\"000001\",\"fundName\":\"华夏成长\",\"yearReturn\":12.5,"
			+ "\"dayUpsAndDowns\":-0.3,\"latestPrice\":1.234,\"researchRatingImageUrl\":3,\"initialFee\":1.5}";
	/**
	 * Already a one-element array; its productTerm of 30 is what the bank product page renders as
	 * "30天".
	 */
	static final String BANK = "[{\"awbBankProductId\":\"B1\",\"productName\":\"招银月月盈\",\"annualRate\":4.2,\"productTerm\":30}]";

	/**
	 * Set only by tabs(); open(tabs) reads the intents this activity started, so it stays null for
	 * a test that never calls tabs() or productsTab().
	 */
	GroupFinanceSecretTabActivity tabs;

	/** The logged-in planner's tabs, showing the tab whose button is tab. */
	void tabs(int tab) {
		// The login comes before buildActivity so that the activity's setup already sees a
		// logged-in planner.
		TestApp.loginPlanner();
		tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(tab).performClick();
		// 300 ms of looper time lets the work posted by the tab click run before anything is
		// looked up.
		idle(300);
	}

	/** The Products tab's product pages; the fund list has asked for its first page. */
	Fragment productsTab() {
		// The count is taken before the tab switch so that refused is given the point after which
		// the fund list's request is expected.
		int served = TestApp.backend().paths().size();
		tabs(R.id.tab_products);
		assertTrue(TestApp.refused(served, "/api/Funds/GetFundsInfoList"));
		// The product pages are nested: the tab's fragment sits in tab_content and its child
		// manager holds them in fragment_products, and funds() and bank() look one level further
		// down, in all_product_layout.
		Fragment products = tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		return products.getChildFragmentManager().findFragmentById(R.id.fragment_products);
	}

	/** The fund list of the Products tab, holding one fund behind the check. */
	FinanceProductsFundsFragment funds(Fragment all) {
		FinanceProductsFundsFragment funds = shown(all, R.id.all_product_layout);
		// Request id 210 with an empty path is handed straight to the fragment; idle(0) then runs
		// only tasks already due, which flushes the posted list update without moving the clock.
		funds.onResponse(210, "", TestApp.reply(ProductGetInfoNetRecevier.class, "[" + FUND + "]"));
		idle(0);
		return funds;
	}

	/** The bank product list of the Products tab, holding one product behind the check. */
	FinanceProductsBankFragment bank(Fragment all) {
		int served = TestApp.backend().paths().size();
		// The click swaps the fragment in all_product_layout, so shown is only called after the
		// click and the 300 ms idle.
		all.getView().findViewById(R.id.layout_bank_finance).performClick();
		idle(300);
		assertTrue(TestApp.refused(served, "/api/BankProduct/GetBankProductList"));
		FinanceProductsBankFragment bank = shown(all, R.id.all_product_layout);
		bank.onResponse(211, "", TestApp.reply(BankProductGetInfoNetRecevier.class, BANK));
		idle(0);
		return bank;
	}

	/**
	 * The cast is unchecked, so the caller's target type decides: if the fragment found is of
	 * another type, the ClassCastException surfaces at the caller's assignment, and null passes
	 * through when the container is empty.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Fragment> T shown(Fragment parent, int container) {
		return (T) parent.getChildFragmentManager().findFragmentById(container);
	}

	@SuppressWarnings("unchecked")
	static <T extends Fragment> T shown(FragmentActivity activity) {
		// Pages that host a single fragment put it in android.R.id.content, so this finds the fund
		// or bank product page a started activity shows.
		return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	/** Builds the activity that from started last. */
	static FragmentActivity open(Activity from) {
		// Each call takes one intent off Robolectric's record of started activities, so two calls
		// see two different starts; with none recorded, intent is null and the next line fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			// The class named in the intent's component is built with that same intent, so the
			// extras the click put in reach the new page.
			return (FragmentActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A started class missing from the test classpath fails the test as an assertion
			// rather than a checked exception.
			throw new AssertionError(e);
		}
	}

	static void clickRow(ListView list, int position) {
		// getChildAt counts only rows that are laid out, so position names a row on screen only
		// while the first visible row is row 0.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
	}

	static void idle(long millis) {
		// idleFor moves the paused main looper's clock ahead by millis and runs what falls due;
		// idleFor(0) runs only what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The text of the latest toast; the app's own ToastHelper shows a view. */
	static String toast() {
		Toast toast = ShadowToast.getLatestToast();
		// When a custom view was shown, the first text found in it is taken as the message.
		return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast()
				: TestApp.texts(toast.getView()).get(0);
	}

	@Test
	public void fundsAndBankProductsShowTheirReplies() {
		Fragment all = productsTab();
		assertTrue(TestApp.texts(funds(all).getView()).contains("华夏成长"));
		assertTrue(TestApp.texts(bank(all).getView()).contains("招银月月盈"));
	}

	@Test
	public void fundPageDrawsChartAndCollectToggles() {
		clickRow(funds(productsTab()).layout_ptoducts_listview, 1);
		int served = TestApp.backend().paths().size();
		FragmentActivity page = open(tabs);
		assertTrue(TestApp.refused(served, "/api/Funds/GetFundDetailInfo"));
		FundsProductInfoFragment fund = shown(page);
		assertTrue(TestApp.texts(fund.getView()).contains("12.5%"));
		// The two daily incomes give the chart points to draw, and isCollection "N" leaves the
		// page uncollected before the toggle below.
		CollectProductDetailsNetRecevier detail = TestApp.reply(CollectProductDetailsNetRecevier.class,
				"{\"awbFundID\":\"000001\",\"isCollection\":\"N\",\"incomeHistory\":{\"oneMonthHistory\":["
						+ "{\"fundDayIncome\":1.5,\"fundDayDate\":\"2016-03-01 00:00:00\"},"
						+ "{\"fundDayIncome\":2.5,\"fundDayDate\":\"2016-03-02 00:00:00\"}]}}");
		// what FundDetailCallback posts with the detail reply
		FinanceSecretApplication.getInstance2().postEvent(
				new LoadCProductInfoExtraRootEvent(FundDetailTask.class.getCanonicalName(), detail.datas));
		// The event is delivered through the main looper, so the fragment only sees the detail
		// once the looper has been idled.
		idle(0);
		assertEquals(View.VISIBLE, fund.profile_image_ok.getVisibility());
		// hasData is called by reflection on the chart view; it is true only after the two history
		// points from the detail have been set.
		assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(fund.layout_line_chart, "hasData"));

		served = TestApp.backend().paths().size();
		fund.profile_image_ok.performClick();
		assertTrue(TestApp.refused(served, "/api/ProductCollection/GetProductCollection"));
		// The identical empty reply is fed twice and gives opposite toasts, so the message follows
		// the page's own collected flag, which starts from the detail's "N" and flips on each 212
		// reply.
		fund.onResponse(212, "", TestApp.reply(CollectProductNetRecevier.class, "[]"));
		assertEquals(page.getString(R.string.fragment_colloct_success), toast());
		fund.onResponse(212, "", TestApp.reply(CollectProductNetRecevier.class, "[]"));
		assertEquals(page.getString(R.string.fragment_cacle_colloct_success), toast());
	}

	@Test
	public void bankProductPageShowsCollectedAndUncollects() {
		clickRow(bank(productsTab()).layout_ptoducts_listview, 0);
		int served = TestApp.backend().paths().size();
		FragmentActivity page = open(tabs);
		assertTrue(TestApp.refused(served, "/api/BankProduct/GetBankProductDetailInfo"));
		BankProductInfoFragment product = shown(page);
		// The term comes from the list row's productTerm of 30, before any detail reply arrives.
		assertTrue(TestApp.texts(product.getView()).contains("30天"));
		// isCollection "Y" starts this page collected, so the first 212 reply after the click
		// gives the cancel-collect toast, the reverse of the fund page.
		product.onResponse(222, "", TestApp.reply(BankProductInfoNetRecevier.class, "{\"awbBankProductId\":\"B1\",\"isCollection\":\"Y\"}"));
		assertEquals(View.VISIBLE, product.profile_image_ok.getVisibility());

		served = TestApp.backend().paths().size();
		product.profile_image_ok.performClick();
		assertTrue(TestApp.refused(served, "/api/ProductCollection/GetProductCollection"));
		product.onResponse(212, "", TestApp.reply(CollectProductNetRecevier.class, "[]"));
		assertEquals(page.getString(R.string.fragment_cacle_colloct_success), toast());
	}

	@Test
	public void bestAndNewestFundsOpenFromFundList() {
		// The best and newest buttons belong to the fund list fragment itself, so no fund reply is
		// needed before clicking them.
		FinanceProductsFundsFragment funds = shown(productsTab(), R.id.all_product_layout);
		funds.btn_best_product.performClick();
		int served = TestApp.backend().paths().size();
		FragmentActivity best = open(tabs);
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Funds/GetBestOrNewFundInfo"));
		FinanceBestFundsFragment bestFunds = shown(best);
		bestFunds.onResponse(221, "", TestApp.reply(BestOrNestProductGetInfoNetRecevier.class, "[" + FUND + "]"));
		idle(0);
		assertTrue(TestApp.texts(bestFunds.getView()).contains("华夏成长"));

		idle(1000);
		funds.btn_nest_product.performClick();
		served = TestApp.backend().paths().size();
		FragmentActivity nest = open(tabs);
		idle(300);
		assertTrue(TestApp.refused(served, "/api/Funds/GetBestOrNewFundInfo"));
		// Only the page's fragment type is checked for the newest funds; no reply is fed to it.
		assertTrue(shown(nest) instanceof FinanceNestFundsFragment);
	}

	@Test
	public void searchFindsFundsAndRefusesLeadingSpace() {
		productsTab().getView().findViewById(R.id.searchButton).performClick();
		FragmentActivity search = open(tabs);
		EditText edit = (EditText) search.findViewById(R.id.searchEdit);
		// No button is pressed: setting the text alone starts the search, and idleUntil keeps
		// running the looper because the refusal toast only appears after posted work.
		edit.setText(" 华夏");
		String none = search.getString(R.string.search_none);
		assertTrue(TestApp.idleUntil(() -> none.equals(toast())));

		int served = TestApp.backend().paths().size();
		edit.setText("华夏");
		assertTrue(TestApp.refused(served, "/api/Funds/GetSearchFund"));
		// The search page keeps its result list in searchContent, and the list takes the reply as
		// request 220.
		FuctionsDatasRefreshFragment result = (FuctionsDatasRefreshFragment) search.getSupportFragmentManager()
				.findFragmentById(R.id.searchContent);
		result.onResponse(220, "", TestApp.reply(ProductGetInfoNetRecevier.class, "[" + FUND + "]"));
		idle(0);
		assertTrue(TestApp.texts(result.getView()).contains("华夏成长"));
	}

	@Test
	public void collectedProductsOpenFromUserTab() {
		tabs(R.id.tab_user);
		// The collected-products entry sits on the user tab, not on the Products tab.
		tabs.findViewById(R.id.fragment_colloct_product_keepLayout).performClick();
		int served = TestApp.backend().paths().size();
		FragmentActivity page = open(tabs);
		idle(300);
		assertTrue(TestApp.refused(served, "/api/ProductCollection/GetMyCollectionProductList"));
		FuctionColloctProductsFragment collected = shown(page);
		collected.onResponse(210, "", TestApp.reply(CollectProductInfoNetRecevier.class,
				"[{\"productId\":\"B1\",\"productName\":\"招银月月盈\",\"productType\":\"BP\",\"annualRate\":4.2},"
				+ "{\"productId\":\"F1\",\"productName\":\"华夏成长\",\"productType\":\"MF\",\"annualRate\":8.1}]"));
		idle(0);
		// a bank product's rate is its expected annual yield, a fund's its last year's return, as on their detail pages
		assertEquals(Arrays.asList("招银月月盈", "4.2%", "预期年化收益"), TestApp.texts(collected.layout_ptoducts_listview.getChildAt(0)));
		assertEquals(Arrays.asList("华夏成长", "8.1%", "近一年收益"), TestApp.texts(collected.layout_ptoducts_listview.getChildAt(1)));

		served = TestApp.backend().paths().size();
		// Row 0 is the "BP" item, and clicking it requests the bank product detail, so productType
		// decides which detail page is asked for.
		clickRow(collected.layout_ptoducts_listview, 0);
		assertTrue(TestApp.refused(served, "/api/BankProduct/GetBankProductDetailInfo"));
	}
}
