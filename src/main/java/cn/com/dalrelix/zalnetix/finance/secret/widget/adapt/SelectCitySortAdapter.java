/*
 * Lists every stored city grouped by the first character of its spelling, with sticky letter
 * headers and a section index. The constructor loads and sorts the cities once. It builds the
 * start index of each group, then each group's letter from those starts. The remaining methods
 * only read these tables, and getView reuses rows through CityItemHolder.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.CitySpellingComparator;
import cn.com.dalrelix.zalnetix.finance.secret.control.CityInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.dao.CityInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCitySortAdapter extends BaseAdapter  implements SectionIndexer, StickyHeaderAdapter{

	public SelectCitySortAdapter(Context context) {
		super();
		this.context = context;

		// The cities must be loaded before the tables are built, and sectionPositions before
		// sectionLetters, since the letters array takes its length from the positions.
		cities = loadCities();

		inflater = LayoutInflater.from(context);

		// 建立各分组的起始位置表
		sectionPositions = buildSectionPositions();
		// 构建它的字母表
		sectionLetters = buildSectionLetters();

	}

	/**
	 * With starts [0, 1, 4] over spellings beginning b, c, c, c, d, this gives [b, c, d].
	 */
	private Character[] buildSectionLetters() {
		Character[] letters = new Character[sectionPositions.length];
		for (int i = 0; i < sectionPositions.length; i++) {
			// 取每个分组首项拼音的首字母
			letters[i] = cities.get(sectionPositions[i]).getSpelling()
					.charAt(0);
		}
		return letters;
	}

	/**
	 * Index 0 always starts a group when the list is non-empty, and each later index whose first
	 * spelling character differs from the one before starts another. First letters b, c, c, c, d
	 * therefore give [0, 1, 4]. A null or empty list yields an empty array.
	 */
	private int[] buildSectionPositions() {
		List<Integer> positions = new ArrayList<Integer>();
		if (null != cities && cities.size() > 0) {
			// 第一个分组从位置0开始，此后拼音首字母每变化一次就记录一个新分组的位置
			char letter = cities.get(0).getSpelling().charAt(0);
			positions.add(0);
			for (int counter = 1; counter < cities.size(); counter++) {
				if (cities.get(counter).getSpelling().charAt(0) != letter) {
					letter = cities.get(counter).getSpelling().charAt(0);
					positions.add(counter);
				}
			}
		}

		int[] sections = new int[positions.size()];
		for (int counter = 0; counter < positions.size(); counter++) {
			sections[counter] = positions.get(counter);
		}

		return sections;
	}

	private final Context context;
	List<CityInfoEntity> cities;
	private int[] sectionPositions;
	private LayoutInflater inflater;

	private Character[] sectionLetters;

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
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_choose_selectcity, parent,
					false);
		}
		// The injected holder is stored in the row's tag the first time, so a recycled row reuses
		// it.
		CityItemHolder holder = (CityItemHolder) view.getTag();
		if (holder == null) {
			holder = new CityItemHolder(this);
			ViewInjector.getInstance().injectWithClass(holder, view, R.id.class);
			view.setTag(holder);
		}
		CityInfoEntity info = (CityInfoEntity) getItem(postion);
		if (info != null) {
			ViewInjector.hideViews(holder);
			if (info.cityName != null) {
				holder.nameView.setText("" + info.cityName);
				holder.nameView.setVisibility(View.VISIBLE);
			}
		}
		return view;
	}

	@Override
	public final View getHeaderView(final int position, View convertView,
			final ViewGroup parent) {
		CityHeaderHolder headerHolder;
		if (convertView == null) {
			headerHolder = new CityHeaderHolder(SelectCitySortAdapter.this);
			convertView = inflater.inflate(R.layout.adapter_header_selectbank,
					parent, false);
			headerHolder.headerText = (TextView) convertView
					.findViewById(R.id.text1);
			convertView.setTag(headerHolder);
		} else {
			headerHolder = (CityHeaderHolder) convertView.getTag();
		}

		// The text is upper-cased while getHeaderId keeps the raw character, so 'c' and 'C'
		// spellings get different headers with identical text.
		CharSequence headerChar = null;
		try {
			headerChar = cities.get(position).getSpelling().toUpperCase()
					.subSequence(0, 1);
		} catch (Exception e) {
			headerChar = cities.get(position).getSpelling()
					.subSequence(0, 1);
		}
		headerHolder.headerText.setText(headerChar);

		return convertView;

	}

	@Override
	public final long getHeaderId(final int position) {
		return cities.get(position).getSpelling().subSequence(0, 1).charAt(0);
	}

	@Override
	public int getPositionForSection(int section) {
		// Clamps into range: with starts [0, 1, 4], section 9 gives position 4 and section -2
		// gives position 0. With no sections it gives 0.
		if (sectionPositions.length == 0)
			return 0;

		if (section >= sectionPositions.length)
			section = sectionPositions.length - 1;
		else if (section < 0)
			section = 0;

		// 得到当前位置
		return sectionPositions[section];
	}

	@Override
	public int getSectionForPosition(int position) {
		for (int counter = 0; counter < sectionPositions.length; counter++) {
			if (position < sectionPositions[counter]) {
				return counter - 1;
			}
		}

		return sectionPositions.length - 1;
	}

	@Override
	public Object[] getSections() {
		return sectionLetters;
	}
	
	/**
	 * Loads all cities under the CityInfoSync class lock shared with the other loaders here,
	 * between acquiring and releasing the DAO session. A null result becomes an empty list, which
	 * is then sorted with CitySpellingComparator.
	 */
	public static List<CityInfoEntity> loadCities() {
		List<CityInfoEntity> cityList = null;
		synchronized (CityInfoSync.class) {
			CityInfoEntityDao dao = (CityInfoEntityDao) FinanceSecretApplication.getDaoSession().acquire().getDao(
					CityInfoEntity.class);
			cityList = dao.loadAll();
			if(cityList==null){
				cityList = new ArrayList<CityInfoEntity>();
			}
			
			Collections.sort(cityList, new CitySpellingComparator());
		
			FinanceSecretApplication.getDaoSession().release();
		}
		return cityList;
	}

}
