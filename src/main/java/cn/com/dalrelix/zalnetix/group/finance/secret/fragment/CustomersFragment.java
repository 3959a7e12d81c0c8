/*
 * Shows a logged-in advisor's customers in a pull-to-refresh sticky-header list whose header is a
 * four-entry menu, and routes taps to the search, add and category screens. onViewCreated binds
 * the views, builds the header and an empty SwipeClientAdapter, then calls loadCustomers.
 * loadCustomers runs ClientListLoadTask on an AsyncExecutor with a CustomersDataCallback that
 * holds this fragment. A LoadCustomerOverRootEvent from ClientCustomerSyncTask triggers the same
 * reload. updateEmptyLayout shows or hides the empty-page frame from the adapter's row count.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupSearchControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.SwipeClientAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientListLoadTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.LoadCustomerOverRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchClientType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersFuctionFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersShowFragment;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.executor.AsyncExecutor;
import cn.com.dalrelix.zalnetix.sdk.executor.ExecutorRegistry;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist.StickyListHeadersListView;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe.SwipeItemMangerImpl.Mode;

import java.util.ArrayList;

/**
 * 
 * 客户Fragment
 */
public class CustomersFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	@ViewInject(viewId=R.id.finance_app_title)
	TextView title;
	
	/**
	 * Fields marked click=true are the views whose ids onClick switches on; this one opens the add
	 * screen.
	 */
	@ViewInject(viewId=R.id.finance_app_add,click=true)
	ImageButton customerAdd;
	
	@ViewInject(viewId=R.id.finance_edit_page_content)
	LinearLayout searchLayout;
	
	@ViewInject(viewId=R.id.finance_input_search_button,click=true)
	Button searchButton;
	
	@ViewInject(viewId=R.id.customer_empty_prompt_pager)
	LinearLayout null_customer_pager;
	/**
	 * Empty-page frame: hidden in onViewCreated, then shown or hidden by updateEmptyLayout.
	 */
	@ViewInject(viewId=R.id.finance_empty_fragment)
	FrameLayout null_pager_fragment;
	
	
	
	/**
	 * The four menu labels are found in the header view, not the fragment root, so they are only
	 * bound after the second inject in onViewCreated.
	 */
	@ViewInject(viewId=R.id.customer_menu_first)
	TextView customer_menu_first;
	@ViewInject(viewId=R.id.customer_menu_second)
	TextView customer_menu_second;
	@ViewInject(viewId=R.id.customer_menu_third)
	TextView customer_menu_third;
	@ViewInject(viewId=R.id.customer_menu_four)
	TextView customer_menu_four;
	
	@ViewInject(viewId=R.id.customer_menu_first_layout,click=true)
	FrameLayout customer_menu_first_layout;
	@ViewInject(viewId=R.id.customer_menu_four_layout,click=true)
	FrameLayout customer_menu_four_layout;
	@ViewInject(viewId=R.id.customer_menu_second_layout,click=true)
	FrameLayout customer_menu_second_layout;
	@ViewInject(viewId=R.id.customer_menu_third_layout,click=true)
	FrameLayout customer_menu_third_layout;
	
	@ViewInject(viewId=R.id.customers_stickylist)
	StickyListHeadersListView stickyList;
	
	@ViewInject(viewId=R.id.customer_list_swipe_fragment)
	PtrClassicFrameLayout mPtrFrame;
	
	/**
	 * Created empty in onViewCreated; it also serves as the list's item-click listener and is the
	 * object updateEmptyLayout inspects.
	 */
	SwipeClientAdapter adapter ;
	EventMessage event = null;
	
	public boolean isInit = true;
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View temView = inflater.inflate(R.layout.fragment_customer, container,false);
		return temView;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		
		//设置标头
		title.setText(RootApplication.getInstance().getResources().getString(R.string.string_title_customer));
		
		// The header is inflated without a parent so it can be passed to addHeaderView; the menu
		// views exist only inside it.
		View header = LayoutInflater.from(rootActivity).inflate(R.layout.customer_function_menu_layout, null, false);
		
		// Second injection pass, run against the header so the customer_menu_* fields resolve; the
		// setText calls below depend on it running first.
		ViewInjector.getInstance().inject(this, header);
		
		customer_menu_first.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_first));
		customer_menu_second.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_second));
		customer_menu_third.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_third));
		customer_menu_four.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_four));
		
		// The adapter starts with no rows; loadCustomers is called at the end of this method to
		// fetch customers.
		ArrayList<ClientCustomerEntity> ary = new ArrayList<ClientCustomerEntity>();
		
		adapter = new SwipeClientAdapter(rootActivity, ary);
		
		stickyList.setDrawingListUnderStickyHeader(true);

		// The final false marks the header non-selectable, following ListView's
		// addHeaderView(View, Object, boolean).
		stickyList.addHeaderView(header,null, false);
		
		stickyList.setAreHeadersSticky(false);
		
		stickyList.setDrawingListUnderStickyHeader(true);
		stickyList.setAreHeadersSticky(false);

		// Blocks focus on row children so that taps on a row reach the list's item-click handling
		// instead of a focusable child.
		stickyList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS); 
		
		//选择一次只能展开一个页面   多次展开和单次展开
		adapter.setMode(Mode.Single);
		
		null_pager_fragment.setVisibility(View.GONE);
		
		stickyList.setAdapter(adapter);
		//快速侧滑条
		stickyList.setFastScrollEnabled(false);
		
		// The adapter doubles as the item-click listener, so row taps are handled by the object
		// that holds the rows.
		stickyList.setOnItemClickListener(adapter);
		
		
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		// Horizontal drags, such as swiping a row open, do not start a pull-to-refresh.
		mPtrFrame.disableWhenHorizontalMove(true);
		mPtrFrame.setPtrHandler(new CustomersPtrHandler(this));
		
		//加载客户信息
		loadCustomers();
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}

	@Override
	public void onEventMainThread(EventMessage event) {
		super.onEventMainThread(event);
		// A null event is ignored before it can overwrite the stored event field.
		if(null == event)return;
		
		this.event = event;
		
		// Only an event whose comin equals ClientCustomerSyncTask's canonical class name reloads
		// the list; CommonHelper.init() runs for every LoadCustomerOverRootEvent, whatever its
		// source.
		if(event instanceof LoadCustomerOverRootEvent){
			
			//刷新客户同步信息
			if(((LoadCustomerOverRootEvent) event).comin.equals(ClientCustomerSyncTask.class.getCanonicalName())){
				loadCustomers();
			}
			CommonHelper.init();
		}
	}
	
	private void loadCustomers() {
		
		// A new registry is built on each call, and its executor is cast to AsyncExecutor, which
		// the execute(task, Void[]) call below needs.
		ExecutorRegistry executorRegistry = new ExecutorRegistry();
		
		AsyncExecutor asyncExecutor = (AsyncExecutor) executorRegistry.getExecutor();
        
		//加载数据
		CustomersDataCallback cdcb = new CustomersDataCallback(this);
		
		// The task gets the host activity and a callback holding this fragment; each call starts a
		// separate task.
		ClientListLoadTask task = new ClientListLoadTask(rootActivity, cdcb);
		
		asyncExecutor.execute(task,new Void[]{});
	}

	// 客户列表为空时显示空页面，否则隐藏
	static void updateEmptyLayout(CustomersFragment fragment, FrameLayout layout) {
		// The null check comes first, so the other two checks never run on a missing adapter. For
		// example, 0 rows gives VISIBLE and 3 rows gives GONE.
		if (fragment.adapter == null || fragment.adapter.isEmpty() || fragment.adapter.getCount() == 0) {
			layout.setVisibility(View.VISIBLE);
		} else {
			layout.setVisibility(View.GONE);
		}
	}
	
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		
		// Intent extras are looked up by exact key, so the literal key strings used here must
		// match what the target activity reads.
		switch (v.getId()) {
		case R.id.finance_input_search_button://搜索客户
			intent = new Intent(rootActivity, GroupSearchControlActivity.class);
			
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					GroupSearchControlActivity.searchFragment);
			
			Bundle bundle = new Bundle();
			
			// SearchType.Customer travels as a serializable extra under this literal key, so the
			// search screen receives Customer as its search type.
			bundle.putSerializable("CommonRefreshFragment_OPeration", SearchType.Customer);
			intent.putExtras(bundle);
			
			rootActivity.startActivity(intent);
			break;
			
		case R.id.finance_app_add:
			
			intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			
			// The index is passed unchanged to GroupFinanceSecretTopControlActivity;
			// openClientFunction and openClientList send 10 and 18 to the same activity.
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 11);
			
			rootActivity.startActivity(intent);
			break;
			
		case R.id.customer_menu_first_layout:// 正在服务的客户
			
			openClientFunction(SearchClientType.clientTypeZhengshi);
			
			break;
		case R.id.customer_menu_second_layout://潜在客户
			
			openClientFunction(SearchClientType.clientTypeQianZai);
			break;
		// The third and fourth entries open a client list, while the first two open a function
		// view; all four pass a SearchClientType.
		case R.id.customer_menu_third_layout:
			openClientList(SearchClientType.clientTypeZuiJia);
			break;
		case R.id.customer_menu_four_layout:
			openClientList(SearchClientType.clientTypeZuiCha);
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * 客户列表
	 * @param client
	 */
	private void openClientList(SearchClientType client){
		Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
		
		intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 18);
		
		Bundle bundle = new Bundle();
		
		// The client type is stored under CustomersShowFragment.NESSARY_PRAMAS, the key that class
		// declares.
		bundle.putSerializable(CustomersShowFragment.NESSARY_PRAMAS, client);
		
		intent.putExtras(bundle);
		
		rootActivity.startActivity(intent);
	}
	
	/**
	 * 客户功能展示列表
	 */
	private void openClientFunction(SearchClientType client){
		Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
		
		intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 10);
		
		Bundle bundle = new Bundle();
		
		bundle.putSerializable(CustomersFuctionFragment.NESSARY_PRAMAS, client);
		
		intent.putExtras(bundle);
		
		rootActivity.startActivity(intent);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Always true, which marks this as the logged-in variant; final, so subclasses cannot change
	 * it.
	 */
	@Override
	public final boolean requiresLogin() {
		return true;
	}

}
