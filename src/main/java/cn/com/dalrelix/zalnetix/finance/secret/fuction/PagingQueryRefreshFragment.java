/*
 * Base class for keyword searches that load results in pages of 12. It keeps the last keyword and
 * an operation mode: Clear means the next response replaces the list, and ADD means it appends. A
 * subclass's search adds paging values through addPagingParams. Its response handler calls
 * mergePage and, when that returns false, finishLoading. setupLoadMore must run before any click
 * or response, because every footer method uses loadMoreView.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.RefreshFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.Refreshable;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;

import com.android.volley.VolleyError;

import java.util.List;

/**
 * Base fragment for keyword searches whose results are loaded page by page.
 */
public abstract class PagingQueryRefreshFragment extends RefreshFragment implements View.OnClickListener, Refreshable {
    /**
     * Holds the last keyword; while it is empty, load-more clicks send nothing.
     */
    protected String currentSearch = "";

    protected LoadMoreController loadMoreView;
    
    /**
     * Written under the fragment's lock and read in response callbacks; volatile makes every write
     * visible to those reads.
     */
    protected volatile DataOperationType operationType;

    /**
     * Adds the load-more footer to the list, 12 records per page.
     */
    public final void setupLoadMore(ListView listView) {
        // The page size of 12 here matches recordNum in addPagingParams and the size check in
        // mergePage.
        loadMoreView = new LoadMoreController(12, rootActivity, listView, this);
        listView.addFooterView(loadMoreView.createFooterView());
        operationType = DataOperationType.Clear;
    }

    @Override
    public void onClick(View v) {
        // If the login state is missing or not logged in, a click opens LoginActivity instead of
        // loading more.
        if(FinanceSecretApplication.getInstance2().getJoleControl() != null && FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
        int id = v.getId();
        // The clicked view is briefly disabled, so a fast second tap does not send a duplicate
        // page request.
        CommonHelper.disableViewBriefly(v);
        if (id == loadMoreView.getLoadMoreLayoutId() && currentSearch != null && !currentSearch.equals("")) {
            String searchStr = currentSearch;
            synchronized (this) {
                // The mode switches to ADD before search, so addPagingParams starts at the current
                // row count and the response is appended.
                operationType = DataOperationType.ADD;
                search(searchStr);
            }
        }
        }else{
            Intent intent = new Intent(rootActivity, LoginActivity.class);
            startActivity(intent);
        }
    }
    
    @Override
    public final void restartSearch(String keyword) {
        synchronized (this) {
            operationType = DataOperationType.Clear;
            search(keyword);
        }
    }

    public abstract void search(String keyword);

    /**
     * Sets the page size and the start index of the next page.
     */
    protected final void addPagingParams(CommonSender senderBase, BaseAdapter adapter) {
        senderBase.setParam("recordNum", 12);
        // For example, with 24 rows loaded in ADD mode, startNum is 24; on Clear, or with no
        // adapter yet, it is 0.
        if (operationType == DataOperationType.Clear || adapter == null) {
            senderBase.put("startNum", 0);
        } else {
            senderBase.setParam("startNum", adapter.getCount());
        }
    }

    /**
     * Appends a loaded page to the current list.
     * 
     * @return true if the result was handled as an additional page
     */
    protected final <T> boolean mergePage(BaseAdapter adapter, List<T> oldList, List<T> newList) {
        // Outside ADD mode this returns false, and the caller replaces its adapter instead.
        if (operationType == DataOperationType.ADD) {
            if (newList == null || newList.size() == 0) {
                loadMoreView.showLoadOver();
            } else {
                oldList.addAll(newList);
                adapter.notifyDataSetChanged();
                // A full page of 12 keeps "load more" available; a shorter page, such as 5 rows,
                // shows the end of the list.
                if (newList.size() >= 12) {
                    loadMoreView.showLoadMore();
                } else {
                    loadMoreView.showLoadOver();
                }
            }
            // Returns true even when the new page is empty, so the caller keeps its current rows.
            return true;
        }
        return false;
    }

    protected final <T> void finishLoading() {
        // In ADD mode the footer state was already set by mergePage, so only a fresh search
        // collapses it.
        if (operationType == DataOperationType.Clear) {
            loadMoreView.collapse();
        }
    }
    
    @Override
    public <T> void onResponseCheckFailed(int requestCode, int code, String result, T t) {
        super.onResponseCheckFailed(requestCode, code, result, t);
        // A failed check or a network error shows the footer's failed state, so the user can try
        // again.
        loadMoreView.showLoadFailed();
    }
    
    @Override
    public void onErrorResponse(int code, String result, VolleyError t) {
        super.onErrorResponse(code, result, t);
        loadMoreView.showLoadFailed();
    }

}
