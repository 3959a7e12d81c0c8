/*
 * Robolectric tests for the advisor-finding flow, each run after logging in as a planner. Each
 * test counts the paths the test backend has served, triggers a screen action, and passes that
 * count and the expected API path to TestApp.refused. The reply is then handed straight to the
 * screen's onResponse with a request code in place of the network. The test then asserts on the
 * resulting views, started intents and toasts. Picker screens are built from the intents the
 * finder starts, and their results are fed back through receiveResult.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.dao.AgencyInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AttationPlanRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetPlanDetailInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetPlanInfoListNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.SaveExclusivePlanRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.SearchEarnRefreshFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Finding an advisor (the report's bottom button on the client platform), its filters, search, follow and exclusive advisor. */
@RunWith(AppTestRunner.class)
public class FindAdvisorTest {

	/**
	 * Extra key under which the finder puts the target screen index; the bank picker intent is
	 * read with it.
	 */
	static final String INDEX = "cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";
	/**
	 * One-advisor JSON array used as the list reply in both the filter test and the search test;
	 * its fullName is the text the list assertions look for.
	 */
	static final String ADVISORS = "[{\"id\":21,\"fullName\":\"张顾问\",\"credentials\":\"CFP\",\"cityName\":\"北京市\",\"agencyName\":\"中国银行\",\"starLevel\":4}]";

