/*
 * City picker screen, built the same way as the bank picker. A header with a search entry and a
 * grid of popular cities sits above a sticky-header list of all cities. Tapping search opens
 * SearchFragmentControlActivity with SearchType.City under request code 101. A CityInfoEntity
 * returned under SelectCityFragment_Result is set as the host activity's RESULT_OK result, and the
 * host is then finished. Grid taps go to CityItemListener and list taps go to CitySortListener,
 * each given this fragment and its adapter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.control.SearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectCitySortAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectHotCityAdapter;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist.StickyListHeadersListView;
import cn.com.dalrelix.zalnetix.sdk.widget.gridview.CustomGridView;

public class SelectCityFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * Same value as DatasRefreshFragment.SelectCityFragment_Request; onActivityResult uses it to
     * recognise the search screen's reply.
     */
    public static final int SelectCityFragment_Request = 101;
    
    /**
     * Extra key used both to read the chosen CityInfoEntity from the search reply and to write it
     * into the host's result.
     */
    public static final String SelectCityFragment_Result = "Select_SelectCityFragment_Result";

    @ViewInject(fieldName = "title") TextView title;
    @ViewInject(fieldName = "profole_return") LinearLayout profole_return;

    @ViewInject(fieldName = "searchLayout") LinearLayout searchLayout;// 搜索

    @ViewInject(fieldName = "single_gistView") CustomGridView single_gistView;// 热门城市

    @ViewInject(fieldName = "stickyList") StickyListHeadersListView stickyList;// 城市列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_selectcity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the annotated fields against the fragment's root layout.
        ViewInjector.getInstance().injectWithClass(SelectCityFragment.this, view, cn.com.dalrelix.zalnetix.sdk.R.id.class);
        
        title.setText(this.getResources(R.string.fragment_selectcity_title));
        profole_return.setOnClickListener(this);
        
        //头部
        View header = LayoutInflater.from(rootActivity).inflate(R.layout.fragment_choose_selectcity_top, null);
        // The header view is inflated on its own, so it needs a separate injection pass before
        // searchLayout and single_gistView get their listener and adapter.
        ViewInjector.getInstance().injectWithClass(SelectCityFragment.this, header
                , cn.com.dalrelix.zalnetix.sdk.R.id.class);
        searchLayout.setOnClickListener(this);
        SelectHotCityAdapter mHotcityAdapter = new SelectHotCityAdapter(rootActivity);
        single_gistView.setAdapter(mHotcityAdapter);
        single_gistView.setOnItemClickListener(new CityItemListener(this, mHotcityAdapter));

        //sticky
        stickyList.addHeaderView(header);
        // Adds the header to the sticky list, so the search entry and the popular-city grid scroll
        // with the city list.
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);
        
        SelectCitySortAdapter mcityAdapter = new SelectCitySortAdapter(rootActivity);
        stickyList.setAdapter(mcityAdapter);
        // The listener receives the fragment and the adapter, so a tap can be resolved to an entry
        // of that adapter.
        stickyList.setOnItemClickListener(new CitySortListener(SelectCityFragment.this, mcityAdapter));
        
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profole_return) {
            // The return control finishes the host activity itself, not just this fragment.
            rootActivity.finish();
        } else if (id == R.id.searchLayout) {
            Intent mIntent = new Intent(rootActivity, SearchFragmentControlActivity.class);
            // Index 0 makes the search host show DatasRefreshFragment, and SearchType.City in the
            // bundle makes it query cities.
            mIntent.putExtra(SearchFragmentControlActivity.FRAGMENT_INDEX, SearchFragmentControlActivity.searchFragment);
            Bundle bundle = new Bundle();
            bundle.putSerializable(DatasRefreshFragment.NESSY_PRAMAS, SearchType.City);
            mIntent.putExtras(bundle);
            // Started through the fragment with request code 101, so the reply arrives in this
            // fragment's onActivityResult.
            startActivityForResult(mIntent, SelectCityFragment_Request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /// 返回到城市页面
        if(requestCode == SelectCityFragment_Request && null != data) {
            /// 搜索界面返回
            CityInfoEntity po = (CityInfoEntity) data.getSerializableExtra(SelectCityFragment_Result);
            if(po != null && !"".equals(po)) {
                // Wraps the chosen city in a new intent, sets it as the host's RESULT_OK result
                // and closes the host, passing the choice one level further up.
                Intent mIntent = new Intent();
                mIntent.putExtra(SelectCityFragment_Result, po);
                rootActivity.setResult(Activity.RESULT_OK, mIntent);
                rootActivity.finish();
            }
        }
    }
}
