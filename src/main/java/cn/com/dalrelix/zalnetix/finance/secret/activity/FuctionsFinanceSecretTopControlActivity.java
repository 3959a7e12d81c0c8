/*
 * Picks one of many finance fragments from an integer index in the launching intent and shows it
 * as the whole screen. Small indexes (6 to 9 and 108 to 110) and indexes from 1118 to 1128 share
 * one switch. In each case onCreate looks for an instance tagged with the class's simple name,
 * creates one seeded with the intent extras only when the lookup fails, and swaps it into the
 * content area under that tag. A later recreation can then find the same fragment again instead of
 * stacking a copy.
 */
package cn.com.dalrelix.zalnetix.finance.secret.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinaceReviewsFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinaceReviewsResultFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinanceAllProductsActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FuctionColloctProductsFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FuctionSelectProductsFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.RiskLevelFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.WealthExamReportFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.BestPlanFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.IndexInfoFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.MaketInfomationListFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.MyFocusProductsFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SelectBankFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SelectCityFragment;

public class FuctionsFinanceSecretTopControlActivity extends FinanceSecretFragmentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String class_simple_name = null;
		Fragment fragment = null;
		// Indexes with no case, and a missing extra read as 0, leave fragment null, so the commit
		// at the end is skipped and the screen stays empty.
		int key_index = getIntent().getIntExtra(
				"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0);
		switch (key_index) {

		case 6:
			class_simple_name = RiskLevelFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			// On first launch the lookup fails and the extras become the new fragment's arguments.
			// After recreation, super.onCreate has restored the tagged fragment, so it is reused
			// with its first arguments; setArguments is never called on it again, since that
			// throws for an added fragment.
			if (fragment == null) {
				fragment = new RiskLevelFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 7:
			class_simple_name = WealthExamReportFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new WealthExamReportFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 8:
			class_simple_name = FinaceReviewsResultFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FinaceReviewsResultFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 9:
			class_simple_name = FinaceReviewsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FinaceReviewsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// Indexes 108, 109 and 110 open the city, bank and product pickers, each receiving the
		// full intent extras as arguments for whatever it reads from them.
		case 108: // 选择用户所在城市
			class_simple_name = SelectCityFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new SelectCityFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 109:// 选择用户所在银行
			class_simple_name = SelectBankFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new SelectBankFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 110: // 添加投资建议时，选择产品
			class_simple_name = FuctionSelectProductsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FuctionSelectProductsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		// Worked case for 1118: the tag becomes "FuctionColloctProductsFragment". If a fragment
		// with that tag is already in the manager it is reused; otherwise a new one is created and
		// committed under that tag.
		case 1118:// 添加收藏产品
			class_simple_name = FuctionColloctProductsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FuctionColloctProductsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		case 1119:// 精选理财计划
			class_simple_name = BestPlanFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new BestPlanFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// The order of cases does not matter; 1122 appears before 1121, and each label selects
		// only its own block.
		case 1122://指数资讯
			class_simple_name = IndexInfoFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new IndexInfoFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1121: //市场总汇
			class_simple_name = MaketInfomationListFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new MaketInfomationListFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
			
		case 1125:// 宝典我重点关注的产品
			class_simple_name = MyFocusProductsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new MyFocusProductsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// Each case's tag must differ from every other tag here, or the lookup could hand back
		// another screen's fragment.
		case 1128://全部产品
			class_simple_name = FinanceAllProductsActivity.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(class_simple_name);
			if (fragment == null) {
				fragment = new FinanceAllProductsActivity();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		}
		
		// Both values are set together in every case, so this is true only for a matched index.
		// replace empties android.R.id.content before adding, and commit applies the change later
		// rather than at once.
		if (fragment != null && class_simple_name != null) {
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, class_simple_name).commit();
		}
	}
}
