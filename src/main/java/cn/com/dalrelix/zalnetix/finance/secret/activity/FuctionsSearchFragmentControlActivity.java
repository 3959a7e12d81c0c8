/*
 * Configures a shared search activity by reading one integer from the launching intent. The
 * activity supplies its base class with two things: the fragment class that shows results, and the
 * hint text for the search field. The two overrides read the same extra with the same default, so
 * they always agree on which of the five modes is active. Callers choose the mode by putting one
 * of the index constants under FRAGMENT_INDEX.
 */
package cn.com.dalrelix.zalnetix.finance.secret.activity;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.FuctionsAcountProductAddDatasRefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.FuctionsDatasRefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.FuctionsProgrammeProductAddDatasRefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.FuctionsWarnProductAddDatasRefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.SearchEarnRefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.RefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SearchControlActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

public class FuctionsSearchFragmentControlActivity extends SearchControlActivity {

	/**
	 * The extra key that both overrides read; callers must put the index under this exact string.
	 */
	public static String FRAGMENT_INDEX = "SearchFragmentControlActivity.FRAGMENT.INDEX";

	/**
	 * Mode values that callers pass. Index 3 leads to SearchEarnRefreshFragment and the plan hint;
	 * the other four use the product hint.
	 */
	public static final int fuctionsDatasRefreshFragment_index = 0;
	public static final int fuctionsAcountProductAddDatasRefreshFragment_index = 1;
	public static final int fuctionsWarnProductAddDatasRefreshFragment_index = 2;
	public static final int commonRefreshFragment_index = 3;
	public static final int fuctionsProgrammeProductAddDatasRefreshFragment_index = 4;

	@Override
	protected final Class<? extends RefreshFragment> getFragmentClass() {
		Class<? extends RefreshFragment> fragmentClass = null;
		// A missing extra reads as 0 and selects FuctionsDatasRefreshFragment. Any value outside 0
		// to 4 matches no case, so null is returned to the base class.
		int key_index = getIntent().getIntExtra(FRAGMENT_INDEX, 0);
		switch (key_index) {
		case fuctionsDatasRefreshFragment_index:
			fragmentClass = FuctionsDatasRefreshFragment.class;
			break;
		case fuctionsAcountProductAddDatasRefreshFragment_index:
			fragmentClass = FuctionsAcountProductAddDatasRefreshFragment.class;
			break;
		case fuctionsWarnProductAddDatasRefreshFragment_index:
			fragmentClass = FuctionsWarnProductAddDatasRefreshFragment.class;
			break;
		case fuctionsProgrammeProductAddDatasRefreshFragment_index:
			fragmentClass = FuctionsProgrammeProductAddDatasRefreshFragment.class;
			break;
		case commonRefreshFragment_index:
			fragmentClass =  SearchEarnRefreshFragment.class;
			break;
		}

		return fragmentClass;
	}
	
	@Override
	protected final void onSearchViewReady(TextView textView) {
		// The extra is read again with the same default as in getFragmentClass, so the hint
		// matches the fragment chosen there. An unmatched index leaves the hint as it was.
		int key_index = getIntent().getIntExtra(FRAGMENT_INDEX, 0);

		switch (key_index) {
		case fuctionsDatasRefreshFragment_index:
			// The hint string is fetched from the application's resources.
			textView.setHint(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_search_product));
			break;
		case fuctionsAcountProductAddDatasRefreshFragment_index:
			textView.setHint(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_search_product));
			break;
		case fuctionsWarnProductAddDatasRefreshFragment_index:
			textView.setHint(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_search_product));
			break;
		// Only index 3 gets the plan-search hint. Indexes 0, 1, 2 and 4 all show the same
		// product-search hint.
		case commonRefreshFragment_index:// 配方搜索
			textView.setHint(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_search_plan));
			break;
		case fuctionsProgrammeProductAddDatasRefreshFragment_index:
			textView.setHint(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_search_product));
			break;
		}
	}
}
