/*
 * Walks a customer's holdings screens, opened from the customer screen's menu through the
 * CustomerOperationsTest helpers. SentRequests.watch records requests from the menu click onward.
 * Each test can then read a request's params and answer the latest one with SentRequests.answer,
 * which drives the screen as the server reply would. The helpers run in order: holdings() sets the
 * shared sent field and returns the holdings activity, and addProducts opens the add screen from
 * that activity. Amounts are checked as rendered with two decimals and thousands separators, and
 * requests are checked against the backend path count taken before each action.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.next;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.screen;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.shows;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomerOperationsTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A customer's holdings and deleting one, earnings history and all assets, recording a fund or bank product. */
@RunWith(AppTestRunner.class)
public class HoldingsTest {

	/**
	 * Two products: P1 first and P2 second. The delete test removes P1 and checks that P2 remains.
	 */
	static final String PRODUCTS = "[{\"productId\":\"P1\",\"productName\":\"稳健基金\",\"AllValue\":1200.5,\"ytdValue\":3.2},"
			+ "{\"productId\":\"P2\",\"productName\":\"银行理财A\",\"AllValue\":50000,\"ytdValue\":1.1}]";

	/**
	 * Set only by holdings(), so every test calls that helper before reading or answering
	 * requests.
	 */
	SentRequests sent;

	/** 张三's holdings, opened from the "资产存量" item of his customer screen's menu. */
	Activity holdings() {
		Activity customer = CustomerOperationsTest.openCustomer("张三");
		// Watching starts after the customer screen is open, so only requests from the menu click
		// onward are recorded.
		sent = SentRequests.watch();
		int served = TestApp.backend().paths().size();
		TestApp.byText(CustomerOperationsTest.menu(customer), "资产存量").performClick();
		// next gives the activity that the customer screen started from the menu item.
		Activity holdings = next(customer);
		assertTrue(TestApp.refused(served, "/api/Account/GetClientProductList"));
		assertTrue(TestApp.refused(served, "/api/Account/GetClientAccountInfo"));
		return holdings;
	}

	@Test
	public void holdingsShowTotalsAndProductsAndALongPressDeletesOne() throws Exception {
		Activity holdings = holdings();
		assertTrue(shows(holdings, "张三的账户"));
		// The totals reply is 12.5, 300 and 51200.5, which the screen shows as 12.50, 300.00 and
		// 51,200.50.
		SentRequests.answer(sent.last("/api/Account/GetClientAccountInfo"), "{\"value\":12.5,\"allValue\":300,\"allAssets\":51200.5}");
		SentRequests.answer(sent.last("/api/Account/GetClientProductList"), PRODUCTS);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(holdings, "12.50") && shows(holdings, "300.00") && shows(holdings, "51,200.50"));
		assertTrue(shows(holdings, "稳健基金") && shows(holdings, "1,200.50") && shows(holdings, "银行理财A"));

