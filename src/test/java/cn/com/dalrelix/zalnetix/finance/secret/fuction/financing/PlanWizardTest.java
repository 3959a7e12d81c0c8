/*
 * Drives the planning screens end to end under Robolectric. Each test clicks through real
 * activities, checks which backend path a click made the app ask for and what it sent, then hands
 * the screen's ResponseListener a hand-built reply and checks what the next screen shows. Each
 * request check is given the backend's path count from just before the click, and SentRequests
 * reads the sent parameters back. Screens hand over through started intents, and results come back
 * through receiveResult. openPlans and forecast are steps shared by the plan tests, while
 * ownProducts starts mid-flow from a plan entity it builds itself.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.content;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.open;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.openHub;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.parcelled;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningTest.toastTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSecondControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSingleTaskControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancialPlanCorgeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ClientReviewsRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ClientRistTypeNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectFinanceProgremNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetProposalListInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetTreasureRepotNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.RistAssaseNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.TreasureForecastNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.TreasureRecipeNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.TreasureRepotNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A customer's questionnaire, his plans, and a new plan step by step: risk level, forecast, recipe (own products), save. */
@RunWith(AppTestRunner.class)
public class PlanWizardTest {

	/**
	 * Two questions with two choices each, spliced into the questionnaire reply; the page marks
	 * 1/2 and 2/2 and the answer texts clicked below come from here.
	 */
	private static final String QUESTIONS = "\"questions\":[{\"questionsID\":\"1\",\"questions\":\"您的年龄\",\"selectors\":"
			+ "[{\"label\":\"A\",\"describle\":\"30岁以下\"},{\"label\":\"B\",\"describle\":\"30岁以上\"}]},{\"questionsID\":\"2\","
			+ "\"questions\":\"投资经验\",\"selectors\":[{\"label\":\"A\",\"describle\":\"没有\"},{\"label\":\"B\",\"describle\":\"五年以上\"}]}]";

	@Test
	public void questionnaire() throws Exception {
		// Watching starts before the hub opens so that every later request is recorded; requests
		// already queued keep lower sequence numbers and are skipped.
		SentRequests sent = SentRequests.watch();
		GroupFinanceSecretTopControlActivity hub = openHub(true);
		// The path count from before the click, so the check below looks only at what this click
		// made the app ask for; the same pattern recurs before each later check.
		int served = TestApp.backend().paths().size();
		hub.findViewById(cn.com.dalrelix.zalnetix.group.finance.secret.R.id.progressbar_linearLayout_2).performClick();
		assertTrue(TestApp.refused(served, "/api/RiskQuestions/GetRiskQuestions"));
		// answered before: the hub opens the result
		((ResponseListener) content(hub)).onResponse(101, "", TestApp.reply(ClientReviewsRecevier.class,
				"{\"riskProfile\":\"BLC\",\"riskProfileName\":\"平衡型\",\"touZiRiskProfile\":\"CSV\",\"caiWuRiskProfile\":\"BLC\","
				+ "\"xinLiRiskProfile\":\"PRS\"," + QUESTIONS + "}"));
		FuctionsFinanceSecretTopControlActivity result = open(hub, FuctionsFinanceSecretTopControlActivity.class);
		// Besides riskProfileName 平衡型, the other two labels are not in the reply text, so the
		// screen derives them from the reply's profile codes.
		assertTrue(TestApp.texts(result.getWindow().getDecorView()).containsAll(Arrays.asList("平稳型", "平衡型", "保本型")));

		// taking it again, one answer per page
		result.findViewById(R.id.fragment_fengxianpingce_reset).performClick();
		FuctionsFinanceSecretTopControlActivity questions = open(result, FuctionsFinanceSecretTopControlActivity.class);
		View root = questions.getWindow().getDecorView();
		// The texts of both pages are found in the tree at once, each question with its page mark.
		assertTrue(TestApp.texts(root).containsAll(Arrays.asList("1/2", "1：您的年龄", "2/2", "2：投资经验")));
		TestApp.byText(root, "B . 30岁以上").performClick();
		// A second of idling lets the first answer take effect; the count is taken only after it,
		// so the report request is tied to the second answer alone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		served = TestApp.backend().paths().size();
		TestApp.byText(root, "A . 没有").performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/RiskQuestions/GetRiskQuestionReport"));
		// The body lists the answers in question order: B for question 1 and A for question 2, as
		// they were clicked.
		assertTrue(sent.params("/api/RiskQuestions/GetRiskQuestionReport")
				.contains("\"answers\":[{\"questionsID\":\"1\",\"label\":\"B\"},{\"questionsID\":\"2\",\"label\":\"A\"}]"));

		((ResponseListener) content(questions)).onResponse(102, "", TestApp.reply(ClientReviewsRecevier.class,
				"{\"riskProfile\":\"GRW\",\"riskProfileName\":\"增长型\",\"touZiRiskProfile\":\"AGS\",\"caiWuRiskProfile\":\"GRW\",\"xinLiRiskProfile\":\"GRW\"}"));
		FuctionsFinanceSecretTopControlActivity newResult = open(questions, FuctionsFinanceSecretTopControlActivity.class);
		// The new profile codes give 积极增长型 beside the reply's name 增长型.
		assertTrue(TestApp.texts(newResult.getWindow().getDecorView()).containsAll(Arrays.asList("积极增长型", "增长型")));
		// The question screen closes behind the new result screen.
		assertTrue(questions.isFinishing());
	}

