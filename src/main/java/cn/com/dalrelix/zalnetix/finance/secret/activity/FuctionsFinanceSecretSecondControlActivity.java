/*
 * Picks one of four finance fragments from an integer index in the launching intent and shows it
 * as the whole screen. onCreate maps the index to a fragment class. It first looks in the fragment
 * manager for an instance tagged with that class's simple name, and creates one from the intent
 * extras only if none is found. It then replaces the content area with that fragment under the
 * same tag, which is what lets the lookup find it again when the activity is recreated.
 */
package cn.com.dalrelix.zalnetix.finance.secret.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.WealthPredictFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.MaketInfomationFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.OptionalProductFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.ProductAlertSettingFragment;

public class FuctionsFinanceSecretSecondControlActivity extends FinanceSecretFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String class_simple_name = null;
		Fragment fragment = null;
		// A missing extra reads as 0, which matches no case, so fragment stays null and nothing is
		// committed; the key string must equal the one callers put into the intent.
		int key_index = getIntent().getIntExtra(
				"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0);
		switch (key_index) {
		case 1101:// 理财预测
			class_simple_name = WealthPredictFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			// After a rotation, super.onCreate has already restored the tagged fragment, so it is
			// reused with its original arguments; setArguments is called only on a fresh instance
			// because calling it on an added fragment throws.
			if (fragment == null) {
				fragment = new WealthPredictFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// Index 1104 and index 1109 below are also handled by
		// FuctionsFinanceSecretThirdControlActivity with the same fragments, so the activity named
		// in the intent decides which one hosts them.
		case 1104: //添加自选理财
			class_simple_name = OptionalProductFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new OptionalProductFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1109: //预警设置
			class_simple_name = ProductAlertSettingFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new ProductAlertSettingFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		case 1120: //市场资讯
			class_simple_name = MaketInfomationFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new MaketInfomationFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		}

		if (fragment != null && class_simple_name != null) {
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, class_simple_name).commit();
		}
	}
}