		ListView list = (ListView) holdings.findViewById(R.id.layout_ptoducts_listview);
		// The long press uses position 1, and the params check below shows that it resolves to P1,
		// the first product.
		list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(1), 1, 0);
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(TestApp.texts(confirm.getWindow().getDecorView()).contains("确定删除该产品吗？"));
		int served = TestApp.backend().paths().size();
		// Confirming in the dialog sends GetDeleteAccount for the pressed product.
		confirm.findViewById(R.id.delect).performClick();
		assertTrue(TestApp.refused(served, "/api/Account/GetDeleteAccount"));
		assertTrue(sent.params("/api/Account/GetDeleteAccount").contains("\"productId\":\"P1\""));

		served = TestApp.backend().paths().size();
		// Answering the delete request removes that row from the list and makes the screen ask for
		// the totals again.
		SentRequests.answer(sent.last("/api/Account/GetDeleteAccount"), "null");
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shows(holdings, "稳健基金"));
		assertTrue(shows(holdings, "银行理财A"));
		// the totals are asked again
		assertTrue(TestApp.refused(served, "/api/Account/GetClientAccountInfo"));
	}

	@Test
	public void earningsHistoryAndAllAssetsOpenFromTheHoldings() throws Exception {
		Activity holdings = holdings();
		int served = TestApp.backend().paths().size();
		// The total-earnings row opens the history screen, which asks for GetRevenueHistory with
		// the customer's clientId 3.
		holdings.findViewById(R.id.layout_all_earying).performClick();
		Activity history = next(holdings);
		assertTrue(TestApp.refused(served, "/api/Account/GetRevenueHistory"));
		assertTrue(sent.params("/api/Account/GetRevenueHistory").contains("\"clientId\":3"));
		// One history entry: the screen shows only the date part of revenueDate, and the value
		// 12.5 shown with a plus sign, two decimals and the currency suffix.
		SentRequests.answer(sent.last("/api/Account/GetRevenueHistory"), "[{\"clientId\":3,\"revenueDate\":\"2026-01-02 00:00:00\",\"value\":12.5}]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(history, "历史收益") && shows(history, "2026-01-02") && shows(history, "+12.50元"));
		// The empty-page view stays hidden while there is at least one entry.
		assertEquals(View.GONE, history.findViewById(R.id.null_pager).getVisibility());

		served = TestApp.backend().paths().size();
		holdings.findViewById(R.id.layout_all_property).performClick();
		Activity assets = next(holdings);
		assertTrue(TestApp.refused(served, "/api/Account/GetProductAssetsList"));
		// An empty array makes the assets screen show its empty-page view. The check passes
		// without idling the looper.
		SentRequests.answer(sent.last("/api/Account/GetProductAssetsList"), "[]");
		assertEquals(View.VISIBLE, assets.findViewById(R.id.null_pager).getVisibility());
		// Clears the toasts recorded so far before the assets screen is opened a second time.
		ShadowToast.reset();
		served = TestApp.backend().paths().size();
		// A second click starts a fresh assets screen, which sends its own request and gets a
		// one-product reply.
		holdings.findViewById(R.id.layout_all_property).performClick();
		assets = next(holdings);
		assertTrue(TestApp.refused(served, "/api/Account/GetProductAssetsList"));
		SentRequests.answer(sent.last("/api/Account/GetProductAssetsList"), "[{\"productId\":\"P1\",\"productName\":\"稳健基金\",\"productAsset\":1200.5}]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(assets, "资产列表") && shows(assets, "稳健基金") && shows(assets, "1,200.50元"));
	}

	/** The add-products screen, opened by the holdings' "添加" button, its fund list asked for. */
	Activity addProducts(Activity holdings) {
		int served = TestApp.backend().paths().size();
		// The holdings' add button starts the add-products screen.
		holdings.findViewById(R.id.profile_image_ok).performClick();
		Activity add = next(holdings);
		// The fund-list request is checked only after a second of idling, which lets work posted
		// or delayed after start run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Funds/GetAccountFundList"));
		return add;
	}

	@Test
	public void aFundIsRecordedInTheHoldings() throws Exception {
		Activity holdings = holdings();
		Activity add = addProducts(holdings);
		// Fund F1 is not held yet, while F2 is marked isMyProduct Y.
		SentRequests.answer(sent.last("/api/Funds/GetAccountFundList"), "[{\"id\":1,\"fundName\":\"稳健基金\",\"awbFundID\":\"F1\","
				+ "\"yearReturn\":5.5,\"isMyProduct\":\"N\"},{\"id\":2,\"fundName\":\"成长基金\",\"awbFundID\":\"F2\",\"isMyProduct\":\"Y\"}]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(add, "稳健基金") && shows(add, "5.50%"));
		ListView funds = (ListView) add.findViewById(R.id.layout_ptoducts_listview);
		// A held fund's add button is disabled, so it cannot be recorded twice.
		assertFalse(funds.getChildAt(1).findViewById(R.id.img_add).isEnabled());

		View addFund = funds.getChildAt(0).findViewById(R.id.img_add);
		// Adding an unheld fund opens a dialog that asks for the quantity.
		addFund.performClick();
		Dialog buy = ShadowDialog.getLatestDialog();
		assertTrue(TestApp.texts(buy.getWindow().getDecorView()).contains("稳健基金"));
		int served = TestApp.backend().paths().size();
		// Confirming with an empty quantity sends nothing; the backend path count stays the same
		// even after idling.
		buy.findViewById(R.id.commen_dialog_btn_sure).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(served, TestApp.backend().paths().size());
		((EditText) buy.findViewById(R.id.commen_dialog_edit)).setText(" 100 ");
		// The padded input " 100 " is sent as count "100", so the quantity is trimmed before
		// sending.
		buy.findViewById(R.id.commen_dialog_btn_sure).performClick();
		assertTrue(TestApp.refused(served, "/api/Account/GetAddAccountFund"));
		String params = sent.params("/api/Account/GetAddAccountFund");
		assertTrue(params.contains("\"clientId\":3") && params.contains("\"fundId\":\"F1\"") && params.contains("\"count\":\"100\""));

		served = TestApp.backend().paths().size();
		// The null reply closes the dialog and disables that fund's add button.
		SentRequests.answer(sent.last("/api/Account/GetAddAccountFund"), "null");
		assertFalse(buy.isShowing());
		assertFalse(addFund.isEnabled());
		// the holdings hear of it and ask again
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Account/GetClientProductList"));
	}

	@Test
	public void aBankProductIsRecordedInTheHoldings() throws Exception {
		Activity add = addProducts(holdings());
		int served = TestApp.backend().paths().size();
		// The bank-finance tab switches the list to bank products and sends GetAccountBankList.
		add.findViewById(R.id.layout_bank_finance).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/BankProduct/GetAccountBankList"));
		SentRequests.answer(sent.last("/api/BankProduct/GetAccountBankList"), "[{\"id\":5,\"awbBankProductId\":\"B5\","
				+ "\"productName\":\"银行理财A\",\"annualRate\":4.2,\"isMyProduct\":\"N\",\"saleEndTime\":\"2026-03-01 00:00:00\"}]");
		shadowOf(Looper.getMainLooper()).idle();
		ListView banks = (ListView) add.findViewById(R.id.layout_ptoducts_listview);
		// The add button starts a buy screen for a result. peek keeps that intent for the result
		// delivery below, while next builds the screen.
		banks.getChildAt(0).findViewById(R.id.img_add).performClick();
		Intent buying = shadowOf(add).peekNextStartedActivityForResult().intent;
		Activity buy = next(add);
		assertTrue(shows(buy, "购买银行理财") && shows(buy, "银行理财A") && shows(buy, "2026-03-01"));

		served = TestApp.backend().paths().size();
		// Submitting without an amount shows a toast and sends no request.
		buy.findViewById(R.id.profile_ok).performClick();
		assertEquals("请填写完整的购买信息", toast());
		((EditText) buy.findViewById(R.id.edit_buy_number)).setText("50000");
		// The sent bankId is awbBankProductId (B5), not the row's id, and investment is sent as a
		// string.
		buy.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Account/GetAddAccountBank"));
		String params = sent.params("/api/Account/GetAddAccountBank");
		assertTrue(params.contains("\"clientId\":3") && params.contains("\"bankId\":\"B5\"") && params.contains("\"investment\":\"50000\""));

		// A null reply shows a success toast and finishes the buy screen.
		SentRequests.answer(sent.last("/api/Account/GetAddAccountBank"), "null");
		assertEquals("添加成功", toast());
		assertTrue(buy.isFinishing());
		// the bank list marks the product as held
		shadowOf(add).receiveResult(buying, Activity.RESULT_OK, shadowOf(buy).getResultIntent());
		// The result marks the row as held; idling lets the list redraw before the button is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(banks.getChildAt(0).findViewById(R.id.img_add).isEnabled());
	}

	@Test
	public void theProductSearchFindsFundsAndBankProductsToRecord() throws Exception {
		Activity add = addProducts(holdings());
		// The add screen's search button opens the product search screen.
		add.findViewById(R.id.searchButton).performClick();
		Activity search = next(add);
		// Typing starts a fund search at once, and its params carry the customer's clientId.
		int served = TestApp.backend().paths().size();
		((EditText) search.findViewById(R.id.searchEdit)).setText("稳健");
		assertTrue(TestApp.refused(served, "/api/Funds/GetSearchAccountFund"));
		assertTrue(sent.params("/api/Funds/GetSearchAccountFund").contains("\"clientId\":3"));
		SentRequests.answer(sent.last("/api/Funds/GetSearchAccountFund"), "[{\"id\":1,\"fundName\":\"稳健基金\",\"isMyProduct\":\"N\"}]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(search, "稳健基金"));

		served = TestApp.backend().paths().size();
		// Switching to the bank radio runs the same keyword against the bank-product search.
		search.findViewById(R.id.radio_bank).performClick();
		assertTrue(TestApp.refused(served, "/api/BankProduct/GetSearchAccountBank"));
		SentRequests.answer(sent.last("/api/BankProduct/GetSearchAccountBank"), "[{\"id\":5,\"productName\":\"稳健理财\","
				+ "\"isMyProduct\":\"N\",\"saleEndTime\":\"2026-03-01 00:00:00\"}]");
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shows(search, "稳健理财"));
	}
}
