/*
 * Opens the tab activity with nobody logged in and checks, for each tab, the guest fragment in
 * tab_content and its child fragment where there is one. Every test ends by reading the next
 * activity the tab activity started and requiring it to be the login screen. Each guarded view
 * therefore has to start login straight from the tab activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinanceAllProductsNoLoginFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.profile.HeadPortraitFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.PlanHomeNoLoginFuctionFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Nobody logged in: each tab shows its guest page, and a guarded click there opens the login screen. */
@RunWith(AppTestRunner.class)
public class GuestTabsTest {

	GroupFinanceSecretTabActivity tabs;

	@Before
	public void openTabs() {
		// A fresh tab activity per test, idled so the first tab's fragment is attached before a
		// test reads it.
		tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Fragment showTab(int tabId) {
		// Tab switches take effect after the click, so the looper is idled before the fragment in
		// tab_content is read.
		tabs.findViewById(tabId).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
	}

	private void assertOpensLogin(Activity from) {
		// getNextStartedActivity takes the intent off the queue, so each call checks one start.
		assertEquals(LoginActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void guestHomeShowsPanelsAndItsTilesOpenLogin() {
		Fragment home = showTab(R.id.tab_home);
		assertTrue(home instanceof HomeNoLoginFragment);
		Fragment tiles = home.getChildFragmentManager().findFragmentById(R.id.home_accout);
		assertTrue(tiles instanceof PlanHomeNoLoginFuctionFragment);
		// The message argument lists every text on the page, so a failure shows what was there.
		assertTrue(TestApp.texts(home.getView()).toString(), TestApp.texts(home.getView()).contains("市场指数"));
		tiles.getView().findViewById(R.id.layout_product).performClick();
		assertOpensLogin(tabs);
	}

	@Test
	public void guestCustomersLinkOpensLogin() {
		Fragment customers = showTab(R.id.tab_customers);
		assertTrue(customers instanceof CustomersNoLoginFragment);
		TextView notice = (TextView) customers.getView().findViewById(R.id.no_result_content);
		// The notice is one string with a link part; the link is then clicked as a span, not as
		// the whole view.
		assertEquals("很抱歉，您尚未登录！ 点击登录", notice.getText().toString());
		clickSpan(notice);
		assertOpensLogin(tabs);
	}

	@Test
	public void guestProductsSearchOpensLogin() {
		Fragment products = showTab(R.id.tab_products);
		assertTrue(products instanceof ProductsNoLoginFragment);
		Fragment list = products.getChildFragmentManager().findFragmentById(R.id.fragment_products);
		assertTrue(list instanceof FinanceAllProductsNoLoginFragment);
		list.getView().findViewById(R.id.searchButton).performClick();
		assertOpensLogin(tabs);
	}

	@Test
	public void guestPlanningLinkOpensLogin() {
		Fragment planning = showTab(R.id.tab_planning);
		assertTrue(planning instanceof PlanningNoLoginFragment);
		clickSpan((TextView) planning.getView().findViewById(R.id.no_result_content));
		assertOpensLogin(tabs);
	}

	@Test
	public void guestUserCentreHeadOpensLogin() {
		Fragment user = showTab(R.id.tab_user);
		assertTrue(user instanceof UserNoLoginFragment);
		Fragment head = user.getChildFragmentManager().findFragmentById(R.id.contentframelayout);
		assertTrue(head instanceof HeadPortraitFragment);
		head.getView().findViewById(R.id.click_LinearLayout).performClick();
		assertOpensLogin(tabs);
	}

	/**
	 * The span's onClick is called directly, since performClick on the TextView would not reach
	 * it. Exactly one span must be present.
	 */
	private static void clickSpan(TextView view) {
		Spanned text = (Spanned) view.getText();
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(1, spans.length);
		spans[0].onClick(view);
	}
}
