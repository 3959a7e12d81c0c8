/*
 * Lists bank products 12 at a time for the selection screen and lets rows be ticked into the
 * activity's shared bank selection map. onAttach captures the host activity. onViewCreated then
 * binds the adapter to that map and schedules a first load 200 ms later. loadBankProducts sends a
 * page request, and its reply comes back through onResponse under request code 211. operationType
 * decides whether that reply replaces the list (Clear) or is appended (ADD).
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter2;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductSelectListener;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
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
import java.util.HashMap;
import java.util.List;

public class TreasureSelectBankFragment extends FinanceSecretFragment implements View.OnClickListener,BankProductSelectListener{
	@ViewInject(fieldName = "layout_fund_triangle") LinearLayout layout_fund_triangle;
	@ViewInject(fieldName = "layout_bank_triangle") LinearLayout layout_bank_triangle;
	@ViewInject(fieldName = "layout_ptoducts_listview") ListView layout_ptoducts_listview;	
	@ViewInject(fieldName = "rotate_header_list_view_frame") PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(fieldName = "layout_null_info") RelativeLayout layout_null_info;
	
	private BankProductAdapter2 adapt;
	/**
	 * This is the activity's bankInfoItemStatus map itself, so ticks made through the adapter are
	 * exactly what the activity returns.
	 */
	private HashMap<Long, BankProductInfoEntity> itemStatus;
	
	/**
	 * The rows fetched so far; the adapter is built over this same list, so changes need
	 * notifyDataSetChanged.
	 */
	private List<BankProductInfoEntity> productList = new ArrayList<BankProductInfoEntity>();
	/**
	 * When this is Clear, the next reply replaces productList and the value then goes back to ADD;
	 * when it is ADD, rows are appended.
	 */
	DataOperationType operationType;
	LoadMoreController loadMoreView;	
	TreasureSelectAllProductsActivity allProuductsActivity;
	
	public final BankProductAdapter2 getAdapt() {
		return adapt;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires TreasureSelectAllProductsActivity as host; any other activity throws
		// ClassCastException here.
		allProuductsActivity = (TreasureSelectAllProductsActivity) activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View currentView = inflater.inflate(R.layout.fragment_treasureselect_banks, container, false);
		return currentView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		// Depends on onAttach having set allProuductsActivity first.
		itemStatus = allProuductsActivity.getAllProductors().bankInfoItemStatus;
		operationType = DataOperationType.ADD;

		layout_fund_triangle.setVisibility(View.GONE);
		layout_bank_triangle.setVisibility(View.VISIBLE);

		// The page size of 12 matches accountNum in loadBankProducts and the >= 12 test in
		// onResponse.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		adapt = new BankProductAdapter2(this,rootActivity,itemStatus,productList);
		
		// The footer is added before setAdapter, which older platform versions require for
		// addFooterView.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		// Stops row children from taking focus, so row taps reach the adapter's item click
		// listener.
		layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);	
		/*
		 * 下拉刷新
		 */		
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new TreasureSelectBankRefreshHandler(this));
		// The first fetch runs through TreasureSelectBankAutoRefreshTask 200 ms after the view is
		// set up.
		rotate_header_list_view_frame.postDelayed(new TreasureSelectBankAutoRefreshTask(this), 200l);
	}

	/**
	 * fuction:获取银行数据
	 */
	final void loadBankProducts(){
		
		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// With no current user nothing is sent, and the list and footer stay as they are.
		if (user != null) {
			Long userId = user.getId();// 用户ID
			String userType = CommonHelper.getRegisterTypeDescrible();// 用户身份
			CommonSender sender = new CommonSender();
			sender.put("accountNum", 12);
			// The offset is the adapter's count, so with 24 rows loaded the next page starts at
			// 24. Clear resets it to 0 to fetch the first page again.
			sender.put("startNum", adapt.getCount());
			if(operationType == DataOperationType.Clear)
			{
				sender.put("startNum", 0);
			}
			sender.put("userId", userId);
			sender.put("userType", userType);
			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> reqe = new BeanLoginedRequest<CommonSender>(sender);
			// The signature hash rides on the request as its code field.
			reqe.code = code;
			BankProductGetInfoNetRecevier tBankProductGetInfoNetRecevier = new BankProductGetInfoNetRecevier();
			tBankProductGetInfoNetRecevier.netGetBankProductList(rootActivity, reqe, this);
		}
	}

	@Override
	public void onErrorResponse(int requestCode, String error_string,
			VolleyError error) {
		super.onErrorResponse(requestCode, error_string, error);
		// 211 marks the bank list request; other request codes get only the base class handling.
		if(requestCode == 211)
		{
			loadMoreView.showLoadFailed();
		}
	}
	
	@Override
	public <T> void onResponseCheckFailed(int requestCode, int errorCode,
			String error_string, T data) {
		super.onResponseCheckFailed(requestCode, errorCode, error_string, data);
		if(requestCode == 211)
		{
			if(data instanceof BankProductGetInfoNetRecevier)
			{
				loadMoreView.showLoadFailed();
			}
		}
	}
	
	@Override
	public <T> void onResponse(int requestCode, String responseString, T data) {
		super.onResponse(requestCode, responseString, data);
		if (requestCode == 211) {
			if (data instanceof BankProductGetInfoNetRecevier) {
				BankProductGetInfoNetRecevier receiver = (BankProductGetInfoNetRecevier)data;
				if(receiver.datas != null && receiver.datas.size() > 0)
				{
					//清空操作
					if(operationType == DataOperationType.Clear)
					{
						operationType = DataOperationType.ADD;
						this.productList.clear();
					}
					this.productList.addAll(receiver.datas);
					adapt.notifyDataSetChanged();
					//判断是否加载完成
					if(receiver.datas.size() >= 12)
					{
						loadMoreView.showLoadMore();
					}
					else
					{
						loadMoreView.showLoadOver();
					}
				}
				else
				{
					//加载完成
					if(operationType == DataOperationType.Clear)
					{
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
		if(itemid == LoadMoreController.getLoadMoreLayoutId())
		{
			// The tapped footer is briefly disabled before the next page is appended.
			CommonHelper.disableViewBriefly(v);
			operationType = DataOperationType.ADD;
			loadBankProducts();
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
			BankProductInfoEntity entity, boolean isSelected) {
		// Only the counter needs refreshing, since the adapter has already changed itemStatus,
		// which is the activity's own map.
		allProuductsActivity.refreshProductCount();
	}
}
