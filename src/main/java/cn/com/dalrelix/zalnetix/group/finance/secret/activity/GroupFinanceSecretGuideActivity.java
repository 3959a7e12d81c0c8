/*
 * Keeps the inherited guide flow unchanged and only names GroupFinanceSecretTabActivity as the
 * activity it opens.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import android.app.Activity;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.start.FinanceSecretGuideActivity;

/**
 * 理财师平台的引导页，引导结束进入 GroupFinanceSecretTabActivity
 */
public class GroupFinanceSecretGuideActivity extends FinanceSecretGuideActivity {

	@Override
	protected Class<? extends Activity> getTabActivityClass() {
		return GroupFinanceSecretTabActivity.class;
	}
}
