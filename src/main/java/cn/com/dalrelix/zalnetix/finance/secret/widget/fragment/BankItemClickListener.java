/*
 * Takes the clicked search result from the fragment's baseAdapter and puts it in an intent under
 * SelectBankFragment_Result. It sets RESULT_OK on the fragment's root activity and finishes it, so
 * the screen that opened the picker gets the agency back.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;

/**
 * 机构搜索结果点击：选中的机构交回 SelectBankFragment
 */
final class BankItemClickListener implements AdapterView.OnItemClickListener {

    final DatasRefreshFragment fragment;

    BankItemClickListener(DatasRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as it is, with no header offset.
        AgencyInfoEntity po = (AgencyInfoEntity) fragment.baseAdapter.getItem(position);
        Intent mIntent = new Intent();
        mIntent.putExtra(SelectBankFragment.SelectBankFragment_Result, po);
        fragment.rootActivity.setResult(Activity.RESULT_OK, mIntent);
        fragment.rootActivity.finish();
    }
}
