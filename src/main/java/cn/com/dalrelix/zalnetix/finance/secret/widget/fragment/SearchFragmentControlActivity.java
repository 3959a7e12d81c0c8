/*
 * Search host that maps the FRAGMENT_INDEX intent extra to a content fragment. Index 0, which is
 * also the default and the value of searchFragment, selects DatasRefreshFragment; any other index
 * yields null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

public class SearchFragmentControlActivity extends SearchControlActivity {

    public static String FRAGMENT_INDEX   = "SearchFragmentControlActivity.FRAGMENT.INDEX";
    
    public static int    searchFragment   = 0;

    @Override
    final protected Class<? extends RefreshFragment> getFragmentClass() {
        Class<? extends RefreshFragment> fragmentClass = null;
        int index = getIntent().getIntExtra(FRAGMENT_INDEX, 0);
        switch (index) {
        case 0:/** 基础数据 **/
            fragmentClass = DatasRefreshFragment.class;
            break;

        default:
            break;
        }
        return fragmentClass;
    }
}
