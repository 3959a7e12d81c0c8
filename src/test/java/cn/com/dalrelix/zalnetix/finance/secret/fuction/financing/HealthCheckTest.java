/*
 * Runs a customer's financial health check from the planner hub. The exam activity asks for the
 * client's stored figures and fills its four pages from the reply. On submit it sends every
 * figure, edited or not, for a report that opens in the top-control activity. SentRequests records
 * the outgoing parameters while the test backend refuses each call, so every reply is fed to the
 * exam's listener by hand. The same hub is then reused for a client with no record, and for a load
 * that fails, which must leave submit disabled.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.open;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.openHub;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.FianceExaminatiosGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.FianceExaminatiosInfoNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.R;

import com.android.volley.VolleyError;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

/** A customer's financial health check: his stored figures in four pages, changed, sent, and the report. */
@RunWith(AppTestRunner.class)
public class HealthCheckTest {

	@Test
	public void healthCheck() throws Exception {
		// Watching starts before the hub opens, so the first request's parameters are caught.
		SentRequests sent = SentRequests.watch();
		GroupFinanceSecretTopControlActivity hub = openHub(true);
		// The backend's path count is taken before the click, so refused looks only at requests
		// made after it.
		int served = TestApp.backend().paths().size();
		hub.findViewById(cn.com.dalrelix.zalnetix.group.finance.secret.R.id.progressbar_linearLayout_1).performClick();
		WealthExamActivity exam = open(hub, WealthExamActivity.class);
		assertTrue(TestApp.refused(served, "/api/FinancialData/GetFinancialDataByClientId"));
		assertTrue(sent.params("/api/FinancialData/GetFinancialDataByClientId").contains("\"clientId\":3"));

		// Only four fields in this record are non-zero, and those four values are what the pages
		// must show.
		exam.onResponse(210, "", TestApp.reply(FianceExaminatiosGetInfoNetRecevier.class, "{\"clientId\":3,\"dptAssets\":100000,"
				+ "\"sopAssets\":0,\"fnaAssets\":0,\"pptAssets\":0,\"oasAssets\":0,\"olnLiability\":0,\"omlLiability\":50000,\"slrIncome\":20000,"
				+ "\"oicIncome\":0,\"hepExpense\":5000,\"resExpense\":0,\"mpmExpense\":0,\"rexExpense\":0,\"lieExpense\":0,\"olrExpense\":0,\"oexExpense\":0}"));
		View root = exam.getWindow().getDecorView();
		// The pages fill after the reply arrives, so the looper is run first and then polled until
		// the values appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The only non-zero asset is 100000 out of 100000 in total, so its share on the asset
		// chart is 100 %.
		assertTrue(TestApp.idleUntil(() -> TestApp.texts(root).containsAll(Arrays.asList("100000", "50000", "20000", "5000"))));
		// the asset page draws what was entered
		assertTrue(TestApp.idleUntil(() -> TestApp.texts(root).contains("存款  100 %")));

		((EditText) exam.findViewById(R.id.underline_text_incom_pay)).setText("25000");
		// a lone point in a cost field counts as 0
		((EditText) exam.findViewById(R.id.underline_text_cost_rent)).setText(".");
		// Re-read so that only the report request sent by submit is matched.
		served = TestApp.backend().paths().size();
		exam.findViewById(R.id.exam_submit).performClick();
		assertTrue(TestApp.refused(served, "/api/FinancialData/GetFinancialHealthReport"));
		String params = sent.params("/api/FinancialData/GetFinancialHealthReport");
		// The report request carries the unchanged stored figures together with the edited salary
		// of 25000, and the lone point in the rent field does not stop the request from being
		// sent.
		for (String value : new String[] { "\"clientId\":3", "\"userId\":7", "\"dptAssets\":100000", "\"omlLiability\":50000",
				"\"slrIncome\":25000", "\"hepExpense\":5000" }) {
			assertTrue(value + " in " + params, params.contains(value));
		}

		exam.onResponse(207, "", TestApp.reply(FianceExaminatiosInfoNetRecevier.class, "{\"totalAssets\":100000,\"totalLiability\":50000,"
				+ "\"totalMonthIncome\":25000,\"totalMonthOut\":5000,\"debtToIncomeRatio\":\"10%\",\"healthIndex\":80}"));
		FuctionsFinanceSecretTopControlActivity report = open(exam, FuctionsFinanceSecretTopControlActivity.class);
		// The report shows amounts with grouping commas, 100000 as "100,000", and shows the ratio
		// string exactly as it came in the reply.
		assertTrue(TestApp.texts(report.getWindow().getDecorView()).containsAll(Arrays.asList("财务体检报告", "80", "100,000",
				"50,000", "25,000", "5,000", "10%")));

		// a customer never examined (no stored data): the debt, income and cost pages still send what is entered
		hub.findViewById(cn.com.dalrelix.zalnetix.group.finance.secret.R.id.progressbar_linearLayout_1).performClick();
		WealthExamActivity fresh = open(hub, WealthExamActivity.class);
		// A literal null body means the client has no stored record, so the pages start empty.
		fresh.onResponse(210, "", TestApp.reply(FianceExaminatiosGetInfoNetRecevier.class, "null"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		((EditText) fresh.findViewById(R.id.underlin_text_debt_head_count)).setText("350000");
		((EditText) fresh.findViewById(R.id.underline_text_incom_pay)).setText("20000");
		((EditText) fresh.findViewById(R.id.underline_text_daily_spending)).setText("3000");
		served = TestApp.backend().paths().size();
		fresh.findViewById(R.id.exam_submit).performClick();
		assertTrue(TestApp.refused(served, "/api/FinancialData/GetFinancialHealthReport"));
		params = sent.params("/api/FinancialData/GetFinancialHealthReport");
		// These fields lie on the debt, income and cost pages, and each value reaches its own key:
		// 350000 as omlLiability, 20000 as slrIncome and 3000 as hepExpense.
		for (String value : new String[] { "\"omlLiability\":350000", "\"slrIncome\":20000", "\"hepExpense\":3000" }) {
			assertTrue(value + " in " + params, params.contains(value));
		}

		// stored figures that fail to load can't be overwritten by an empty record
		hub.findViewById(cn.com.dalrelix.zalnetix.group.finance.secret.R.id.progressbar_linearLayout_1).performClick();
		WealthExamActivity failed = open(hub, WealthExamActivity.class);
		// The error carries the load request's own id, so the exam can tell which call failed.
		failed.onErrorResponse(FianceExaminatiosGetInfoNetRecevier.requestGetFinancialDataByClientId, "", new VolleyError());
		assertFalse(failed.findViewById(R.id.exam_submit).isEnabled());
	}
}
