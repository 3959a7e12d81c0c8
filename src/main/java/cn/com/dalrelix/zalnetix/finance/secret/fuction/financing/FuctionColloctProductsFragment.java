/*
 * Shows the logged-in user's collected products in a pull-to-refresh list that loads 12 rows per
 * page. Loading goes through loadCollectedProducts, whose start offset is the adapter's current
 * count, or 0 when operationType is Clear. onResponse then either replaces or extends productList,
 * which the adapter displays, and sets the footer to load-more or finished. A refresh is posted
 * 200 ms after the view is built, and again on a ChangeProductorInfoRootEvent while logged in. The
 * footer's load-more click fetches the next page, and the error callbacks mark the footer as
 * failed and show the empty layout when no rows exist.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.CollectProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CollectProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeProductorInfoRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class FuctionColloctProductsFragment extends FinanceSecretFragment implements OnClickListener{
	
	/*************************************************控件*************************************************/
	private CollectProductAdapter adapt;
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "layout_null_info")
	RelativeLayout layout_null_info;
	@ViewInject(fieldName = "rotate_header_list_view_frame")
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(fieldName = "profile_ok")
	TextView profile_ok;
	LoadMoreController loadMoreView;
	
	/*************************************************变量*************************************************/
	List<CollectProductInfoEntity> productList = new ArrayList<CollectProductInfoEntity>();
	/**
	 * Clear makes the next request start at 0 and makes its reply replace productList; ADD
	 * appends. Only a non-empty reply turns Clear back into ADD.
	 */
	DataOperationType operationType;
	
	

	/****************************************************生命周期************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_best_plan, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_colloct_product));
		profole_return.setOnClickListener(this);
		operationType = DataOperationType.ADD;
		// 12 is the page size, and it matches recordNum in loadCollectedProducts and the full-page
		// test in onResponse.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		adapt = new CollectProductAdapter(rootActivity, productList);
		// The footer is added before setAdapter because older ListView versions reject footers
		// added after an adapter is set.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		// Blocking focus on row children lets taps reach the list's item click listener, which is
		// the adapter itself.
		layout_ptoducts_listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new FuctionColloctProductsRefreshHandler(this));
		// Posting to the frame runs the first refresh after this method returns and the view is
		// laid out, 200 ms later.
		rotate_header_list_view_frame.postDelayed(new HeaderRefreshRunnable(this), 200);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onEventMainThread(EventMessage eventMessage) {
		super.onEventMainThread(eventMessage);
		if(eventMessage == null || ! (eventMessage instanceof ChangeProductorInfoRootEvent)){
			return;
		}
		// The refresh is skipped when no role control exists or the user is logged out.
		if(FinanceSecretApplication.getInstance2().getJoleControl() == null || FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN){
			return;
		}
		rotate_header_list_view_frame.postDelayed(new FuctionColloctProductsAutoRefreshTask(this), 200);//登录后发现变化，再次施放刷新请求下
	}
	
	/****************************************************网络和模型操作************************************/
	final synchronized void loadCollectedProducts(){
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// With no current user no request is sent, so the footer keeps its present state.
		if(userModel != null){
			Long userId = userModel.getId();
			
			String userType = CommonHelper.getRegisterTypeDescrible();
			CommonSender sender = new CommonSender();
			
			sender.setParam("userId", userId);
			sender.setParam("userType", userType);
			sender.setParam("recordNum", 12);
			sender.setParam("startNum", adapt.getCount());
			if(operationType == DataOperationType.Clear){
				sender.put("startNum", 0);
			}
			String mcode = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
			requestSender.code = mcode;
			new CollectProductInfoNetRecevier().netGetMyCollectionProductList(rootActivity, requestSender, this);
		}
	}
	
	/****************************************************网络回调************************************/
	/**
	 * 服务器无响应，超时或者AuthFailure
	 */
	@Override
	public void onErrorResponse(int requestCode, String path, VolleyError error) {
		super.onErrorResponse(requestCode, path, error);
		// Only request code 210, the collection list, changes the footer here.
		if(requestCode == 210){
			loadMoreView.showLoadFailed();
			if(adapt.getCount() == 0){
				layout_null_info.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 服务器返回数据，但是我们自身无法适应
	 */
	@Override
	public <T> void onResponseCheckFailed(int requestCode, int mCode,String path, T response) {
		super.onResponseCheckFailed(requestCode, mCode, path, response);
		if(requestCode == 210 && response instanceof CollectProductInfoNetRecevier){
			loadMoreView.showLoadFailed();
		}
		// This empty-layout check runs for every request code, not only 210.
		if(adapt.getCount() == 0){
			layout_null_info.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public <T> void onResponse(int requestCode, String path, T response) {
		super.onResponse(requestCode, path, response);
		if(requestCode == 210 && response instanceof CollectProductInfoNetRecevier){
			CollectProductInfoNetRecevier collectProductorInfo = ((CollectProductInfoNetRecevier)response);
			// Clearing before the empty check means a refresh that returns nothing still empties
			// the list.
			if(operationType == DataOperationType.Clear){
				productList.clear();
				adapt.notifyDataSetChanged();
			}
			// A null or empty reply ends paging and shows the empty layout when no rows remain,
			// without touching operationType.
			if(collectProductorInfo.datas == null || collectProductorInfo.datas.size() <= 0){
				if(collectProductorInfo.datas != null && collectProductorInfo.datas.size() >= 12){
					loadMoreView.showLoadMore();
				}else{
					loadMoreView.showLoadOver();
				}
				if(adapt.getCount() == 0){
					layout_null_info.setVisibility(View.VISIBLE);
				}
				return;
			}
			
			layout_null_info.setVisibility(View.GONE);
			if(operationType == DataOperationType.Clear){
				operationType = DataOperationType.ADD;
				productList.clear();
			}
			productList.addAll(collectProductorInfo.datas);
			adapt.notifyDataSetChanged();
			// Example: a reply of 12 rows offers load-more, while a reply of 7 rows marks the list
			// complete.
			if(collectProductorInfo.datas.size() >= 12){//可能还有更多
				loadMoreView.showLoadMore();
			}else{
				loadMoreView.showLoadOver();
			}
		}
	}
	
	/****************************************************按钮操作************************************/
	@Override
	public void onClick(View v) {
		// For a logged-out user, a click on any wired view opens the login screen instead of
		// acting.
		if(FinanceSecretApplication.getInstance2().getJoleControl() == null || FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN){
			startActivity(new Intent(rootActivity, LoginActivity.class));
			return;
		}
		int id = v.getId();
		CommonHelper.disableViewBriefly(v);
		// Load-more forces ADD, so the request starts at the current row count and the reply is
		// appended.
		if(id == loadMoreView.getLoadMoreLayoutId()){//加载更多
			operationType = DataOperationType.ADD;
			loadCollectedProducts();
		}else if(id == R.id.profole_return){//返回
			rootActivity.finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
