/*
 * Robolectric test of the advisor summary and allocation charts opened from the Home tile. It logs
 * in as planner, opens the tile's screen and checks both requests were made. It then hands each
 * child fragment a reply itself through onResponse and checks the shown text, the pie data and the
 * legend colours.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.FuctionsFinanceSecretContranst;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.AdvisorSummaryNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.PortfolioAllocationNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The advisor's summary and allocation pie charts, from the Home tile 记账. */
@RunWith(AppTestRunner.class)
public class ManageAssetsTest {

	@Test
	public void summaryAndAllocation() {
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Taken before the tap so refused sees the two requests the opened screen makes.
		int served = TestApp.backend().paths().size();
		tabs.findViewById(R.id.fuction_property_layout).performClick();
		GroupFinanceSecretTopControlActivity assets = PlanningTest.open(tabs, GroupFinanceSecretTopControlActivity.class);
		assertTrue(TestApp.refused(served, "/api/AdvisorSummary/GetAdvisorSummary"));
		assertTrue(TestApp.refused(served, "/api/AdvisorSummary/GetAdvisorAllocation"));

		Fragment manage = PlanningTest.content(assets);
		// The summary and allocation fragments sit in the content fragment's child manager under
		// type_1 and type_2.
		AdvisorSummaryFragment summary = (AdvisorSummaryFragment) manage.getChildFragmentManager().findFragmentById(R.id.type_1);
		PortfolioAllocationFragment allocation = (PortfolioAllocationFragment) manage.getChildFragmentManager().findFragmentById(R.id.type_2);
		summary.onResponse(101, "", TestApp.reply(AdvisorSummaryNetRecevier.class,
				"{\"clientSum\":12,\"proposalSum\":3,\"totalAssets\":1234567.5,\"totalAssetsPerClient\":102880.6}"));
		// eleven asset kinds and an empty one; a group without values draws no chart
		StringBuilder values = new StringBuilder("{\"codeName\":\"现金\",\"value\":0},{\"code\":\"BD\",\"value\":300}");
		// BD has only a code, yet it is labelled BD; with 现金 at 0, BD at 300 and A1 to A10 at 10
		// to 100, the total is 300 + 550 = 850, matching getYValueSum below.
		for (int i = 1; i <= 10; i++) {
			values.append(",{\"codeName\":\"A").append(i).append("\",\"value\":").append(i * 10).append("}");
		}
		allocation.onResponse(101, "", TestApp.reply(PortfolioAllocationNetRecevier.class, "[{\"allocationName\":\"资产类别\","
				+ "\"allocationValue\":[" + values + "]},{\"allocationName\":\"风险等级\",\"allocationValue\":[]}]"));
		shadowOf(Looper.getMainLooper()).idle();

		List<String> texts = TestApp.texts(assets.getWindow().getDecorView());
		// Counts get the 人 suffix and money is grouped with two decimals and 元, so 1234567.5 shows
		// as 1,234,567.50元.
		assertTrue(texts.containsAll(Arrays.asList("客户总数", "12人", "潜在客户总数", "3人", "顾问总资产", "1,234,567.50元",
				"平均每客户总资产", "102,880.60元")));
		// the share of each kind, largest first, the empty kind left out
		assertTrue(texts.containsAll(Arrays.asList("BD  35.3 %", "A10  11.8 %", "A2  2.4 %")));
		// Shares are one decimal of the total: BD 300/850 = 35.29 gives 35.3 %, A10 100/850 gives
		// 11.8 %, A2 20/850 gives 2.4 %; the empty 风险等级 group shows nothing at all.
		assertTrue(!texts.contains("现金  0 %") && !texts.contains("风险等级"));

		PieChart chart = (PieChart) allocation.getView().findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.chart);
		PieData data = chart.getData();
		// Labels follow the value order, largest first, and the zero entry is absent from the data
		// as well as the text.
		assertEquals(Arrays.asList("BD", "A10", "A9", "A8", "A7", "A6", "A5", "A4", "A3", "A2", "A1"), data.getXVals());
		assertEquals(850f, data.getYValueSum(), 0.01f);
		int[] colors = chart.getLegend().getColors();
		int[] palette = FuctionsFinanceSecretContranst.chartColors;
		// ten colours, then round again
		assertArrayEquals(new int[] { palette[0], palette[9], palette[0] }, new int[] { colors[0], colors[9], colors[10] });
		// The legend labels match the pie's x values in the same order.
		assertArrayEquals(data.getXVals().toArray(), chart.getLegend().getLegendLabels());
	}
}
