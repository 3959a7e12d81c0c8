/*
 * Provides rows of city names, either for the hot-city picker or for a caller-supplied list. The
 * one-argument constructor loads the cities flagged IS_HOT = 'Y' and uses the hot layout. The
 * two-argument constructor shows the given list with the list layout. getView picks the layout by
 * listMode and fills HotCityHolder.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.CityInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.dao.CityInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class SelectHotCityAdapter extends BaseAdapter {

	public SelectHotCityAdapter(Context context) {
		super();
		this.context = context;
		cities = loadHotCities();
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * The given list is used as is, not copied, so it must be non-null, and later edits to it are
	 * what getCount and getItem see.
	 */
	public SelectHotCityAdapter(Context context,List<CityInfoEntity> poiItems) {
		super();
		this.context = context;
		cities = poiItems;
		inflater = LayoutInflater.from(context);
		listMode = true;
	}

	private Context context;
	List<CityInfoEntity> cities;
	LayoutInflater inflater;
	boolean listMode = false;
	@Override
	public int getCount() {

		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int postion, View view, ViewGroup parent) {
		// A view is inflated only once and then recycled, and listMode never changes after
		// construction, so reused views always match the mode.
		if (view == null) {
			view = listMode?inflater
					.inflate(R.layout.adapter_choose_listcity, parent, false):inflater
					.inflate(R.layout.adapter_choose_hotcity, parent, false);
		}
		HotCityHolder holder = (HotCityHolder) view
				.getTag();
		if (holder == null) {
			holder = new HotCityHolder();
			ViewInjector.getInstance().injectWithClass(holder, view,
					R.id.class);
			view.setTag(holder);
		}
		CityInfoEntity info = (CityInfoEntity) getItem(postion);
		if (info != null) {
			ViewInjector.hideViews(holder);
			if (info.cityName != null) {
				holder.cityView.setText("" + info.cityName);
				holder.cityView.setVisibility(View.VISIBLE);
			} 
		}
		return view;
	}
	
	/**
	 * Queries the city table for rows with IS_HOT equal to 'Y', holding the CityInfoSync class
	 * lock and the acquired DAO session until the list is read. The query is built for the current
	 * thread, a null result becomes an empty list, and no sorting is applied.
	 */
	private static List<CityInfoEntity> loadHotCities() {
		List<CityInfoEntity> cityList = null;
		synchronized (CityInfoSync.class) {
			CityInfoEntityDao dao = (CityInfoEntityDao) FinanceSecretApplication.getDaoSession().acquire().getDao(
					CityInfoEntity.class);
			final de.greenrobot.dao.queries.RawQueryBuilder<CityInfoEntity> rawQueryBuilder = de.greenrobot.dao.queries.RawQueryBuilder.createRaw(dao);

			rawQueryBuilder.setSql("select * from " + dao.getTablename()+ " where IS_HOT = ? ");
			rawQueryBuilder.setParameters(new String[]{"Y"});
			cityList = rawQueryBuilder.build().forCurrentThread().list();

			
			FinanceSecretApplication.getDaoSession().release();
			
			if(cityList==null){
				cityList = new ArrayList<CityInfoEntity>();
			}
		}
		return cityList;
	}

}
