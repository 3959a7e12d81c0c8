/*
 * Shows the three guide images in a ViewPager. onGuideFinished opens the class getTabActivityClass
 * returns and then closes the guide, so each platform subclass only has to name its main screen.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.GuidePagerAdapter;
import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 引导页：逐页显示引导图，最后一页的开始按钮（GuidePage）调用 onGuideFinished 进入主界面。
 * 主界面由各平台的子类给出。
 */
public abstract class FinanceSecretGuideActivity extends FinanceSecretActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_guide_pager);
		ViewPager pager = (ViewPager) findViewById(R.id.guide_pager);
		pager.setAdapter(new GuidePagerAdapter(this, new int[] { R.drawable.fragment_guide_pager_1,
				R.drawable.fragment_guide_pager_2, R.drawable.fragment_guide_pager_3 }));
	}

	/**
	 * 引导结束，进入主界面
	 */
	public void onGuideFinished() {
		startActivity(new Intent(this, getTabActivityClass()));
		// Finishing after the start means back from the main screen leaves the app instead of
		// showing the guide again.
		finish();
	}

	protected abstract Class<? extends Activity> getTabActivityClass();
}
