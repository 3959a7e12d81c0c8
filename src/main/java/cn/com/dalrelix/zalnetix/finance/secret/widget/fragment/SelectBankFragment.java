/*
 * Bank picker screen. Its list has a header holding a search entry and a grid of popular banks,
 * above a sticky-header list of all banks. Tapping the search entry opens
 * SearchFragmentControlActivity with SearchType.Bank under request code 102. When that activity
 * returns an AgencyInfoEntity under SelectBankFragment_Result, the fragment sets it as the host
 * activity's RESULT_OK result and finishes the host. Taps in the grid and in the list go to
 * BankItemListener and BankSortListener, each given this fragment and its adapter.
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
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectBankSortAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectHotBankAdapter;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist.StickyListHeadersListView;
import cn.com.dalrelix.zalnetix.sdk.widget.gridview.CustomGridView;

public class SelectBankFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * Same value as DatasRefreshFragment.SelectBankFragment_Request; onActivityResult checks it to
     * recognise the search screen's reply.
     */
    public static final int SelectBankFragment_Request = 102;

    /**
     * Extra key used both to read the chosen AgencyInfoEntity from the search reply and to write
     * it into the host's result.
     */
    public static final String SelectBankFragment_Result = "Select_SelectBankFragment_Result";

    @ViewInject(fieldName = "title") TextView title;
    @ViewInject(fieldName = "profole_return") LinearLayout profole_return;

    @ViewInject(fieldName = "searchLayout") LinearLayout searchLayout;// 搜索

    @ViewInject(fieldName = "single_gistView") CustomGridView single_gistView;// 热门银行

    @ViewInject(fieldName = "stickyList") StickyListHeadersListView stickyList;// 银行列表

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_selectbank, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the annotated fields against the fragment's root layout.
        ViewInjector.getInstance().injectWithClass(SelectBankFragment.this, view, cn.com.dalrelix.zalnetix.sdk.R.id.class);

        title.setText(this.getResources(R.string.fragment_selectbank_title));
        profole_return.setOnClickListener(this);

        // 头部
        View header = LayoutInflater.from(rootActivity).inflate(R.layout.fragment_choose_selectbank_top, null);
        // The header is inflated separately, so it gets its own injection pass before searchLayout
        // and single_gistView are used below.
        ViewInjector.getInstance().injectWithClass(SelectBankFragment.this, header,
                cn.com.dalrelix.zalnetix.sdk.R.id.class);
        searchLayout.setOnClickListener(this);
        SelectHotBankAdapter mHotcityAdapter = new SelectHotBankAdapter(rootActivity);
        single_gistView.setAdapter(mHotcityAdapter);
        single_gistView.setOnItemClickListener(new BankItemListener(this, mHotcityAdapter));

        // sticky
        stickyList.addHeaderView(header);
        // Adds the header to the sticky list, so the search entry and the popular grid scroll
        // together with the bank list.
        stickyList.setDrawingListUnderStickyHeader(true);
        stickyList.setAreHeadersSticky(true);

        SelectBankSortAdapter mcityAdapter = new SelectBankSortAdapter(rootActivity);
        stickyList.setAdapter(mcityAdapter);
        stickyList.setOnItemClickListener(new BankSortListener(this, mcityAdapter));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back control finishes the whole host activity, not just this fragment.
        if (id == R.id.profole_return) {
            rootActivity.finish();
        } else if (id == R.id.searchLayout) {
            Intent mIntent = new Intent(rootActivity, SearchFragmentControlActivity.class);
            // Index 0 selects DatasRefreshFragment, and the SearchType in the bundle tells it to
            // search banks.
            mIntent.putExtra(SearchFragmentControlActivity.FRAGMENT_INDEX, SearchFragmentControlActivity.searchFragment);
            Bundle bundle = new Bundle();
            bundle.putSerializable(DatasRefreshFragment.NESSY_PRAMAS, SearchType.Bank);
            mIntent.putExtras(bundle);
            // Started from the fragment with request code 102, so the reply is handled by
            // onActivityResult below.
            startActivityForResult(mIntent, SelectBankFragment_Request);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any reply to request 102 that carries data is inspected.
        if(requestCode == SelectBankFragment_Request && null != data) {
            // /搜索界面返回
            AgencyInfoEntity po = (AgencyInfoEntity) data.getSerializableExtra(SelectBankFragment_Result);
            if(po != null && !"".equals(po)) {
                Intent mIntent = new Intent();
                mIntent.putExtra(SelectBankFragment_Result, po);
                // Passes the chosen bank up to whoever started the host activity, then closes the
                // host.
                rootActivity.setResult(Activity.RESULT_OK, mIntent);
                rootActivity.finish();
            }
        }
    }

}
