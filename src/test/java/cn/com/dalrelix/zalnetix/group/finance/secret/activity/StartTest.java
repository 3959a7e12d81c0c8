/*
 * Checks the first-launch path and the work the application does at start-up. The launcher is
 * built and the main looper is advanced a second before its started intent is read. The guide's
 * last-page button leads to the tab activity, and a second launch skips the guide. Other tests
 * re-run the application's onCreate with a stored planner, and watch the update check end through
 * an EventBus subscriber registered before the tab activity is built.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkFailedRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.start.FinanceSecretStartActivity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.HomeNoLoginFragment;
import cn.com.dalrelix.zalnetix.sdk.downloader.DownloaderService;

import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The application starts its parts; the launcher routes a first run to the guide, whose last page opens the
 * tabs on the guest Home tab.
 */
@RunWith(AppTestRunner.class)
public class StartTest {

	@Test
	public void firstRunShowsGuideWhoseLastPageOpensGuestHome() {
		FinanceSecretStartActivity start = Robolectric.buildActivity(FinanceSecretStartActivity.class).setup().get();
		// The looper clock moves a second ahead, so routing the launcher schedules after its
		// creation has run before the started intent is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent guideIntent = shadowOf(start).getNextStartedActivity();
		assertEquals(GroupFinanceSecretGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

		GroupFinanceSecretGuideActivity guide = Robolectric.buildActivity(GroupFinanceSecretGuideActivity.class, guideIntent)
				.setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
		// Jumps straight to the last page without animation; idling afterwards lets the pager lay
		// out the pages around it.
		pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
		shadowOf(Looper.getMainLooper()).idle();
		// The pager can hold neighbouring pages as children, so the button is taken as the opView
		// that is visible. If none is, the click below fails with a NullPointerException.
		View startButton = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(R.id.opView);
			if (button.getVisibility() == View.VISIBLE) {
				startButton = button;
			}
		}
		startButton.performClick();

		Intent tabIntent = shadowOf(guide).getNextStartedActivity();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class, tabIntent)
				.setup().get();
		// The guest home fragment shows that no user is logged in after the guide.
		assertTrue(tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof HomeNoLoginFragment);
		assertEquals(tabs.getString(R.string.main_tab_item_home), tabs.tabs[0].getText().toString());

		// the guide is not shown again
		start = Robolectric.buildActivity(FinanceSecretStartActivity.class).setup().get();
		// The second launch must go straight to the tabs, so whatever the first run stored lasts
		// across activity instances within the test.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(GroupFinanceSecretTabActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void applicationStartsItsPartsAndAStoredPlannerSurvivesARestart() {
		FinanceSecretApplication app = (FinanceSecretApplication) RuntimeEnvironment.getApplication();
		// The image loader being set up shows that the application's onCreate has already run
		// under the test runner.
		assertTrue(ImageLoader.getInstance().isInited());
		// the download receiver shows the downloader's broadcasts
		app.sendBroadcast(new Intent(DownloaderService.getActionBroadcast()).putExtra("status", 0)
				.putExtra("action.request.downloader.param", CommonHelper.getRegisterTypeDescrible()));
		// Idling delivers the broadcast to the receiver, which must post notification 109 for a
		// status of 0.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(109));

		// restarted with a stored user: a planner, and the empty agency and city tables sync through the stand-in
		TestApp.loginPlanner();
		// The role is cleared first, so onCreate has to rebuild it from the stored user. The path
		// count taken before onCreate limits the two sync checks to requests the restart made.
		app.resetJoleControl();
		int served = TestApp.backend().paths().size();
		app.onCreate();
		assertEquals(JoleControlModel.Jole.FinancialPlanner, app.getJoleControl().jole);
		assertEquals(TestApp.ACCOUNT, app.getJoleControl().getCurrentUser().loginName);
		assertTrue(TestApp.refused(served, "/api/Agency/GetAgencyInfo"));
		assertTrue(TestApp.refused(served, "/api/Citys/GetCityInfo"));
	}

	/** The tab activity's update check runs off the main thread: the refusal ends it, not a failed toast. */
	@Test
	public void updateCheckIsRefused() {
		FailedUpdates failed = new FailedUpdates();
		// Registered before the activity is built, since the failure event may be posted as soon
		// as the check is refused.
		EventBus.getDefault().register(failed);
		int served = TestApp.backend().paths().size();
		Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup();
		assertTrue(TestApp.refused(served, "/api/CheckVersion/GetCheckVersionUpdate"));
		assertTrue(TestApp.idleUntil(() -> !failed.events.isEmpty()));
		assertNull(failed.events.get(0).recause);
	}

	/**
	 * Collects every failure event. greenrobot's EventBus looks up public methods named onEvent,
	 * so both the class and the method must stay public.
	 */
	public static class FailedUpdates {
		final List<UpdateApkFailedRootEvent> events = new ArrayList<UpdateApkFailedRootEvent>();

		public void onEvent(UpdateApkFailedRootEvent event) {
			events.add(event);
		}
	}
}