	@Test
	public void customerPlans() throws Exception {
		SentRequests sent = SentRequests.watch();
		FuctionsFinanceSecretSingleTaskControlActivity plans = openPlans();
		View root = plans.getWindow().getDecorView();
		// The percentages are the replies' success values: 0.73 shows as 73% and 0.5 as 50%.
		assertTrue(TestApp.texts(root).containsAll(Arrays.asList("养老规划", "成功率  73%", "3月1日", "教育规划", "成功率  50%")));

		ListView rows = (ListView) plans.findViewById(R.id.programme_list);
		int served = TestApp.backend().paths().size();
		// Position 2 is plan 32 and position 1 is plan 31, so list positions run one ahead of the
		// order in the reply.
		rows.performItemClick(rows.getChildAt(2), 2, rows.getItemIdAtPosition(2));
		assertTrue(TestApp.refused(served, "/api/Proposal/GetFinancialReport"));
		assertTrue(sent.params("/api/Proposal/GetFinancialReport").contains("\"proposalId\":32"));
		((ResponseListener) content(plans)).onResponse(906, "", TestApp.reply(GetTreasureRepotNetRecevier.class,
				"{\"proposalInfo\":{\"id\":32,\"clientId\":3,\"planName\":\"教育规划\",\"success\":0.5,\"goalAmount\":100000,"
				+ "\"initialInvestment\":20000,\"period\":24}}"));
		FuctionsFinanceSecretThirdControlActivity report = open(plans, FuctionsFinanceSecretThirdControlActivity.class);
		assertNotNull(TestApp.byText(report.getWindow().getDecorView(), "教育规划"));
		// a report without financial data leaves that section out
		assertNull(TestApp.byText(report.getWindow().getDecorView(), "财务状况"));

		// a long press deletes the plan once the server has
		rows.getOnItemLongClickListener().onItemLongClick(rows, rows.getChildAt(1), 1, 0);
		served = TestApp.backend().paths().size();
		// The dialog's delete button sends the request, and the row stays in place until the reply
		// below.
		ShadowDialog.getLatestDialog().findViewById(R.id.delect).performClick();
		assertTrue(TestApp.refused(served, "/api/Proposal/GetDeleteProposal"));
		assertTrue(sent.params("/api/Proposal/GetDeleteProposal").contains("\"proposalId\":31"));
		((ResponseListener) content(plans)).onResponse(1001, "", TestApp.reply(DelectFinanceProgremNetRecevier.class, "null"));
		shadowOf(Looper.getMainLooper()).idle();
		// After the empty delete reply and an idle, only plan 31's row is gone.
		assertNull(TestApp.byText(root, "养老规划"));
		assertNotNull(TestApp.byText(root, "教育规划"));
	}

