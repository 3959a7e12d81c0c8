/*
 * The clicked city is taken from the SelectHotCityAdapter given at construction rather than from
 * the fragment, and the position indexes it directly. The city is returned under
 * SelectCityFragment_Result with RESULT_OK, and then the root activity closes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectHotCityAdapter;

/**
 * 热门城市点击：把选中的城市交回给打开选择页的界面
 */
final class CityItemListener implements AdapterView.OnItemClickListener {

    final SelectCityFragment fragment;
    final SelectHotCityAdapter adapter;

    CityItemListener(SelectCityFragment fragment, SelectHotCityAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CityInfoEntity po = (CityInfoEntity) adapter.getItem(position);
        Intent mIntent = new Intent();
        mIntent.putExtra(SelectCityFragment.SelectCityFragment_Result, po);
        // setResult has to run before finish, or the opening screen would not receive the city.
        fragment.rootActivity.setResult(Activity.RESULT_OK, mIntent);
        fragment.rootActivity.finish();
    }
}
