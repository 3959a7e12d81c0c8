/*
 * Tells the inherited search screen which refresh fragment class to build, chosen by the same
 * intent index key as the other activities; only 0, which is also the default when the extra is
 * absent, maps to a class.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.RefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SearchControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CommonRefreshFragment;

public class GroupSearchControlActivity extends SearchControlActivity {
	public static int searchFragment =0;
	
	@Override
	protected final Class<? extends RefreshFragment> getFragmentClass() {
		Class<? extends RefreshFragment> cls = null;
		// Any other index leaves cls null, and null is what gets returned.
		switch (getIntent().getIntExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0)) {
		case 0:
			cls = CommonRefreshFragment.class;
			break;
		}
		return cls;
	}
	
}
