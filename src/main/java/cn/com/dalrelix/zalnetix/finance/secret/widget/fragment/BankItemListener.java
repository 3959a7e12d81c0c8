/*
 * The clicked agency is taken from the SelectHotBankAdapter given at construction rather than from
 * the fragment, and the position indexes it directly. The agency is returned under
 * SelectBankFragment_Result with RESULT_OK, and then the root activity closes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectHotBankAdapter;

/**
 * 热门机构点击：把选中的机构交回给打开选择页的界面
 */
final class BankItemListener implements AdapterView.OnItemClickListener {

    final SelectBankFragment fragment;
    final SelectHotBankAdapter adapter;

    BankItemListener(SelectBankFragment fragment, SelectHotBankAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AgencyInfoEntity po = (AgencyInfoEntity) adapter.getItem(position);
        Intent mIntent = new Intent();
        mIntent.putExtra(SelectBankFragment.SelectBankFragment_Result, po);
        // setResult has to run before finish, or the opening screen would not receive the agency.
        fragment.rootActivity.setResult(Activity.RESULT_OK, mIntent);
        fragment.rootActivity.finish();
    }
}
