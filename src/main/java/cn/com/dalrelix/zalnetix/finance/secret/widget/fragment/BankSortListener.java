/*
 * Handles clicks on the sorted agency list. The position is shifted back past the headers before
 * SelectBankSortAdapter is read, and the agency is returned with RESULT_OK before the root
 * activity closes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectBankSortAdapter;

/**
 * 机构列表点击：把选中的机构交回给打开选择页的界面
 */
final class BankSortListener implements AdapterView.OnItemClickListener {

    final SelectBankFragment fragment;
    final SelectBankSortAdapter adapter;

    BankSortListener(SelectBankFragment fragment, SelectBankSortAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 列表带有头部（搜索与热门），位置要减去头部个数
        int index = position - ((ListView) parent).getHeaderViewsCount();
        // With 2 headers, position 2 becomes index 0, the first agency. A click on a header gives
        // a negative index and returns with no result, so the page stays open.
        if (index < 0) {
            return;
        }
        AgencyInfoEntity po = (AgencyInfoEntity) adapter.getItem(index);
        Intent mIntent = new Intent();
        mIntent.putExtra(SelectBankFragment.SelectBankFragment_Result, po);
        fragment.rootActivity.setResult(Activity.RESULT_OK, mIntent);
        fragment.rootActivity.finish();
    }
}
