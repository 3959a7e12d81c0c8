/*
 * Builds the WeChat and QQ entry activities directly and, for WeChat, calls the SDK callbacks by
 * hand with anonymous BaseResp and BaseReq objects. Each test then reads the next started intent
 * from the activity's shadow to see which screen follows and whether the entry screen finished.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretGuideActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The screens WeChat and QQ open when the user comes back from them. */
@RunWith(AppTestRunner.class)
public class ReturnScreensTest {

	@Test
	public void weChatAnswerIsShownAndBackOpensTheTabs() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		BaseResp cancelled = new BaseResp() {
		};
		// The test expects an errCode of -2 to put the sharewechat_cancel text into
		// shareResultText.
		cancelled.errCode = -2;
		entry.onResp(cancelled);
		assertEquals(entry.getString(R.string.sharewechat_cancel),
				((TextView) entry.findViewById(R.id.shareResultText)).getText().toString());

		// The back button must start the tab activity and finish the entry screen.
		entry.findViewById(R.id.shareResultBack).performClick();
		assertEquals(GroupFinanceSecretTabActivity.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void weChatRequestOpensTheGuideInANewTask() {
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		entry.onReq(new BaseReq() {
		});
		Intent guide = shadowOf(entry).getNextStartedActivity();
		assertEquals(GroupFinanceSecretGuideActivity.class.getName(), guide.getComponent().getClassName());
		// The flag is tested with a mask because other flags may be set on the same intent.
		assertTrue((guide.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertTrue(entry.isFinishing());
	}

	@Test
	public void qqReturnOpensTheTabs() {
		// No callback is needed: setup(), which runs create, start and resume, already starts the
		// tabs and finishes.
		QQEntryActivity entry = Robolectric.buildActivity(QQEntryActivity.class).setup().get();
		assertEquals(GroupFinanceSecretTabActivity.class.getName(),
				shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
		assertTrue(entry.isFinishing());
	}
}
