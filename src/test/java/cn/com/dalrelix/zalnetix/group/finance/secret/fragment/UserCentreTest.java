/*
 * Opens the User tab as a logged-in planner, feeds the counts fragment a related-info reply and
 * checks the header texts that result. It also checks the pages that two rows start, by their
 * fragment index extra. Finally it feeds a null reply to confirm every count falls back to 0.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.UserRelatedNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.FuctionWarnShowFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.SystemFuctionFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The User tab of a logged-in planner: header, counts and its rows. */
@RunWith(AppTestRunner.class)
public class UserCentreTest {

	/**
	 * The intent extra that carries the index of the page a container activity shows, read from
	 * each started intent below.
	 */
	static final String KEY = "cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX";

	@Test
	public void userTabShowsThePlannerAndTheCounts() {
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		int served = TestApp.backend().paths().size();
		tabs.findViewById(R.id.tab_user).performClick();
		// Opening the tab sends the related-info request; the reply is then given directly to the
		// counts child fragment.
		assertTrue(TestApp.refused(served, "/api/Users/GetUserRelatedInfo"));
		UserFragment user = (UserFragment) tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		SystemFuctionFragment counts = (SystemFuctionFragment) user.getChildFragmentManager().findFragmentById(R.id.my_main);
		counts.onResponse(UserRelatedNetRecevier.requestGetUserRelatedInfo, "", TestApp.reply(UserRelatedNetRecevier.class,
				"{\"id\":7,\"accountCount\":4,\"warningCount\":3,\"securityCount\":1,\"potentialClientCount\":5,\"appointmentClientCount\":2}"));
		View view = user.getView();
		// Index 0 is skipped; after the planner's name come warningCount 3, potentialClientCount 5
		// and appointmentClientCount 2, each followed by its label, while accountCount and
		// securityCount do not appear in this range.
		assertEquals(Arrays.asList("王理财", "3", "我的预警", "5", "潜在客户", "2", "预约人数"), TestApp.texts(view).subList(1, 8));

		// product warnings waiting: the warnings open with their red mark
		view.findViewById(R.id.fragment_licaishi_wodeyujing_layout).performClick();
		Intent warnings = shadowOf(tabs).getNextStartedActivity();
		// The warnings row opens page index 23 and sets the product-warning red-mark flag.
		assertEquals(23, warnings.getIntExtra(KEY, -1));
		assertTrue(warnings.getBooleanExtra(FuctionWarnShowFragment.shouldShowProductWarnRed, false));
		view.findViewById(R.id.settingInformationLayout).performClick();
		// The settings row opens page index 4.
		assertEquals(4, shadowOf(tabs).getNextStartedActivity().getIntExtra(KEY, -1));

		// a reply without counts shows none
		counts.onResponse(UserRelatedNetRecevier.requestGetUserRelatedInfo, "", TestApp.reply(UserRelatedNetRecevier.class, "null"));
		// After a null reply the counts read 0; only the first six texts after index 0 are checked
		// here.
		assertEquals(Arrays.asList("王理财", "0", "我的预警", "0", "潜在客户", "0"), TestApp.texts(view).subList(1, 7));
	}
}
