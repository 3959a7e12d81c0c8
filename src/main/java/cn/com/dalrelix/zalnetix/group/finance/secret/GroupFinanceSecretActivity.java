/*
 * Concrete activity type for this app; adds nothing to FinanceSecretActivity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;

public class GroupFinanceSecretActivity extends FinanceSecretActivity{
	
}
