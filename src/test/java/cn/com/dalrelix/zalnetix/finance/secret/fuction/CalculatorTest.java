/*
 * Opens the financial calculator the way a user does, from the tab activity's tile, then types
 * into its three fields and checks the annualised-return label. Robolectric only records the
 * started intent, so the test builds the calculator's host from that intent itself and reads the
 * fragment in its content frame. Each assertion comes straight after a setText, so the label is
 * recomputed on every text change without any button being pressed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The financial calculator, from the Home tile, computes the annualised return on the device. */
@RunWith(AppTestRunner.class)
public class CalculatorTest {

	@Test
	public void showsAnnualisedReturnAndZeroWhileAFieldIsEmpty() {
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.fuction_caculat_layout).performClick();
		// The click only queues the intent; nothing is launched until the host is built from it
		// below.
		Intent intent = shadowOf(tabs).getNextStartedActivity();
		GroupFinanceSecretTopControlActivity top = Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class, intent)
				.setup().get();
		Fragment calculator = top.getSupportFragmentManager().findFragmentById(android.R.id.content);
		assertEquals(FinancialCalculatorFragment.class, calculator.getClass());
		View screen = calculator.getView();
		// The label is read after each edit. The amount typed later as "1,000" is parsed with its
		// grouping comma ignored, as the 247.85 case shows.
		TextView earning = (TextView) screen.findViewById(R.id.text_earing);

		((TextView) screen.findViewById(R.id.text_investamount)).setText("10000");
		((TextView) screen.findViewById(R.id.text_finance_tager)).setText("12100");
		// With the month field still empty, the label reads 0.00 rather than a partial result.
		assertEquals("0.00", earning.getText().toString());
		((TextView) screen.findViewById(R.id.text_cacl_month)).setText("24");
		// (12100 / 10000) ^ (12 / 24) - 1 = 10 %
		assertEquals("10.00", earning.getText().toString());
		((TextView) screen.findViewById(R.id.text_investamount)).setText("1,000");
		// 12.1 ^ (1 / 2) - 1 = 247.85 %
		assertEquals("247.85", earning.getText().toString());

		((TextView) screen.findViewById(R.id.text_finance_tager)).setText("");
		// Clearing only the target drops the label back to 0.00, so any one empty field resets it,
		// not just the state before the first fill.
		assertEquals("0.00", earning.getText().toString());
	}
}