	@Test
	public void listsAdvisorsFilteredByAreaAndInstitution() {
		TestApp.loginPlanner();
		// Taken before the activity is built, so the check below covers only the request the
		// finder makes while starting up.
		int served = TestApp.backend().paths().size();
		FindAdvisorActivity find = Robolectric.buildActivity(FindAdvisorActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), FindAdvisorActivity.class).putExtra("client_id", 3L)).setup().get();
		// Lets delayed work queued on the main looper during setup run, so the first list request
		// has been sent before it is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetFindAllAdvisors"));
		// Request code 602 marks this as the advisor list reply; the idle that follows lets the
		// adapter update reach the ListView.
		find.onResponse(602, "", TestApp.reply(GetPlanInfoListNetRecevier.class, ADVISORS));
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) find.findViewById(R.id.layout_ptoducts_listview);
		assertTrue(TestApp.texts(list).contains("张顾问"));

		// Shows the area popup, whose grid is clicked next.
		find.findViewById(R.id.layout_eare).performClick();
		served = TestApp.backend().paths().size();
		((AdapterView<?>) find.popupWindowEare.getContentView().findViewById(R.id.grid_bank)).performItemClick(null, 1, 1);
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetFindAllAdvisors"));
		assertEquals("北京市", ((TextView) find.findViewById(R.id.text_all_eare)).getText().toString());

		// "more institutions" opens the bank picker FTop[109]; its pick filters the list
		AgencyInfoEntity agency = new AgencyInfoEntity();
		// The agency is stored before the picker opens, so the bank picker built from the intent
		// lists it at position 0.
		agency.agencyId = 11;
		agency.agencyName = "浦发银行";
		agency.Spelling = "pufayinhang";
		agency.isHot = "Y";
		((AgencyInfoEntityDao) RootApplication.getDaoSession().acquire().getDao(AgencyInfoEntity.class)).insert(agency);
		// Releases the session taken by acquire on the line above.
		RootApplication.getDaoSession().release();
		((AdapterView<?>) find.popupWindow.getContentView().findViewById(R.id.grid_bank)).performItemClick(null, 9, 9);
		IntentForResult pick = shadowOf(find).getNextStartedActivityForResult();
		assertEquals(109, pick.intent.getIntExtra(INDEX, 0));
		FuctionsFinanceSecretTopControlActivity banks = Robolectric.buildActivity(FuctionsFinanceSecretTopControlActivity.class, pick.intent).setup().get();
		((AdapterView<?>) banks.findViewById(R.id.single_gistView)).performItemClick(null, 0, 0);
		served = TestApp.backend().paths().size();
		// Delivers the picker's result intent to the finder as its activity result; the finder
		// re-requests the list and shows the picked agency name.
		shadowOf(find).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetFindAllAdvisors"));
		assertEquals("浦发银行", ((TextView) find.findViewById(R.id.text_all_org)).getText().toString());

		served = TestApp.backend().paths().size();
		// Tapping a row sends a request for that advisor's details.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetAdvisorInfo"));

		// the institution's filter finds nobody: the old rows go and the placeholder shows
		find.onResponse(602, "", TestApp.reply(GetPlanInfoListNetRecevier.class, "[]"));
		shadowOf(Looper.getMainLooper()).idle();
		// Header and footer views are subtracted so that only data rows count; an empty reply must
		// bring this count to zero.
		assertEquals(0, list.getAdapter().getCount() - list.getFooterViewsCount() - list.getHeaderViewsCount());
		assertEquals(View.VISIBLE, find.findViewById(R.id.layout_null_info).getVisibility());
	}

	@Test
	public void searchesAdvisorsByKeyword() {
		TestApp.loginPlanner();
		FindAdvisorActivity find = Robolectric.buildActivity(FindAdvisorActivity.class).setup().get();
		// The search button starts the search host with fragment index 3.
		find.findViewById(R.id.searchButton).performClick();
		Intent intent = shadowOf(find).getNextStartedActivity();
		assertEquals(3, intent.getIntExtra(FuctionsSearchFragmentControlActivity.FRAGMENT_INDEX, 0));
		FuctionsSearchFragmentControlActivity search = Robolectric.buildActivity(FuctionsSearchFragmentControlActivity.class, intent).setup().get();
		int served = TestApp.backend().paths().size();
		((EditText) search.findViewById(R.id.searchEdit)).setText("张");
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetSearchAdvisors"));
		SearchEarnRefreshFragment result = (SearchEarnRefreshFragment) search.getSupportFragmentManager().findFragmentById(R.id.searchContent);
		// The results live in the fragment in searchContent, so the reply goes to it with request
		// code 603.
		result.onResponse(603, "", TestApp.reply(GetPlanInfoListNetRecevier.class, ADVISORS));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(TestApp.texts(result.getView()).contains("张顾问"));
	}

	@Test
	public void followsAdvisorAndTakesHimAsExclusive() {
		TestApp.loginPlanner();
		// as PlanDetailLoader opens it with the advisor's details
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), FuctionsFinanceSecretThirdControlActivity.class).putExtra(INDEX, 1123)
				.putExtra(AdvisorDetailInFragment.NESSARY_PARAMS, TestApp.reply(GetPlanDetailInfoNetRecevier.class,
						"{\"id\":21,\"fullName\":\"张顾问\",\"clientNum\":8,\"starLevel\":4,\"attentionCount\":12,\"isAttention\":\"N\"}").datas);
		FuctionsFinanceSecretThirdControlActivity host = Robolectric.buildActivity(FuctionsFinanceSecretThirdControlActivity.class, intent).setup().get();
		AdvisorDetailInFragment detail = (AdvisorDetailInFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
		TextView followers = (TextView) detail.getView().findViewById(R.id.text_good);
		// attentionCount 12 from the details is shown in text_good.
		assertEquals("12", followers.getText().toString());
		// both buttons are the client platform's: hidden for a planner
		int served = TestApp.backend().paths().size();
		detail.getView().findViewById(R.id.layout_attation).performClick();
		assertTrue(TestApp.refused(served, "/api/FindAdvisor/GetAttentionAdvisor"));
		// Reply code 803 marks a successful follow: the shown count goes from 12 to 13 and a
		// success toast appears.
		detail.onResponse(803, "", TestApp.reply(AttationPlanRecevier.class, "null"));
		assertEquals("13", followers.getText().toString());
		assertEquals("[关注成功]", TestApp.texts(ShadowToast.getLatestToast().getView()).toString());

		served = TestApp.backend().paths().size();
		detail.getView().findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Clients/GetSaveExclusiveAdvisor"));
		// Reply code 905 confirms the exclusive advisor, and a toast reports it.
		detail.onResponse(905, "", TestApp.reply(SaveExclusivePlanRecevier.class, "null"));
		assertEquals("[已设为专属理财师]", TestApp.texts(ShadowToast.getLatestToast().getView()).toString());
	}
}
