/*
 * Hosts the risk-group proposal fragment in a top control activity built without an intent. The
 * test checks the header title text and share icon, then checks that the return button finishes
 * the host.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The risk-group proposal page (no caller in this app, hosted here in a base container): its header, and back closes it. */
@RunWith(AppTestRunner.class)
public class RiskGroupProposalTest {

	@Test
	public void showsReportHeaderAndBackCloses() {
		FuctionsFinanceSecretTopControlActivity host = Robolectric.buildActivity(FuctionsFinanceSecretTopControlActivity.class).setup().get();
		RiskGroupProposalFragment page = new RiskGroupProposalFragment();
		// The commit runs asynchronously, so the main looper is idled before getView is used.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(host.getString(R.string.fragment_treasure_report)), TestApp.texts(page.getView().findViewById(R.id.title)));
		// The icon is matched by the drawable resource id that Robolectric records for the
		// ImageView.
		assertEquals(R.drawable.fragment_report_share, shadowOf(((android.widget.ImageView) page.getView().findViewById(R.id.profile_image_ok)).getDrawable()).getCreatedFromResId());
		page.getView().findViewById(R.id.profole_return).performClick();
		assertTrue(host.isFinishing());
	}
}
