/*
 * Lists fund products 12 per page for the selection screen, storing each ticked row in the
 * activity's shared fund map. The order of calls matters: onAttach captures the host, and
 * onViewCreated binds the adapter to oroductInfoItemStatus and queues
 * TreasureSelectProductAutoRefreshTask 200 ms later. loadProducts then requests a page whose
 * answer returns through onResponse under request code 210. operationType decides whether that
 * answer replaces or extends productList.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FundProductAdapter2;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FundProductSelectListener;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.request.ProductsSender;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TreasureSelectProductFragment extends FinanceSecretFragment implements View.OnClickListener,FundProductSelectListener{
	@ViewInject(fieldName = "layout_fund_triangle") LinearLayout layout_fund_triangle;
	@ViewInject(fieldName = "layout_bank_triangle") LinearLayout layout_bank_triangle;
	@ViewInject(fieldName = "layout_ptoducts_listview") ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "rotate_header_list_view_frame") PtrClassicFrameLayout rotate_header_list_view_frame;

	FundProductAdapter2 adapt;
	private HashMap<Long, ProductInfoEntity> itemStatus;/*已选条目集合  key：productId */
	
	/**
	 * The fetched rows, shared with the adapter built over this same list.
	 */
	List<ProductInfoEntity> productList = new ArrayList<ProductInfoEntity>();
	/**
	 * Clear makes the next answer replace productList, after which the value returns to ADD; ADD
	 * appends.
	 */
	DataOperationType operationType;
	LoadMoreController loadMoreView;	
	TreasureSelectAllProductsActivity allProuductsActivity;
	
	public final FundProductAdapter2 getAdapt() {
		return adapt;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Needs TreasureSelectAllProductsActivity as host, or the cast throws ClassCastException.
		allProuductsActivity = (TreasureSelectAllProductsActivity) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View currentView = inflater.inflate(R.layout.fragment_treasureselect_product, container, false);
		return currentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		// Taken by reference, so ticks in the adapter land directly in the map the activity
		// returns; this needs onAttach to have run.
		itemStatus = allProuductsActivity.getAllProductors().oroductInfoItemStatus;
		
		operationType = DataOperationType.ADD;

		layout_bank_triangle.setVisibility(View.GONE);
		layout_fund_triangle.setVisibility(View.VISIBLE);

		// The page size of 12 matches setAccountNum and the >= 12 test in onResponse.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		
		//创建适配器
		adapt = new FundProductAdapter2(this,rootActivity,itemStatus,productList);
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);		
		// Keeps row children from taking focus, so item clicks reach the adapter.
		layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		
		/*
		 * 下拉刷新
		 */
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new TreasureSelectProductRefreshHandler(this));
		// The first page is requested 200 ms after setup.
		rotate_header_list_view_frame.postDelayed(new TreasureSelectProductAutoRefreshTask(this), 200L);
	}

	/**
	 * fuction:获取基金数据
	 */
	synchronized final void loadProducts() {
		
		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// Without a current user no request is sent and the list is left unchanged.
		if (user != null) {
			// 用户登录后才能访问
			Long userId = user.getId();// 用户ID
			String userType = CommonHelper.getRegisterTypeDescrible();// 用户身份
			ProductsSender tSender = new ProductsSender();
			tSender.setAccountNum(12);
			tSender.setUserId(userId);
			tSender.setUserType(userType);
			// Continues from the rows already shown, so with 12 loaded the next request starts at
			// 12; Clear restarts from 0.
			tSender.setStartNum(adapt.getCount());
			if(operationType == DataOperationType.Clear)
			{
				tSender.setStartNum(0);
			}

			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<ProductsSender> reqe = new BeanLoginedRequest<ProductsSender>(tSender);
			reqe.code = code;
			new ProductGetInfoNetRecevier().netGetFundsInfoList(rootActivity, reqe, this);
		}
	}

	@Override
	public void onErrorResponse(int requestCode, String error_string,
			VolleyError error) {
		super.onErrorResponse(requestCode, error_string, error);
		// 210 is the fund list request code, and only it drives the footer here.
		if(requestCode == 210)
		{
			loadMoreView.showLoadFailed();
		}
	}
	
	@Override
	public <T> void onResponseCheckFailed(int requestCode, int errorCode,
			String error_string, T data) {
		super.onResponseCheckFailed(requestCode, errorCode, error_string, data);
		if(requestCode == 210)
		{
			if(data instanceof ProductGetInfoNetRecevier)
			{
				loadMoreView.showLoadFailed();
			}
		}
	}
	
	@Override
	public <T> void onResponse(int requestCode, String responseString, T data) {
		super.onResponse(requestCode, responseString, data);
		if (requestCode == 210) {
			if (data instanceof ProductGetInfoNetRecevier) {
				ProductGetInfoNetRecevier receiver = (ProductGetInfoNetRecevier)data;
				if(receiver.datas != null && receiver.datas.size() > 0)
				{
					// On Clear the list is emptied just before the new rows go in, or by an empty
					// reply.
					if(operationType == DataOperationType.Clear)
					{
						operationType = DataOperationType.ADD;
						this.productList.clear();
					}
					this.productList.addAll(receiver.datas);
					//刷新Adapt
					adapt.notifyDataSetChanged();
					// Exactly 12 or more rows may mean another page exists, so load-more is
					// offered; fewer, such as 5, ends the list.
					if(receiver.datas.size() >= 12)
					{
						//加载更多
						loadMoreView.showLoadMore();
					}
					else
					{
						// 加载完成
						loadMoreView.showLoadOver();
					}
				}
				else
				{
					//加载完成
					if(operationType == DataOperationType.Clear)
					{
						// An empty answer to a Clear still wipes the old rows before the end is
						// shown.
						operationType = DataOperationType.ADD;
						this.productList.clear();
						adapt.notifyDataSetChanged();
					}
					loadMoreView.showLoadOver();
				}
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int itemid = v.getId();
		// Unlike the bank list, any clicked view is briefly disabled before the id is checked, not
		// only the load-more footer.
		CommonHelper.disableViewBriefly(v);
		if(itemid == LoadMoreController.getLoadMoreLayoutId())
		{
			operationType = DataOperationType.ADD;
			loadProducts();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/*
	 * 实时读取选择产品信息
	 */
	@Override
	public final void onSelectionChanged(int position, Long productId,
			ProductInfoEntity entity, boolean isSelected) {
		// The adapter has already updated itemStatus, so the activity only recounts both maps.
		allProuductsActivity.refreshProductCount();
	}
	
}
