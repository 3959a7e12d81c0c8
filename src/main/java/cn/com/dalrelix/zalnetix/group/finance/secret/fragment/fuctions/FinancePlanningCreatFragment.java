/*
 * Lists clients to pick from when starting a new financial plan, with pull-to-refresh and a search
 * button. onViewCreated injects the views and attaches an adapter that starts with an empty list
 * and also handles row clicks. It then gives the refresh frame a handler bound to this fragment
 * and starts the first asynchronous load. Later reloads come from onEventMainThread when a
 * customer-load event names ClientCustomerSyncTask as its source.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupSearchControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientCustomerAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientListLoadTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.LoadCustomerOverRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.executor.AsyncExecutor;
import cn.com.dalrelix.zalnetix.sdk.executor.ExecutorRegistry;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;

/**
 * Description :创建理财规划客户选择
 */
public class FinancePlanningCreatFragment  extends GroupFinanceSecretFragment implements OnClickListener {
	
	/**
	 * Built around an empty list and also registered as the list's item click listener, so row
	 * selection is handled inside the adapter.
	 */
	ClientCustomerAdapter adapter;
	/**
	 * Holds the most recent non-null event passed to onEventMainThread.
	 */
	EventMessage event = null;
	public boolean isInit = true;
	
	@ViewInject(viewId = R.id.stickListView)
	ListView stickyList;
	@ViewInject(viewId = R.id.search_layout)
	LinearLayout searchLayout;
	@ViewInject(viewId = R.id.showTitleBar_tv_title)
	TextView title;
	@ViewInject(viewId = R.id.showTitleBar_iv_return_to_layout,click=true)
	LinearLayout profole_return;
	@ViewInject(viewId = R.id.customer_serach_btn,click=true)
	Button searchButton;
	
	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout mPtrFrame;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_planning_customer, container,false);
	}
	

	@Override
	public void onViewCreated(View arg0, Bundle arg1) {
		super.onViewCreated(arg0, arg1);
		
		// Must run before any annotated field is used below, since those fields are unset until
		// injection.
		ViewInjector.getInstance().inject(this,arg0);
		
		title.setText(RootApplication.getInstance().getResources().getString(R.string.finance_planning_title));
		
		// The header is inflated without a parent and injected on its own, so annotated views that
		// live in the header are found there rather than in the root view.
		View header = LayoutInflater.from(rootActivity).inflate(R.layout.activity_sticky_header, null, false);
        ViewInjector.getInstance().inject(this, header);
		
	    ArrayList<ClientCustomerEntity> customerList = new ArrayList<ClientCustomerEntity>();

		adapter = new ClientCustomerAdapter(rootActivity, customerList);
		stickyList.addHeaderView(header,null,false);
		// Blocking descendant focus keeps focusable children inside rows from taking taps, so the
		// item click listener still fires.
		stickyList.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		stickyList.setAdapter(adapter);
		stickyList.setOnItemClickListener(adapter);
		
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.disableWhenHorizontalMove(true);
		mPtrFrame.setPtrHandler(new FinancePlanningCreatRefreshHandler(this));
		// Runs only after the adapter and refresh frame are ready, so the callback has a list to
		// fill.
		loadCustomers();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

    @Override
    public void onEventMainThread(EventMessage event) {
    	super.onEventMainThread(event);
    	if (event != null) {
    		this.event = event;
    		if(event instanceof LoadCustomerOverRootEvent) {
    			LoadCustomerOverRootEvent loadCustomerOverRootEvent = (LoadCustomerOverRootEvent)event;
    			// Only this source triggers a reload; other sources still reach CommonHelper.init
    			// below. comin must be non-null here, or equals throws.
    			if(loadCustomerOverRootEvent.comin.equals(ClientCustomerSyncTask.class.getCanonicalName())) {
	        		loadCustomers();
	        	}
    			
    			event = this.event;	
    			CommonHelper.init();
    		}
    	} 
    }
    
	/**
	 * Each call creates a new ExecutorRegistry and casts its executor to AsyncExecutor, which
	 * throws ClassCastException if it is another type; results come back through a
	 * FinancePlanningDataCallback bound to this fragment.
	 */
	private void loadCustomers() {
		((AsyncExecutor)new ExecutorRegistry().getExecutor()).execute(new ClientListLoadTask(rootActivity, new FinancePlanningDataCallback(this)));
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.showTitleBar_iv_return_to_layout:
			rootActivity.finish();
			break;
		case R.id.customer_serach_btn://搜索
			Intent it4 = new Intent(rootActivity, GroupSearchControlActivity.class);
			// The receiving activity must look up these exact key strings; CustomerForPlanning is
			// the value that separates this search from the one FinancePlanningFragment starts
			// with Planning.
			it4.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", GroupSearchControlActivity.searchFragment);
			Bundle bundle4= new Bundle(); 
			bundle4.putSerializable("CommonRefreshFragment_OPeration", SearchType.CustomerForPlanning);
			it4.putExtras(bundle4);
			rootActivity.startActivity(it4);	
			break;
		default:
			break;
		}
	}
	
	/**
	 * Declared final, so subclasses cannot lift the login requirement.
	 */
	@Override
	public final boolean requiresLogin() {
		return true;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
