/*
 * Shows the signed-in user's client warnings as a list of 12-row pages, with pull-to-refresh and a
 * load-more footer. onViewCreated connects the list, adapter and footer to the shared datasList
 * and posts an auto-refresh task. loadAccountWarnings asks for up to 12 rows starting at the
 * adapter's current count. onResponse then appends or replaces rows according to operationType,
 * the state shared between sending and receiving: in Clear mode the request starts at 0 and the
 * reply wipes old rows, after which the mode falls back to ADD. Tapping a row opens that client's
 * screen; tapping the footer loads the next page after a login check.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientWarningCardAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeWarningReadRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientWarningSetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警信息界面
 */
public class FuctionWarnShowClinetFragment extends GroupFinanceSecretFragment implements View.OnClickListener,AdapterView.OnItemClickListener{



	@ViewInject(viewId=R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(viewId=R.id.null_pager)
	LinearLayout null_pager;
	@ViewInject(viewId=R.id.list)
	ListView list;
	/**
	 * Drives the footer's load-more, load-over and load-failed states; built with page size 12,
	 * matching recordNum in loadAccountWarnings and the full-page test in onResponse.
	 */
	LoadMoreController loadMoreView;
	/**
	 * Rows behind the adapter; in this class only onResponse changes it, appending each page or
	 * clearing it first in Clear mode.
	 */
	List<ClientWarningSetEntity> datasList=new ArrayList<ClientWarningSetEntity>();	
	private ClientWarningCardAdapter adapt;
	/**
	 * ADD means the next reply is appended after the existing rows; Clear means the next request
	 * starts at offset 0 and its reply replaces them.
	 */
	DataOperationType operationType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.function_warn_show_client_layout,
				container, false);
	}



	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this,view);
		// Starts in append mode, so a load before any refresh asks from the current row count, 0
		// at this point.
		operationType=DataOperationType.ADD;
		loadMoreView=new LoadMoreController(12, rootActivity, list, this);
		adapt = new ClientWarningCardAdapter(rootActivity, datasList);
		// The footer belongs to the list, so a click on it reports id -1 and onItemClick ignores
		// it; the controller was given this fragment as click listener, so load-more taps reach
		// onClick.
		list.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Keeps a row's child views from taking focus, so a tap anywhere on the row reaches
		// onItemClick.
		list.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		list.setAdapter(adapt);
		list.setOnItemClickListener(this);
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);  
		rotate_header_list_view_frame.setPtrHandler(new ShowClientRefreshHandler(FuctionWarnShowClinetFragment.this));
		// The first load is not run during view creation; ShowClientAutoRefreshTask is posted to
		// run 200 ms later on the refresh frame.
		rotate_header_list_view_frame.postDelayed(new ShowClientAutoRefreshTask(FuctionWarnShowClinetFragment.this), 200);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Returns early for the footer (id -1) or a null list; otherwise the row is looked up by
		// its id, which the code uses as the index into datasList.
		if(this.datasList==null||this.datasList.size()<position||id==-1){
			return;
		}
		ClientWarningSetEntity item=datasList.get(Long.valueOf(id).intValue());
		Intent intent = new Intent(getActivity(),GroupFinanceSecretTopControlActivity.class);
		// Passes fragment index 27 plus the tapped warning's client id and full name, under the
		// keys the target activity reads.
		intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",27);
		intent.putExtra("My_accout_Info",item.clientId.longValue());
		intent.putExtra("MyAccoutInfoFragment_Options_params",item.fullName);
		startActivity(intent);
	}


	/**
	 * 载入预警信息
	 */
	final synchronized void loadAccountWarnings(){
    	// With no current user the request is skipped and the list keeps what it shows.
    	UserModel currentUser=FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
    	if(currentUser==null)return;
    	Long userId=currentUser.getId();
		String userType= CommonHelper.getRegisterTypeDescrible();
		CommonSender commonSender=new CommonSender();
		commonSender.setParam("userId", userId);
		commonSender.setParam("userType", userType);
		commonSender.setParam("recordNum", 12);
		// With 24 rows shown, startNum is 24 and the reply should hold rows 24 to 35; in Clear
		// mode the next line overwrites it with 0 to fetch the first page again.
		commonSender.setParam("startNum", adapt.getCount());
		if(operationType == DataOperationType.Clear){
			commonSender.setParam("startNum", 0);
		}
		String code = RootApplication.getSignatureMd5();
		BeanLoginedRequest beanLoginedRequest=new BeanLoginedRequest(commonSender);
		beanLoginedRequest.code=code;
		// This fragment is the listener, so the reply reaches onResponse, onResponseCheckFailed or
		// onErrorResponse, each of which acts only on request type 102.
		new ClientWarningSetInfoNetRecevier().netGetPromptAccountAlertInfo(rootActivity, beanLoginedRequest, FuctionWarnShowClinetFragment.this);
	}


	@Override
	public void onErrorResponse(int requestType, String requestTag,
								VolleyError error) {
		super.onErrorResponse(requestType, requestTag, error);
		// For request type 102 the footer switches to its failed state; other types are left to
		// the superclass alone.
		if(requestType==102){
			loadMoreView.showLoadFailed();
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int requestType, int netErrorCode,
										  String errorMsg, T t) {
		super.onResponseCheckFailed(requestType, netErrorCode, errorMsg, t);
		// A check failure counts only if it carries this fragment's receiver type.
		if(requestType==102&&t instanceof ClientWarningSetInfoNetRecevier){
			loadMoreView.showLoadFailed();
		}
	}

	@Override
	public <T> void onResponse(int requestType, String requestTag, T objectClass) {
		super.onResponse(requestType, requestTag, objectClass);
		if(requestType==102
				&&objectClass instanceof ClientWarningSetInfoNetRecevier ){
			ClientWarningSetInfoNetRecevier data=(ClientWarningSetInfoNetRecevier)objectClass;
			if(data.datas!=null&&data.datas.size()>0){
				// Only the first row's read flag is checked: if it is unread, a
				// ChangeWarningReadRootEvent is posted, whatever the other rows hold.
				boolean hasRead=data.datas.get(0).hasRead;
				if(!hasRead){
					RootApplication.getInstance().postEvent(new ChangeWarningReadRootEvent());
				}
				// Old rows are dropped once a page arrives, empty or not. The mode returns to
				// ADD so later pages append.
				if(operationType == DataOperationType.Clear){
    				operationType=DataOperationType.ADD;
					datasList.clear();
				}
				datasList.addAll(data.datas);
				adapt.notifyDataSetChanged();
				// A full page of 12 leaves the footer offering more; a shorter page, say 7 rows,
				// marks the end of the list.
				if(data.datas.size() >= 12){
					loadMoreView.showLoadMore();
				}else{
					loadMoreView.showLoadOver();
				}
			}else {
				// An empty or null reply in Clear mode still empties the list, so a refresh that
				// finds no warnings leaves the empty view showing.
				if(operationType == DataOperationType.Clear){
					operationType = DataOperationType.ADD;
					datasList.clear();
					adapt.notifyDataSetChanged();
				}
				loadMoreView.showLoadOver();
			}
			// Ends the pull-to-refresh animation after every 102 reply. null_pager becomes the
			// list's empty view only once a reply has arrived.
			CommonHelper.finishRefresh(rotate_header_list_view_frame);
			list.setEmptyView(null_pager);
		}	
	}

	@Override
	public void onClick(View view) {
		// A tap from a user who is not signed in, or with no role control, opens LoginActivity
		// instead of loading.
		if(FinanceSecretApplication.getInstance2().getJoleControl()==null
				||FinanceSecretApplication.getInstance2().getJoleControl().jole==JoleControlModel.Jole.UNLOGIN){
			startActivity(new Intent(rootActivity,
					LoginActivity.class));
			return;
		}
		final int id=view.getId();
		// Disables the tapped view for a moment to damp repeated taps; a footer tap then appends
		// the next page from the current row count.
		CommonHelper.disableViewBriefly(view);
		if(id == loadMoreView.getLoadMoreLayoutId()){
			operationType=DataOperationType.ADD;
			loadAccountWarnings();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
