/*
 * Hosts HomePageAccoutFragment in a bare FuctionsFinanceSecretThirdControlActivity, feeds it the
 * account reply and follows its two warning entries into the pages they start. A second test opens
 * the product-warning page directly, with an intent that carries the warning. Each page is chosen
 * by the integer stored under INDEX in the starting intent, and each reply is handed to onResponse
 * after the matching request has been seen at the backend. PRODUCT_WARNING is shared so that the
 * list page and the stand-alone page render the same warning.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateCilentAccountRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.HomeAccoutInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductWranNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The client's own account panel (the client platform's home, no caller in this app: hosted here in
 * a base container) and the warning pages it opens, F3[1114] and F3[1115]; the stand-alone page F3[1127].
 */
@RunWith(AppTestRunner.class)
public class ClientAccountPanelTest {

	/**
	 * The extra key whose integer picks the page the host activity shows; 1114 and 1115 are read
	 * back from started intents, and 1127 is set by hand.
	 */
	static final String INDEX = "cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";
	/**
	 * A value of -4.5 against lessThan -3 and greaterThan 5 renders as "-4.5%" and ">5%或<-3%".
	 */
	static final String PRODUCT_WARNING = "{\"productId\":\"F1\",\"productName\":\"华夏成长\",\"alertType\":\"1周回报率\",\"value\":-4.5,"
			+ "\"lessThan\":-3,\"greaterThan\":5,\"alertDate\":\"2016-03-01 10:00:00\",\"hasRead\":false}";

	@Test
	public void panelShowsAccountAndOpensItsWarnings() {
		TestApp.loginPlanner();
		FuctionsFinanceSecretThirdControlActivity host = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class).setup().get();
		HomePageAccoutFragment panel = new HomePageAccoutFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commit();
		// Counting from 0 looks at every path served so far in this test.
		assertTrue(TestApp.refused(0, "/api/Warning/GetCheckAlert"));
		// accountAlert "Y" shows img_accout and productAlert "N" hides img_product; amounts get
		// two decimals and thousands separators, so 1234.5 becomes "1,234.50" and 100000 becomes
		// "100,000.00".
		panel.onResponse(901, "", TestApp.reply(HomeAccoutInfoNetRecevier.class,
				"{\"value\":12.5,\"allValue\":1234.5,\"allAssets\":100000,\"accountAlert\":\"Y\",\"productAlert\":\"N\"}"));
		assertTrue(TestApp.texts(panel.getView()).containsAll(List.of("12.50", "1,234.50", "100,000.00")));
		assertEquals(View.VISIBLE, panel.getView().findViewById(R.id.img_accout).getVisibility());
		assertEquals(View.GONE, panel.getView().findViewById(R.id.img_product).getVisibility());

		// a fund recorded in the holdings (BuyConfirmCallback's event) refreshes the panel
		int served = TestApp.backend().paths().size();
		RootApplication.postEvent(new UpdateCilentAccountRootEvent("test"));
		// 200 ms of looper time lets the event reach the panel and its refresh request go out.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertTrue(TestApp.refused(served, "/api/Warning/GetCheckAlert"));

		served = TestApp.backend().paths().size();
		panel.getView().findViewById(R.id.layout_accout).performClick();
		assertTrue(TestApp.refused(served, "/api/Warning/GetPromptAccountAlertInfo"));
		// The account warning reply, request 301, is what starts the 1114 page; that page renders
		// greaterThan 5 and lessThan -3 as ">5%或<-3%" and the value 6.5 as "6.5%".
		panel.onResponse(301, "", TestApp.reply(AccoutWranNetRecevier.class, "[{\"clientId\":3,\"fullName\":\"李客户\",\"alertType\":\"1周回报率\","
				+ "\"value\":6.5,\"lessThan\":-3,\"greaterThan\":5,\"alertDate\":\"2016-03-01 10:00:00\"}]"));
		Intent intent = shadowOf(host).getNextStartedActivity();
		assertEquals(1114, intent.getIntExtra(INDEX, 0));
		View warning = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class, intent).setup().get().findViewById(android.R.id.content);
		assertTrue(TestApp.texts(warning).containsAll(List.of(">5%或<-3%", "1周回报率", "6.5%", "2016-03-01 10:00:00")));

		// The product entry starts its page without any reply; the page makes its own request once
		// it is built.
		panel.getView().findViewById(R.id.layout_product).performClick();
		intent = shadowOf(host).getNextStartedActivity();
		assertEquals(1115, intent.getIntExtra(INDEX, 0));
		served = TestApp.backend().paths().size();
		FuctionsFinanceSecretThirdControlActivity products = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class, intent).setup().get();
		// A full second of looper time passes before the page's own request is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/Warning/GetPromptProductAlertInfo"));
		HomepageProductWarnFragment list = (HomepageProductWarnFragment) products.getSupportFragmentManager().findFragmentById(android.R.id.content);
		// The list page takes its reply under the same id, 301, as the account warnings.
		list.onResponse(301, "", TestApp.reply(ProductWranNetRecevier.class, "[" + PRODUCT_WARNING + "]"));
		shadowOf(Looper.getMainLooper()).idle();
		// The alert type and both bounds are joined into one label, "(1周回报率: >5%或<-3%)".
		assertTrue(TestApp.texts(list.getView()).containsAll(List.of("华夏成长", "(1周回报率: >5%或<-3%)", "-4.5%")));
	}

	@Test
	public void standAloneProductWarningPage() {
		TestApp.loginPlanner();
		// The page reads its warning from the "warn_info" extra, here the first item parsed from
		// the same reply the list page gets.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuctionsFinanceSecretThirdControlActivity.class).putExtra(INDEX, 1127)
				.putExtra("warn_info", TestApp.reply(ProductWranNetRecevier.class, "[" + PRODUCT_WARNING + "]").datas.get(0));
		View page = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class, intent).setup().get().findViewById(android.R.id.content);
		assertTrue(TestApp.texts(page).containsAll(List.of("华夏成长", ">5%或<-3%", "1周回报率", "-4.5%")));
	}
}
