/*
 * Shows the user's financial plans page by page, with pull-to-refresh, a load-more footer, a
 * search button and an empty-state view. loadPlanningList asks for up to 12 items starting at the
 * adapter's current count, or at 0 when operationType is Clear. onResponse appends the batch, or
 * replaces the list after a Clear, then sets the footer state and the empty view. Refresh objects
 * bound to this fragment are posted 200 ms after view setup and 200 ms after a plan-change or
 * customer-delete event. Error and check-failure callbacks for the same request show the footer's
 * failed state.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeFinancePlanRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupSearchControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.PlanningInfoAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PlanningInfoEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.DeleteCustomerRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.FinancePlanningInfoNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class FinancePlanningFragment extends GroupFinanceSecretFragment implements OnClickListener{
	/**
	 * Shared with the adapter and changed in place by onResponse before notifying it, so it must
	 * not be swapped for a new list object.
	 */
	List<PlanningInfoEntity> productList = new ArrayList<PlanningInfoEntity>();
	/**
	 * ADD appends the next response; Clear starts the request at 0 and makes the response replace
	 * the list, after which onResponse switches back to ADD.
	 */
	DataOperationType operationType;
	
	@ViewInject(viewId = R.id.finance_list_content)
	ListView listview;
	@ViewInject(viewId = R.id.customer_serach_btn,click = true)
	Button searchButton;
	@ViewInject(viewId = R.id.null_pager)
	LinearLayout null_customer_pager;
	@ViewInject(viewId = R.id.null_pager_fragment)
	FrameLayout null_pager_fragment;
	
	//下拉刷新
	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotate_header_list_view_frame;
	
	/**
	 * Uses the same 12 as the requested clientNum; this fragment is its click listener, so footer
	 * taps reach onClick with the id from getLoadMoreLayoutId.
	 */
	LoadMoreController loadMoreView;
	private PlanningInfoAdapter adapt;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_planning, container , false);
		return v;
	}
	
	@Override
	public void onViewCreated(View arg0, Bundle arg1) {
		super.onViewCreated(arg0, arg1);
		
		ViewInjector.getInstance().inject(this,arg0);
		
		View header = LayoutInflater.from(rootActivity).inflate(R.layout.activity_sticky_header2, null, false);
        ViewInjector.getInstance().inject(this, header);
		
        // Starts in append mode, so loads before any Clear continue from the current count.
        operationType=DataOperationType.ADD;
        loadMoreView =new LoadMoreController(12, rootActivity,listview,this);
        loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
	       
        adapt = new PlanningInfoAdapter(rootActivity, productList);
		// The footer is added before setAdapter, while the header is added only after the adapter
		// and its listeners are set.
		listview.addFooterView(loadMoreView.createFooterView());
		listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		listview.setAdapter(adapt);
		
		listview.setOnItemClickListener(adapt);
		listview.setOnItemLongClickListener(adapt);
		
		listview.addHeaderView(header,null,false);
		
		// Hidden until the first response shows whether anything was loaded.
		null_pager_fragment.setVisibility(View.GONE);

        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        rotate_header_list_view_frame.setPtrHandler(new FinancePlanningRefreshHandler(this));
        // The first refresh is not run inline but posted to run 200 ms later through a task bound
        // to this fragment.
        rotate_header_list_view_frame.postDelayed(new FinancePlanningAutoRefreshTask(this), 200);
	}

    @Override
    public void onEventMainThread(EventMessage event) {
    	super.onEventMainThread(event);
    	// Only these two event types schedule the delayed task; every other event goes to the
    	// superclass alone.
    	if(event != null 
    			&& 
    			(	event instanceof ChangeFinancePlanRootEvent
    					|| event instanceof DeleteCustomerRootEvent
    			)
    	) {
    		rotate_header_list_view_frame.postDelayed(new FinancePlanningDelayedRefreshTask(this), 200);
    	}
    }

	/**
	 * Not private, so classes in this package can call it; synchronized keeps two callers from
	 * building and sending requests at once. It sends nothing when there is no current user.
	 */
	final synchronized void loadPlanningList() {
		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (user != null) {
			Long userId = user.getId();
			String userType = CommonHelper.getRegisterTypeDescrible();

			CommonSender sen = new CommonSender();
			sen.setParam("userId", userId);
			sen.setParam("userType", userType);
			sen.setParam("clientNum", 12);
			// The offset is the adapter's own count, without header and footer; for example, with
			// 24 plans shown the next request asks for 12 starting at 24.
			sen.setParam("startNum", adapt.getCount());
			
			if (operationType == DataOperationType.Clear) {
				// Resetting the offset to 0 lets the response rebuild the list from the first
				// item.
				sen.put("startNum",0);
			}

			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest req = new BeanLoginedRequest(sen);
			req.code = code;
			new FinancePlanningInfoNetRecevier().netGetProposalListInfo(rootActivity, req, this);
		}
	
	}
	
	@Override
	public void onErrorResponse(int operationType, String operation, VolleyError error) {
		super.onErrorResponse(operationType, operation, error);
		
		// Only failures of requests of type 2210, the type onResponse handles here, change the
		// footer.
		if (operationType == 2210) {
			loadMoreView.showLoadFailed();
		}
	}
    
	@Override
	public <T> void onResponseCheckFailed(int operationType, int code, String operation, T response) {
		super.onResponseCheckFailed(operationType, code, operation, response);
		
        if (operationType == 2210 
        		&& response instanceof FinancePlanningInfoNetRecevier) {
        	loadMoreView.showLoadFailed();
        }
	}
	
    @Override
    public <T> void onResponse(int operationType,String operation, T response) {
        super.onResponse(operationType, operation, response);
        if (operationType == 2210 && response instanceof FinancePlanningInfoNetRecevier) {
            FinancePlanningInfoNetRecevier prReceiver = ((FinancePlanningInfoNetRecevier) response);
            
            if(prReceiver.datas != null 
            		&& prReceiver.datas.size() >= 0
            		) {
	            // The old rows are cleared only when new data arrives, so they stay visible while
	            // the refresh is in flight; the mode then returns to ADD so later pages append.
	            if(this.operationType == DataOperationType.Clear) {
	                this.operationType = DataOperationType.ADD;
	                productList.clear();
	            }
	            productList.addAll(prReceiver.datas);
	            adapt.notifyDataSetChanged();
	                
	            // A full batch means another page may exist: 12 items shows load-more, 7 shows
	            // load-over. A null datas list also ends paging.
	            if (prReceiver.datas.size() >= 12) {
	            	loadMoreView.showLoadMore();
	            } else {
	            	loadMoreView.showLoadOver();
	            }
            } else {
            	loadMoreView.showLoadOver();
            }
            
            FrameLayout null_pager_fragment = this.null_pager_fragment;
            boolean isGone;
            // Based on the whole adapter count, so appending an empty page after earlier rows
            // keeps this view hidden; it shows only when nothing is loaded at all.
            if( adapt == null || adapt.isEmpty() || adapt.getCount() == 0) {
            	isGone = true;
            } else {
            	isGone = false;
            }
            if (isGone) {
            	null_pager_fragment.setVisibility(View.VISIBLE);
            } else {
            	null_pager_fragment.setVisibility(View.GONE);
            }
        }
    }

	@Override
	public void onClick(View view) {
		// When the role control is missing or UNLOGIN, any tap opens LoginActivity instead of
		// acting on the clicked view.
		if(FinanceSecretApplication.getInstance2().getJoleControl() != null 
				&& FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN ) {
			int id = view.getId();
			CommonHelper.disableViewBriefly(view);
			
			// The footer id is read from the controller at runtime, so it is matched with if/else
			// rather than a switch on constant ids.
			if(id == loadMoreView.getLoadMoreLayoutId()) {
				operationType=DataOperationType.ADD;
				// Forcing ADD makes the request continue from the current count instead of
				// restarting at 0.
				loadPlanningList();
			} else if(id == R.id.customer_serach_btn) {//搜索
				Intent it4 = new Intent(rootActivity, GroupSearchControlActivity.class);
				it4.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", GroupSearchControlActivity.searchFragment);
				Bundle bundle4= new Bundle(); 
				// Uses the same keys as the client-picker fragment but sends Planning instead of
				// CustomerForPlanning.
				bundle4.putSerializable("CommonRefreshFragment_OPeration", SearchType.Planning);
				it4.putExtras(bundle4);
				rootActivity.startActivity(it4);	
			}
		} else {
			startActivity(new Intent(rootActivity, LoginActivity.class));
		}
	}
	
	/**
	 * Declared final, so no subclass can turn off the login requirement.
	 */
	@Override
	public final boolean requiresLogin() {
		return true;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