	@Test
	public void createPlan() throws Exception {
		SentRequests sent = SentRequests.watch();
		FuctionsFinanceSecretSingleTaskControlActivity plans = openPlans();
		int served = TestApp.backend().paths().size();
		// The list header starts a new plan, and the clientId 3 it sends comes from the plans
		// reply.
		plans.findViewById(R.id.programme_list_headimg).performClick();
		FuctionsFinanceSecretTopControlActivity risk = open(plans, FuctionsFinanceSecretTopControlActivity.class);
		assertTrue(TestApp.refused(served, "/api/Proposal/GetAssetAllocationByClientId"));
		assertTrue(sent.params("/api/Proposal/GetAssetAllocationByClientId").contains("\"clientId\":3"));
		risk.findViewById(R.id.rist_next).performClick();
		// Pressing next before any level is chosen is held on the screen with a toast.
		assertEquals("[请选择风险等级]", toastTexts().toString());

		// the customer's stored level is chosen, and its model allocation shown
		served = TestApp.backend().paths().size();
		((ResponseListener) content(risk)).onResponse(223, "", TestApp.reply(ClientRistTypeNetRecevier.class,
				"[{\"riskProfile\":\"GRW\",\"riskProfileName\":\"增长型\"}]"));
		// The stored GRW level ticks rist_increase, and choosing it asks at once for that level's
		// model allocation, before any reply.
		assertTrue(((RadioButton) risk.findViewById(R.id.rist_increase)).isChecked());
		assertTrue(TestApp.refused(served, "/api/Proposal/GetAssetAllocationData"));
		((ResponseListener) content(risk)).onResponse(223, "", TestApp.reply(RistAssaseNetRecevier.class,
				"[{\"assetTypeName\":\"股票\",\"assetAllocPer\":0.7},{\"assetTypeName\":\"债券\",\"assetAllocPer\":0.3}]"));
		shadowOf(Looper.getMainLooper()).idle();
		// Allocation shares 0.7 and 0.3 are shown as 70 % and 30 %.
		assertTrue(TestApp.texts(risk.getWindow().getDecorView()).containsAll(Arrays.asList("股票  70 %", "债券  30 %")));

		risk.findViewById(R.id.rist_next).performClick();
		FuctionsFinanceSecretSecondControlActivity predict = open(risk, FuctionsFinanceSecretSecondControlActivity.class);
		predict.findViewById(R.id.btn_prediction_recommend).performClick();
		// Recommend with no bars set is refused with a toast.
		assertEquals("[请先填写完整的预测信息]", toastTexts().toString());
		served = TestApp.backend().paths().size();
		// Goal and investment are given in thousands: 200 becomes the label 200,000 and goal
		// 200000 in the request, and 50 becomes 50,000.
		String forecast = forecast(predict, 200, 50, 36);
		assertTrue(TestApp.refused(served, "/api/Proposal/GetMonteCarloSuccess"));
		assertTrue(sent.params("/api/Proposal/GetMonteCarloSuccess").contains("\"goal\":200000"));
		((ResponseListener) content(predict)).onResponse(224, sent.last("/api/Proposal/GetMonteCarloSuccess").getUrl(),
				TestApp.reply(TreasureForecastNetRecevier.class, "{\"success\":0.734}"));
		// The labels were read right after the bars were set; the 0.734 success from the reply is
		// sent later with the saved plan.
		assertEquals("[200,000, 50,000, 36 个月]", forecast);

		served = TestApp.backend().paths().size();
		predict.findViewById(R.id.btn_prediction_recommend).performClick();
		assertTrue(TestApp.refused(served, "/api/Proposal/GetWealthFormulaInfo"));
		// The recipe request carries the 50000 investment set on the bar.
		assertTrue(sent.params("/api/Proposal/GetWealthFormulaInfo").contains("\"investmentAmount\":50000"));
		((ResponseListener) content(predict)).onResponse(225, "", TestApp.reply(TreasureRecipeNetRecevier.class,
				"[{\"productId\":\"F1\",\"productName\":\"稳健基金\",\"proportion\":0.6,\"investmentQuota\":30000},"
				+ "{\"productId\":\"F2\",\"productName\":\"债券基金\",\"proportion\":0.4,\"investmentQuota\":20000}]"));
		FuctionsFinanceSecretThirdControlActivity recipe = open(predict, FuctionsFinanceSecretThirdControlActivity.class);

		// an amount changed: the total follows
		EditText first = (EditText) ((View) TestApp.byText(recipe.getWindow().getDecorView(), "稳健基金").getParent())
				.findViewById(R.id.text_treasure_funds);
		// The quotas were 30000 and 20000; with the first changed to 40000, the total becomes
		// 40000 + 20000 = 60000.
		first.setText("40000");
		TextView total = (TextView) recipe.findViewById(R.id.text_all_fundss);
		// The check idles until the total reads 60000 instead of reading it once.
		assertTrue(TestApp.idleUntil(() -> "60000".equals(total.getText().toString())));
		recipe.findViewById(R.id.btn_save_plan).performClick();
		Dialog name = ShadowDialog.getLatestDialog();
		name.findViewById(R.id.commen_dialog_btn_sure).performClick();
		// Confirming an empty name is refused with a toast, and the dialog stays open for the name
		// typed next.
		assertEquals("[请输入方案名称]", toastTexts().toString());
		((EditText) name.findViewById(R.id.commen_dialog_edit)).setText("养老规划");
		served = TestApp.backend().paths().size();
		name.findViewById(R.id.commen_dialog_btn_sure).performClick();
		assertTrue(TestApp.refused(served, "/api/Proposal/GetSaveFinancialPlan"));
		String saved = sent.params("/api/Proposal/GetSaveFinancialPlan");
		// Shares are recomputed from the edited amounts: 40000/60000 gives 0.67 and 20000/60000
		// gives 0.33. The plan's figures go as strings such as 50000.0, while clientId goes as the
		// number 3.
		for (String value : new String[] { "\"proposalName\":\"养老规划\"", "\"riskProfile\":\"增长型\"", "\"initInvesment\":\"50000.0\"",
				"\"goalAmount\":\"200000.0\"", "\"period\":\"36.0\"", "\"success\":\"0.734\"", "\"awbType\":\"Recommend\"", "\"clientId\":3",
				"{\"awbId\":\"F1\",\"pre\":0.67,\"num\":40000.0}", "{\"awbId\":\"F2\",\"pre\":0.33,\"num\":20000.0}" }) {
			assertTrue(value + " in " + saved, saved.contains(value));
		}

		// the saved plan joins the customer's plans
		served = TestApp.backend().paths().size();
		((ResponseListener) content(recipe)).onResponse(501, "", TestApp.reply(TreasureRepotNetRecevier.class,
				"{\"proposalInfo\":{\"id\":33,\"clientId\":3,\"planName\":\"养老规划\",\"success\":0.734,\"goalAmount\":200000,"
				+ "\"initialInvestment\":50000,\"period\":36}}"));
		// The save reply makes the recipe screen ask for the customer's plan list again, besides
		// opening the new plan's report.
		assertTrue(TestApp.refused(served, "/api/Proposal/GetProposalListInfo"));
		FuctionsFinanceSecretThirdControlActivity report = open(recipe, FuctionsFinanceSecretThirdControlActivity.class);
		assertNotNull(TestApp.byText(report.getWindow().getDecorView(), "养老规划"));
		// back from the new plan's report goes to the customer's plans
		report.findViewById(R.id.profole_return).performClick();
		Intent back = shadowOf(report).getNextStartedActivity();
		assertEquals(FuctionsFinanceSecretSingleTaskControlActivity.class.getName(), back.getComponent().getClassName());
		// The plans screen is started with customer id 3 as a long extra.
		assertEquals(3L, back.getLongExtra("FRAGMENT_CliectId", 0));
	}

