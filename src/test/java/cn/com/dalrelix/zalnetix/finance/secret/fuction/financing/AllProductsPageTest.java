/*
 * Reaches two fragments without going through the app's own navigation. The all-products page is
 * opened by putting its fragment index straight into the top-control activity's intent. The
 * manage-finance teaser is added by hand to a host with no index. The first test lets the page
 * send its fund request, feeds the nested list fragment a one-fund reply, and checks the title,
 * the row and that the return button closes the host. The second test checks only the teaser's
 * title.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The all-products page FTop[1128] (an index this app never sends) and the "manage finance" teaser (no caller). */
@RunWith(AppTestRunner.class)
public class AllProductsPageTest {

	@Test
	public void allProductsPageListsFunds() {
		TestApp.loginPlanner();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuctionsFinanceSecretTopControlActivity.class)
				.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1128);
		FuctionsFinanceSecretTopControlActivity host = Robolectric.buildActivity(FuctionsFinanceSecretTopControlActivity.class, intent).setup().get();
		// Idling the main looper for a second lets the page send its fund request before that
		// request is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Passing 0 means any request recorded since the backend started counts.
		assertTrue(TestApp.refused(0, "/api/Funds/GetFundsInfoList"));
		FinanceAllProductsActivity page = (FinanceAllProductsActivity) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
		// The fund list is nested two child fragment managers deep, so it is looked up through
		// each manager in turn.
		FinanceProductsFundsFragment funds = (FinanceProductsFundsFragment) page.getChildFragmentManager().findFragmentById(R.id.layout_all_product)
				.getChildFragmentManager().findFragmentById(R.id.all_product_layout);
		// The reply is handed to the fragment's listener directly, so the refused request never
		// needs a real answer.
		funds.onResponse(210, "", TestApp.reply(ProductGetInfoNetRecevier.class, "[{\"fundName\":\"华夏成长\",\"awbFundID\":\"000001\","
				+ "\"yearReturn\":12.3,\"dayUpsAndDowns\":-0.3,\"latestPrice\":1.234,\"researchRatingImageUrl\":3}]"));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TestApp.texts(page.getView()).containsAll(List.of(host.getString(R.string.fragment_product_title), "华夏成长")));
		// Return finishes the whole host activity, not just the page fragment.
		page.getView().findViewById(R.id.profole_return).performClick();
		assertTrue(host.isFinishing());
	}

	@Test
	public void manageFinanceTeaserShowsItsEntries() {
		// Unlike the page test, there is no login here, and the host starts without any fragment
		// index in its intent.
		FuctionsFinanceSecretTopControlActivity host = Robolectric.buildActivity(FuctionsFinanceSecretTopControlActivity.class).setup().get();
		MannageFinanceFragment teaser = new MannageFinanceFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, teaser).commit();
		// Idling runs the pending commit so the teaser has a view.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the title's text is compared, as a one-element list.
		assertEquals(List.of(host.getString(R.string.fragment_mannage_finace)), TestApp.texts(teaser.getView().findViewById(R.id.title)));
	}
}
