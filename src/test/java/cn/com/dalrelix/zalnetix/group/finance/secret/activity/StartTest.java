package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.start.FinanceSecretStartActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.HomeNoLoginFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The launcher routes a first run to the guide, whose last page opens the tabs on the guest Home tab. */
@RunWith(AppTestRunner.class)
public class StartTest {

	@Test
	public void firstRunShowsGuideWhoseLastPageOpensGuestHome() {
		FinanceSecretStartActivity start = Robolectric.buildActivity(FinanceSecretStartActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent guideIntent = shadowOf(start).getNextStartedActivity();
		assertEquals(GroupFinanceSecretGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

		GroupFinanceSecretGuideActivity guide = Robolectric.buildActivity(GroupFinanceSecretGuideActivity.class, guideIntent)
				.setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_pager);
		pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
		shadowOf(Looper.getMainLooper()).idle();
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
		assertTrue(tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof HomeNoLoginFragment);
		assertEquals(tabs.getString(R.string.main_tab_item_home), tabs.tabs[0].getText().toString());

		// the guide is not shown again
		start = Robolectric.buildActivity(FinanceSecretStartActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(GroupFinanceSecretTabActivity.class.getName(),
				shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}
