/*
 * Hooks this app's navigation into the shared QQ entry screen: when that screen runs its return
 * action, the app's tab activity starts.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.wxapi;

import android.content.Intent;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.share.QQCommonEntryActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;

public class QQEntryActivity extends QQCommonEntryActivity{

	@Override
	protected void doReturnAction() {
		startActivity(new Intent(QQEntryActivity.this,GroupFinanceSecretTabActivity.class));
	}
}
