/*
 * Shows a paged list of plans, twelve at a time, in a ListView inside a pull-to-refresh frame,
 * with a load-more footer. onViewCreated wires the views, an adapter over infoList and the footer,
 * then posts BestPlanAutoRefreshTask 200 ms later. loadBestPlans sends a request that starts at
 * the adapter's row count, or at 0 while operationType is Clear, and onResponse with code 802
 * appends the rows or replaces them. operationType is the state shared between the load paths and
 * the response, so Clear has to be set before loadBestPlans is called for a request to restart at
 * row 0 and replace the list.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BestPlanAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BestPlanInfoRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class BestPlanFragment extends FinanceSecretFragment implements View.OnClickListener{
	@ViewInject(fieldName="profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName="title")
	TextView title;
	@ViewInject(fieldName="rotate_header_list_view_frame")
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(fieldName="layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName="layout_null_info")
	RelativeLayout layout_null_info;
	
	private BestPlanAdapter adapt;
	private int stary = 1;
	public static final String USER_ID = "user_id";
	
	LoadMoreController loadMoreView;
	List<PlanDetailInfoEntity> infoList = new ArrayList<PlanDetailInfoEntity>();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_best_plan, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The annotated view fields stay null until injection runs, so this must come before any
		// of them is used.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		profole_return.setOnClickListener(this);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_plan));
		operationType = DataOperationType.ADD;
		// The page size 12 matches the accountNum sent and the short-page test in onResponse;
		// passing this routes footer clicks to onClick.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		adapt = new BestPlanAdapter(rootActivity,infoList);
		// The footer is added before setAdapter, which older Android versions require for ListView
		// footers.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Blocking descendant focus lets row taps reach the item click listener set below instead
		// of being taken by focusable children.
		layout_ptoducts_listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);  
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new BestPlanRefreshHandler(this));
		rotate_header_list_view_frame.postDelayed(new BestPlanAutoRefreshTask(this), 200);
	}

	final void loadBestPlans(){
		CommonSender sender = new CommonSender();
		sender.put("accountNum", 12);
		// Continues from the rows the adapter already holds. The footer is not counted, so after
		// two full pages (24 rows) the next request asks from 24.
		sender.put("startNum", adapt.getCount());
		if(operationType == DataOperationType.Clear){
    		sender.put("startNum", 0);
    	}
		String signatureMd5 = RootApplication.getSignatureMd5();
		BeanRequest<CommonSender> request = new BeanRequest<CommonSender>(sender);
		request.code = signatureMd5;
		new BestPlanInfoRecevier().netGetBestAdvisors(rootActivity, request,this);
	}
	
	DataOperationType operationType;
	@SuppressWarnings("unchecked")
	@Override
	public <T> void onResponse(int postion, String reqPath, T bean) {
		super.onResponse(postion, reqPath, bean);
		// 802 marks the best-plans reply; other codes are left to the superclass.
		if(postion == 802 && bean != null && bean instanceof BestPlanInfoRecevier){
			BestPlanInfoRecevier datas = (BestPlanInfoRecevier)bean;
			if(datas.datas != null && datas.datas.size() > 0){
				layout_null_info.setVisibility(View.GONE);
				// A pending Clear is applied when rows arrive, or by an empty response.
				if(operationType == DataOperationType.Clear){
					operationType = DataOperationType.ADD;
					infoList.clear();
				}
				infoList.addAll(datas.datas);
				adapt.notifyDataSetChanged();
				// A page shorter than 12 ends paging: 7 rows show "load over". Exactly 12 keeps
				// "load more", and if the next page is empty, the else branch ends paging.
				if(datas.datas.size() < 12){
					loadMoreView.showLoadOver();
				}else{
					loadMoreView.showLoadMore();
				}
			}else{
				// The empty placeholder appears only when nothing is loaded at all. An empty later
				// page keeps the rows already shown; an empty refresh empties the list.
				if(operationType == DataOperationType.Clear){
					operationType = DataOperationType.ADD;
					infoList.clear();
					adapt.notifyDataSetChanged();
				}
				if(adapt.getCount() == 0) layout_null_info.setVisibility(View.VISIBLE);
				loadMoreView.showLoadOver();
			}
		}
	}
	
	@Override
	public void onErrorResponse(int postion, String reqPath, VolleyError error) {
		super.onErrorResponse(postion, reqPath, error);
		// The placeholder is shown on any error, even when rows are already on screen.
		layout_null_info.setVisibility(View.VISIBLE);
	}
	
	// Back button closes the page; the load-more footer requests the next page
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.profole_return){
			getActivity().finish();
		}else if(id == loadMoreView.getLoadMoreLayoutId()){
			CommonHelper.disableViewBriefly(v);
        	// Forcing ADD makes the footer request continue from the current row count even if a
        	// Clear was still pending.
        	operationType = DataOperationType.ADD;
        	loadBestPlans();
		}
	}
}
