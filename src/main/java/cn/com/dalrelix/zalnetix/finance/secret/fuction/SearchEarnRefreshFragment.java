/*
 * Searches planners by keyword and shows them in a list. onViewCreated reads the required
 * SearchType from the arguments. restartSearch acts only for the Planner type, and only with a
 * logged-in user and a keyword that does not start with a space. It sends the keyword with the
 * signature digest to the planner search receiver. onResponse handles request code 603 from that
 * receiver and always replaces the list's adapter with a FindPlanAdapter. Paging is not used, so
 * each search shows a single result set.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FindPlanAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetPlanInfoListNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.RefreshFragment;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import java.util.ArrayList;

/**
 * Searches planners by keyword.
 */
public class SearchEarnRefreshFragment extends RefreshFragment {

    /**
     * Argument key for the SearchType; onViewCreated throws if the value is missing.
     */
    public static final String NESSY_PRAMAS = "CommonRefreshFragment_OPeration";

    /**
     * Only the Planner value leads to a request; restartSearch ignores every other type.
     */
    SearchType currentSearchType;

    BaseAdapter baseAdapter;
    
    @ViewInject(fieldName="resultList")
    ListView resultList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_root_search, container, false);
        // Views are injected here, so resultList is already set when onViewCreated and later
        // callbacks run.
        ViewInjector.getInstance().injectWithClass(this, v, R.id.class);
        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().inject(this, view);
        Bundle bundle = getArguments();
        // A missing SearchType ends in IllegalAccessError, so callers must always put it into the
        // arguments.
        SearchType op = (SearchType) bundle.get(NESSY_PRAMAS);
        if (op == null)
            throw new IllegalAccessError("此处不可接近，SearchType类型不能为空");
        this.currentSearchType = (SearchType) op;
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
    public final void restartSearch(String info) {
        // Only Planner is handled; for every other type the call does nothing.
        switch (currentSearchType) {
        case Planner:
            
            UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            // If no user is logged in, the search ends without a request and without a message.
            if(userModel == null)
                break;
            // An empty keyword, or one that starts with a space, shows the search_none toast and
            // sends nothing.
            if (info == null || info.equals("") || info.startsWith(" ")) {
                toast(rootActivity, this.getResources().getString(R.string.search_none));
            } else {
                FinanceSecretApplication application = FinanceSecretApplication.getInstance2();
                CommonSender heightModel = new CommonSender();
                // Only the keyword is sent; no paging or user fields are added, unlike the paged
                // searches.
                heightModel.setParam("searchKey", info);
                String md5 = RootApplication.getSignatureMd5();
                BeanLoginedRequest<CommonSender> r = new BeanLoginedRequest<CommonSender>(heightModel);
                r.code = md5;
                // The application, not the activity, is passed as the context. The reply comes
                // back through onResponse with request code 603.
                new GetPlanInfoListNetRecevier().netGetSearchAdvisors(application, r, this);
            }
            break;

        default:
            break;
        }

    }
    
    @Override
    public <T> void onResponse(int requestCode, String result, T t) {
        super.onResponse(requestCode, result, t);
        // A toast helper holding the no-results text is created on every response;
        // ToastHelper.show() is called only in the empty branch below.
        new ToastHelper(rootActivity, rootActivity.getResources().getString(R.string.no_search_datas));
        if (requestCode == 603
                && t instanceof GetPlanInfoListNetRecevier) {

            GetPlanInfoListNetRecevier recevier = (GetPlanInfoListNetRecevier) t;
            // Null and empty results are handled the same way.
            if (recevier.datas == null || recevier.datas.size() == 0) {
                // An empty list replaces the previous results, so an empty search clears the
                // screen; no item click listener is set in this branch.
                baseAdapter = new FindPlanAdapter(rootActivity, new ArrayList<>());
                resultList.setAdapter(baseAdapter);
                ToastHelper.show();
            } else {
                baseAdapter = new FindPlanAdapter(rootActivity, recevier.datas);
                resultList.setAdapter(baseAdapter);
                // The adapter also serves as the click listener, so tapping a row is handled by
                // FindPlanAdapter.
                resultList.setOnItemClickListener((FindPlanAdapter) baseAdapter);
            }
        }
    }
}