	@Test
	public void ownProducts() throws Exception {
		// Starts logged in as a planner and builds the forecast screen straight from an intent,
		// without going through the hub.
		TestApp.loginPlanner();
		// the forecast step as the risk-level step opens it, with a forecast made
		FinancialPlanCorgeEntity plan = new FinancialPlanCorgeEntity();
		plan.clientId = 3;
		plan.riskProfile = "增长型";
		plan.initInvesment = "50000.0";
		plan.goalAmount = "200000.0";
		plan.period = "36.0";
		plan.success = "0.734";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuctionsFinanceSecretSecondControlActivity.class)
				.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1101)
				.putExtra(WealthPredictFragment.NESSARY_PARAMS, plan);
		FuctionsFinanceSecretSecondControlActivity predict = Robolectric.buildActivity(FuctionsFinanceSecretSecondControlActivity.class,
				intent).setup().get();
		predict.findViewById(R.id.btn_prediction_product).performClick();
		// peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent queued; it is
		// kept here because receiveResult must be given the very intent that was started.
		Intent pickIntent = shadowOf(predict).peekNextStartedActivity();
		int served = TestApp.backend().paths().size();
		TreasureSelectAllProductsActivity pick = open(predict, TreasureSelectAllProductsActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The fund list request is checked only after a second of idling.
		assertTrue(TestApp.refused(served, "/api/Funds/GetFundsInfoList"));
		pick.findViewById(R.id.profile_ok).performClick();
		// Confirming with no product ticked is refused with a toast.
		assertEquals("[请至少选择一个产品]", toastTexts().toString());

		Fragment funds = pick.getSupportFragmentManager().findFragmentById(R.id.all_product_layout);
		PtrFrameLayout refresh = (PtrFrameLayout) funds.getView().findViewById(R.id.rotate_header_list_view_frame);
		assertTrue(TestApp.idleUntil(() -> !refresh.isRefreshing()));
		((ResponseListener) funds).onResponse(210, "", TestApp.reply(ProductGetInfoNetRecevier.class,
				"[{\"id\":11,\"fundName\":\"稳健基金\",\"awbFundID\":\"F1\",\"yearReturn\":5.2},{\"id\":12,\"fundName\":\"债券基金\",\"awbFundID\":\"F2\"}]"));
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = (ListView) funds.getView().findViewById(R.id.layout_ptoducts_listview);
		rows.getChildAt(0).findViewById(R.id.select_box).performClick();
		rows.getChildAt(1).findViewById(R.id.select_box).performClick();
		TextView count = (TextView) pick.findViewById(R.id.productorsnum);
		// Ticking both rows makes the screen's counter read 2.
		assertEquals("2", count.getText().toString());

		// the picked ones, one taken out again
		count.performClick();
		Intent chosenIntent = shadowOf(pick).peekNextStartedActivity();
		FuctionsFinanceSecretTopControlActivity chosen = open(pick, FuctionsFinanceSecretTopControlActivity.class);
		View chosenRow = (View) TestApp.byText(chosen.getWindow().getDecorView(), "债券基金").getParent();
		// Climbs from the name text to its row, the first ancestor that holds the delete button.
		while (chosenRow.findViewById(R.id.select_delete) == null) {
			chosenRow = (View) chosenRow.getParent();
		}
		// The 債券基金 row, whose reply had no yearReturn, still shows this label.
		assertEquals("近一年收益", ((TextView) chosenRow.findViewById(R.id.item_product_oneyeare_earningss)).getText().toString());
		chosenRow.findViewById(R.id.select_delete).performClick();
		chosen.findViewById(R.id.profole_return).performClick();
		// The chosen screen's result intent is passed through parcelled before delivery; removing
		// one of the two products leaves the counter at 1.
		shadowOf(pick).receiveResult(chosenIntent, Activity.RESULT_OK, parcelled(shadowOf(chosen).getResultIntent()));
		assertEquals("1", count.getText().toString());

		// and one found by a search
		pick.findViewById(R.id.searchButton).performClick();
		Intent searchIntent = shadowOf(pick).peekNextStartedActivity();
		FuctionsSearchFragmentControlActivity search = open(pick, FuctionsSearchFragmentControlActivity.class);
		served = TestApp.backend().paths().size();
		((EditText) search.findViewById(R.id.searchEdit)).setText("货币");
		// Typing into the search field alone sends the search, with no button pressed.
		assertTrue(TestApp.refused(served, "/api/Funds/GetSearchFund"));
		Fragment found = search.getSupportFragmentManager().findFragmentById(R.id.searchContent);
		((ResponseListener) found).onResponse(220, "", TestApp.reply(ProductGetInfoNetRecevier.class,
				"[{\"id\":13,\"fundName\":\"货币基金\",\"awbFundID\":\"F3\",\"yearReturn\":3.1}]"));
		shadowOf(Looper.getMainLooper()).idle();
		((ListView) found.getView().findViewById(R.id.resultList)).getChildAt(0).findViewById(R.id.select_box).performClick();
		search.findViewById(R.id.cancelEdit).performClick();
		shadowOf(pick).receiveResult(searchIntent, Activity.RESULT_OK, parcelled(shadowOf(search).getResultIntent()));
		// Ticking the found fund and leaving the search adds it to the pick, so 1 + 1 = 2.
		assertEquals("2", count.getText().toString());

		pick.findViewById(R.id.profile_ok).performClick();
		// The pick's result goes back to predict under the intent kept at the start, and predict
		// then opens the recipe.
		shadowOf(predict).receiveResult(pickIntent, Activity.RESULT_OK, parcelled(shadowOf(pick).getResultIntent()));
		FuctionsFinanceSecretThirdControlActivity recipe = open(predict, FuctionsFinanceSecretThirdControlActivity.class);
		assertTrue(TestApp.texts(recipe.getWindow().getDecorView()).containsAll(Arrays.asList("稳健基金", "货币基金")));
		// The recipe holds the kept 稳健基金 and the searched 货币基金, but not the removed 债券基金.
		assertNull(TestApp.byText(recipe.getWindow().getDecorView(), "债券基金"));
		// own products start at nothing invested
		assertEquals("0", ((TextView) recipe.findViewById(R.id.text_all_fundss)).getText().toString());
	}

	/** The hub's third step: the customer's plans, with two of them in the reply. */
	private static FuctionsFinanceSecretSingleTaskControlActivity openPlans() {
		// Opens the hub as a logged-in user, then steps to its plans screen and checks that the
		// list was requested, before the reply below.
		GroupFinanceSecretTopControlActivity hub = openHub(true);
		int served = TestApp.backend().paths().size();
		hub.findViewById(cn.com.dalrelix.zalnetix.group.finance.secret.R.id.progressbar_linearLayout_3).performClick();
		FuctionsFinanceSecretSingleTaskControlActivity plans = open(hub, FuctionsFinanceSecretSingleTaskControlActivity.class);
		assertTrue(TestApp.refused(served, "/api/Proposal/GetProposalListInfo"));
		((ResponseListener) content(plans)).onResponse(221, "", TestApp.reply(GetProposalListInfoNetRecevier.class,
				"[{\"id\":31,\"clientId\":3,\"planName\":\"养老规划\",\"success\":0.73,\"createday\":\"3月1日\"},"
				+ "{\"id\":32,\"clientId\":3,\"planName\":\"教育规划\",\"success\":0.5,\"createday\":\"3月1日\"}]"));
		// Idling lets the list draw its rows before callers read them.
		shadowOf(Looper.getMainLooper()).idle();
		return plans;
	}

	/** Sets the goal and investment (thousands) and the months as the user leaves the bars; gives their labels. */
	private static String forecast(Activity predict, int goal, int invest, int months) {
		SeekBar[] bars = { (SeekBar) predict.findViewById(R.id.seekbar_treasure_tager),
				(SeekBar) predict.findViewById(R.id.seekbar_treasure_invest), (SeekBar) predict.findViewById(R.id.seekbar_treasure_time) };
		int[] values = { goal, invest, months };
		for (int i = 0; i < bars.length; i++) {
			bars[i].setProgress(values[i]);
		}
		// onStopTrackingTouch is a touch callback that setProgress never calls, so it is fired by
		// hand, once, for the time bar after all three values are set.
		shadowOf(bars[2]).getOnSeekBarChangeListener().onStopTrackingTouch(bars[2]);
		// Returned as a list's toString: for 200, 50 and 36 this is [200,000, 50,000, 36 个月].
		return Arrays.asList(((TextView) predict.findViewById(R.id.text_treasure_tagers)).getText().toString(),
				((TextView) predict.findViewById(R.id.text_treasure_invest)).getText().toString(),
				((TextView) predict.findViewById(R.id.text_treasure_time)).getText().toString()).toString();
	}
}
