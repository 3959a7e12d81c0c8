/*
 * Runs keyword searches over the local city and agency (bank) tables for the search screen and
 * shows the matches in one list. The host passes a SearchType under NESSY_PRAMAS in the fragment
 * arguments. onViewCreated stores it, and every later restartSearch call branches on it to choose
 * the query, the adapter and the item-click listener. The two static query methods build a raw
 * greenDAO LIKE query on three columns. They run it while holding the CityInfoSync class lock and
 * an acquired DAO session, and return an empty list instead of null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.CityInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.control.SearchType;
import cn.com.dalrelix.zalnetix.finance.secret.dao.AgencyInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.dao.CityInfoEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectHotBankAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectHotCityAdapter;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class DatasRefreshFragment extends RefreshFragment {

    /**
     * Argument key for the SearchType. The select fragments put a serializable SearchType under
     * it, and SearchControlActivity copies the launching intent's extras into this fragment's
     * arguments.
     */
    public static final String NESSY_PRAMAS = "DatasRefreshFragment_OPeration";
    /**
     * Same values as SelectCityFragment and SelectBankFragment use for their search requests (101
     * and 102).
     */
    public static final int    SelectCityFragment_Request = 101;
    public static final int    SelectBankFragment_Request = 102;

    /**
     * Bound by ViewInjector in onViewCreated, so it stays null before then; restartSearch relies
     * on it being set.
     */
    @ViewInject(fieldName = "resultList")
    ListView resultList;

    SearchType currentSearchType;
    BaseAdapter baseAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_root_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Injection has to run before restartSearch can touch resultList.
        ViewInjector.getInstance().injectWithClass(DatasRefreshFragment.this, view, cn.com.dalrelix.zalnetix.sdk.R.id.class);
        // A missing SearchType aborts with IllegalAccessError, so the switch in restartSearch
        // never sees a null from this path.
        SearchType operateSearchType = (SearchType) getArguments().get(NESSY_PRAMAS);
        if(operateSearchType == null)
            throw new IllegalAccessError("此处不可接近，SearchType类型不能为空");
        this.currentSearchType = operateSearchType;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void restartSearch(String key) {
        switch (currentSearchType) {
        case City:
            baseAdapter = new SelectHotCityAdapter(rootActivity, queryCities(key));
            resultList.setAdapter(baseAdapter);
            resultList.setOnItemClickListener(new CityItemClickListener(this));
            break;
        case Bank:
            baseAdapter = new SelectHotBankAdapter(rootActivity, queryAgencies(key));
            resultList.setAdapter(baseAdapter);
            resultList.setOnItemClickListener(new BankItemClickListener(this));
            break;
        case Customer://去搜索客户事件
            if (key == null || key.equals("") || key.startsWith(" ")) {
                toast(rootActivity
                        , RootApplication.getInstance().getResources().getString(R.string.search_none));
                break;
            }
            break;
        default:
            break;
        }
    }

    /**
     * Matches q as a substring of CITY_NAME, SPELLING or ABBREVIATION. For example, q "bj" binds
     * "%bj%" to all three placeholders in order. A null q is concatenated into the literal pattern
     * "%null%".
     */
    private static List<CityInfoEntity> queryCities(String q) {
        // Holding the CityInfoSync class lock serializes this query with queryAgencies and with
        // any other code that locks on that class.
        synchronized (CityInfoSync.class) {
            CityInfoEntityDao dao 
                = ((CityInfoEntityDao)FinanceSecretApplication.getDaoSession().acquire().getDao(CityInfoEntity.class));
            de.greenrobot.dao.queries.RawQueryBuilder<CityInfoEntity> builder = de.greenrobot.dao.queries.RawQueryBuilder.createRaw(dao);
            
            String str = "select * from ";
            str += dao.getTablename();
            str += " where CITY_NAME like ? or SPELLING like ? or ABBREVIATION like ? ";
            builder.setSql(str);
            
            builder.setParameters(new String[]{"%" + q + "%", "%" + q + "%", "%" + q + "%"});
            
            // forCurrentThread returns a query instance for the calling thread, and list() runs
            // the SQL and loads every matching row at once.
            List<CityInfoEntity> retList = builder.build().forCurrentThread().list();
            FinanceSecretApplication.getDaoSession().release();
            if (retList == null) {
                retList = new ArrayList<CityInfoEntity>();
            }
            return retList;
        }
    }

    /**
     * Follows the same scheme as queryCities but matches AGENCY_NAME, SPELLING and ABBREVIATION.
     * Because both methods take the same lock, a city search and a bank search never run at the
     * same time.
     */
    private static List<AgencyInfoEntity> queryAgencies(String q) {
        synchronized (CityInfoSync.class) {
            AgencyInfoEntityDao dao 
                = ((AgencyInfoEntityDao)FinanceSecretApplication.getDaoSession().acquire().getDao(AgencyInfoEntity.class));
            de.greenrobot.dao.queries.RawQueryBuilder<AgencyInfoEntity> builder = de.greenrobot.dao.queries.RawQueryBuilder.createRaw(dao);
            
            String str = "select * from ";
            str += dao.getTablename();
            str += " where AGENCY_NAME like ? or SPELLING like ? or ABBREVIATION like ? ";
            builder.setSql(str);
            
            builder.setParameters(new String[]{"%" + q + "%", "%" + q + "%", "%" + q + "%"});
            
            List<AgencyInfoEntity> retList = builder.build().forCurrentThread().list();
            FinanceSecretApplication.getDaoSession().release();
            if (retList == null) {
                retList = new ArrayList<AgencyInfoEntity>();
            }
            return retList;
        }
    }
}
