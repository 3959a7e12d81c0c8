/*
 * Provides rows of agency names, either for the hot-bank picker or for a caller-supplied list. The
 * one-argument constructor queries the agencies flagged IS_HOT = 'Y' and uses the hot layout. The
 * two-argument constructor takes the given list and uses the list layout. getView inflates the
 * layout chosen by listMode and fills HotBankHolder.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.CityInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.dao.AgencyInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class SelectHotBankAdapter extends BaseAdapter {

	public SelectHotBankAdapter(Context context) {
		super();
		this.context = context;
		banks = loadHotBanks();
		inflater = LayoutInflater.from(context);
	}
	
	/**
	 * Keeps the caller's list itself, so it must be non-null for getCount, and later changes to it
	 * show through this adapter.
	 */
	public SelectHotBankAdapter(Activity context,List<AgencyInfoEntity> banks) {
		super();
		this.context = context;
		this.banks = banks;
		inflater = LayoutInflater.from(context);
		listMode = true;
	}

	private Context context;
	List<AgencyInfoEntity> banks;
	LayoutInflater inflater;
	boolean listMode = false;
	@Override
	public int getCount() {

		return banks.size();
	}

	@Override
	public Object getItem(int position) {
		return banks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int postion, View view, ViewGroup parent) {
		// listMode is fixed per adapter, so a recycled view already has the layout this adapter
		// would inflate.
		if (view == null) {
			view = listMode?inflater
					.inflate(R.layout.adapter_choose_listbank, parent, false):inflater
					.inflate(R.layout.adapter_choose_hotbank, parent, false);
		}
		HotBankHolder holder = (HotBankHolder) view
				.getTag();
		if (holder == null) {
			holder = new HotBankHolder();
			ViewInjector.getInstance().injectWithClass(holder, view,
					R.id.class);
			view.setTag(holder);
		}
		AgencyInfoEntity info = (AgencyInfoEntity) getItem(postion);
		if (info != null) {
			ViewInjector.hideViews(holder);
			if (info.agencyName != null) {
				holder.bankView.setText("" + info.agencyName);
				holder.bankView.setVisibility(View.VISIBLE);
			} 
		}
		return view;
	}
	
	/**
	 * Runs a raw query on the agency table for rows whose IS_HOT column equals 'Y', under the
	 * CityInfoSync class lock and between acquiring and releasing the DAO session. The query is
	 * bound to the calling thread, and a null result becomes an empty list. The rows are not
	 * sorted here.
	 */
	private static List<AgencyInfoEntity> loadHotBanks() {
		List<AgencyInfoEntity> bankList = null;
		synchronized (CityInfoSync.class) {
			AgencyInfoEntityDao dao = (AgencyInfoEntityDao) FinanceSecretApplication.getDaoSession().acquire().getDao(
					AgencyInfoEntity.class);
			final de.greenrobot.dao.queries.RawQueryBuilder<AgencyInfoEntity> rawQueryBuilder = de.greenrobot.dao.queries.RawQueryBuilder.createRaw(dao);

			rawQueryBuilder.setSql("select * from " + dao.getTablename()+ " where IS_HOT = ? ");
			rawQueryBuilder.setParameters(new String[]{"Y"});
			bankList = rawQueryBuilder.build().forCurrentThread().list();

			
			FinanceSecretApplication.getDaoSession().release();
			
			if(bankList==null){
				bankList = new ArrayList<AgencyInfoEntity>();
			}
		}
		return bankList;
	}

}
