/*
 * Routes a launch to one of many finance fragments by the integer index the caller puts into the
 * intent extras. onCreate resolves the index through one switch in which every case follows the
 * same three steps. It looks up a fragment tagged with its class's simple name and creates it,
 * seeded with the intent extras, only if none exists. It then replaces the window's content area
 * with it under that tag. An index not listed as a case adds nothing, so the screen stays empty.
 */
package cn.com.dalrelix.zalnetix.finance.secret.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.BankProductInfoFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinanceBestFundsFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinanceNestFundsFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FundsProductInfoFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.TreamsureFullReportFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.TreasureSelectProductFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.WealthRecipeFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageProductWeanInfoFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageWeanAccoutInfoFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomepageProductWarnFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.AddAllProductsActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.AdvisorDetailInFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.AllProperyListFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.BuyBankProductFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.EaringsHistoryFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.OptionalProductFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.ProductAlertSettingFragment;

public class FuctionsFinanceSecretThirdControlActivity extends FinanceSecretFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String class_simple_name = null;
		Fragment fragment = null;
		// A missing extra reads as 0, and an unlisted value such as 1116 does the same: both fall
		// through every case, leaving fragment and tag null.
		int key_index = getIntent().getIntExtra(
				"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0);
		switch (key_index) {

		case 1102: // 理财完整报告
			class_simple_name = TreamsureFullReportFragment.class.getSimpleName();
			// Worked case for 1102: on first launch the lookup for "TreamsureFullReportFragment"
			// returns null, so a new fragment gets the extras. After a rotation, the restored
			// fragment is found under that tag and keeps its first arguments, because setArguments
			// on an already added fragment throws.
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new TreamsureFullReportFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1103: //理财配方
			class_simple_name = WealthRecipeFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new WealthRecipeFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// Indexes 1104 and 1109 are also mapped, to the same fragments, in
		// FuctionsFinanceSecretSecondControlActivity; the activity named in the launching intent
		// decides which one hosts them.
		case 1104: //添加自选理财
			class_simple_name = OptionalProductFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new OptionalProductFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		// Indexes 1105 and 1106 lead to different fragment classes, so their tags differ and each
		// keeps its own restored instance.
		case 1105:
			class_simple_name = FinanceNestFundsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FinanceNestFundsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1106: // 最佳基金
			class_simple_name = FinanceBestFundsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FinanceBestFundsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		case 1107: // 基金产品信息
			class_simple_name = FundsProductInfoFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FundsProductInfoFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		case 1108: // 银行产品信息
			class_simple_name = BankProductInfoFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new BankProductInfoFragment();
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

		case 1110: //收益记录
			class_simple_name = EaringsHistoryFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new EaringsHistoryFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		
		case 1111: //全部资产列表
			class_simple_name = AllProperyListFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new AllProperyListFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
			
		case 1112: //添加产品
			// The tag is the class's simple name, so any new case must use a class whose simple
			// name no other case uses here; otherwise the lookup could return another case's
			// fragment.
			class_simple_name = AddAllProductsActivity.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new AddAllProductsActivity();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
			
		case 1113: //购买银行产品
			class_simple_name = BuyBankProductFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new BuyBankProductFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// Indexes 1114, 1115 and 1127 go to three separate fragment classes, each under its own
		// tag.
		case 1114:
			class_simple_name = HomePageWeanAccoutInfoFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new HomePageWeanAccoutInfoFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		
		case 1115:
			class_simple_name = HomepageProductWarnFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new HomepageProductWarnFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
			
		// Index 1116 has no case between 1115 and 1117, so launching with it shows nothing.
		case 1117:// 宝典选择理财产品
			class_simple_name = TreasureSelectProductFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new TreasureSelectProductFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1123: //投资顾问详情
			class_simple_name = AdvisorDetailInFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new AdvisorDetailInFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1127: // 首页单独页面
			class_simple_name = HomePageProductWeanInfoFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new HomePageProductWeanInfoFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		}

		// Every case sets both values together, so this check is true exactly when the index
		// matched a case. replace first removes whatever occupies android.R.id.content, so a
		// reused fragment is not added twice. commit schedules the change rather than running it
		// at once.
		if (fragment != null && class_simple_name != null) {
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, class_simple_name).commit();
		}
	}
}
