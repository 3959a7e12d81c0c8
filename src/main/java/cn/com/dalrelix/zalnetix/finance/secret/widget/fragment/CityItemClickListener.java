/*
 * Takes the clicked search result from the fragment's baseAdapter and puts it in an intent under
 * SelectCityFragment_Result. It sets RESULT_OK on the fragment's root activity and finishes it, so
 * the screen that opened the picker gets the city back.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;

/**
 * 城市搜索结果点击：选中的城市交回 SelectCityFragment
 */
final class CityItemClickListener implements AdapterView.OnItemClickListener {

    final DatasRefreshFragment fragment;

    CityItemClickListener(DatasRefreshFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used as it is, with no header offset.
        CityInfoEntity po = (CityInfoEntity) fragment.baseAdapter.getItem(position);
        Intent mIntent = new Intent();
        mIntent.putExtra(SelectCityFragment.SelectCityFragment_Result, po);
        fragment.rootActivity.setResult(Activity.RESULT_OK, mIntent);
        fragment.rootActivity.finish();
    }
}
