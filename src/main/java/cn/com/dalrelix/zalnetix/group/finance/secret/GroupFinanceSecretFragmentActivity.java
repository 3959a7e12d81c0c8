/*
 * Concrete fragment activity type for this app; adds nothing to FinanceSecretFragmentActivity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;

public class GroupFinanceSecretFragmentActivity extends FinanceSecretFragmentActivity {
	
}
