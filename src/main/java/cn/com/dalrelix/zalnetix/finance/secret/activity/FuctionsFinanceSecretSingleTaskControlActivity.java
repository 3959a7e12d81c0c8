/*
 * Shows the fragment for index 1126 and runs the same selection again for every intent that
 * onNewIntent delivers, so an already running instance can refresh its content instead of a second
 * copy starting.
 */
package cn.com.dalrelix.zalnetix.finance.secret.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinancialPlanFragment;

public class FuctionsFinanceSecretSingleTaskControlActivity extends FinanceSecretFragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		showFragmentForIntent(getIntent());
		
	}
	
	private void showFragmentForIntent(Intent intent) {
		// The null check covers onNewIntent callers; any index other than 1126, including a
		// missing extra read as 0, leaves fragment null and skips the transaction.
		if (intent==null) {
			return;
		}
		String class_simple_name = null;
		Fragment fragment = null;
		int key_index = intent.getIntExtra(
				"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0);
		switch (key_index) {
		case 1126: //理财规划
			class_simple_name = FinancialPlanFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FinancialPlanFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		}
		
		if (fragment != null && class_simple_name != null) {
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, class_simple_name).commit();
		}
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without this call, a launch that reuses this instance would leave the previous screen
		// showing.
		showFragmentForIntent(intent);
	}
}
