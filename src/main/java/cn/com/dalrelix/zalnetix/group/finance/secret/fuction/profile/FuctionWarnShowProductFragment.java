/*
 * Shows the signed-in user's product warnings as a list of 12-row pages with pull-to-refresh and a
 * load-more footer, and opens fund details for a tapped row. loadProductWarnings asks for warnings
 * of type PRODUCT starting at the adapter's count, or at 0 in Clear mode. onResponse handles
 * request type 102 by appending or replacing rows in productList. A row tap sends a fund-detail
 * request whose reply comes back to the same onResponse as request type 250, which opens the
 * detail activity. operationType links a refresh to its reply: Clear wipes old rows on the next
 * 102 reply and then reverts to ADD.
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
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.ProductType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ProductWarningAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeWarningReadRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.WarningType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ProductWarningSetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警信息界面(产品预警)
 */
public class FuctionWarnShowProductFragment extends GroupFinanceSecretFragment implements View.OnClickListener,AdapterView.OnItemClickListener{



	@ViewInject(viewId=R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(viewId=R.id.null_pager)
	LinearLayout null_pager;
	@ViewInject(viewId=R.id.list)
	ListView list;
	/**
	 * Footer controller built with page size 12, matching recordNum and the full-page test in
	 * onResponse.
	 */
	LoadMoreController loadMoreView;
	/**
	 * Rows shown by the adapter; changed only in onResponse and read by onItemClick to find the
	 * tapped warning.
	 */
	List<ProductWeanInfoEntity> productList=new ArrayList<ProductWeanInfoEntity>();	
	private ProductWarningAdapter adapt;
	/**
	 * ADD appends the next page; Clear restarts at offset 0 and replaces the rows when the reply
	 * arrives, then reverts to ADD.
	 */
	DataOperationType operationType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.function_warn_show_product_layout,
				container, false);
	}



	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this,view);
		operationType=DataOperationType.ADD;
		loadMoreView=new LoadMoreController(12, rootActivity, list, this);
		adapt = new ProductWarningAdapter(rootActivity, productList);
		// The footer belongs to the list, so its clicks reach onItemClick with id -1 and are
		// dropped there; load-more taps reach onClick, because the controller was given this
		// fragment as listener.
		list.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Keeps a row's child views from taking focus, so taps reach onItemClick.
		list.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		list.setAdapter(adapt);
		list.setOnItemClickListener(this);
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);  
		rotate_header_list_view_frame.setPtrHandler(new ShowProductRefreshHandler(FuctionWarnShowProductFragment.this));
		// The first load is left to ShowProductAutoRefreshTask, posted to run 200 ms after the
		// view is built.
		rotate_header_list_view_frame.postDelayed(new ShowProductAutoRefreshTask(FuctionWarnShowProductFragment.this), 200);
	}




	/**
	 * 载入预警信息
	 */
	final synchronized void loadProductWarnings(){
    	// Without a current user no request is sent.
    	UserModel currentUser=FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
    	if(currentUser==null)return;
    	Long userId=currentUser.getId();
		String userType= CommonHelper.getRegisterTypeDescrible();
		CommonSender commonSender=new CommonSender();
		commonSender.setParam("userId", userId);
		commonSender.setParam("userType", userType);
		// Unlike the client list, this request names a warning type, here the name of
		// WarningType.PRODUCT.
		commonSender.setParam("warningType", WarningType.PRODUCT.getName());
		commonSender.setParam("recordNum", 12);
		// With 12 rows loaded, startNum is 12 and the next 12 rows are asked for; Clear overrides
		// it to 0.
		commonSender.setParam("startNum", adapt.getCount());
		if(operationType == DataOperationType.Clear){
			commonSender.setParam("startNum", 0);
		}
		String code = RootApplication.getSignatureMd5();
		BeanLoginedRequest beanLoginedRequest=new BeanLoginedRequest(commonSender);
		beanLoginedRequest.code=code;
		// The reply comes back to this fragment and is handled as request type 102.
		new ProductWarningSetInfoNetRecevier().netGetPromptProductAlertInfo(rootActivity, beanLoginedRequest, FuctionWarnShowProductFragment.this);
	}


	@Override
	public void onErrorResponse(int requestType, String requestTag,
								VolleyError error) {
		super.onErrorResponse(requestType, requestTag, error);
		// A failed 102 request only sets the footer to its failed state; any other failed request,
		// the fund-detail one included, gets only the superclass handling.
		if(requestType==102){
			loadMoreView.showLoadFailed();
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int requestType, int netErrorCode,
										  String errorMsg, T t) {
		super.onResponseCheckFailed(requestType, netErrorCode, errorMsg, t);
		// A check failure counts only if it carries the product warning receiver type.
		if(requestType==102&&t instanceof ProductWarningSetInfoNetRecevier){
			loadMoreView.showLoadFailed();
		}
	}

	@Override
	public <T> void onResponse(int requestType, String requestTag, T objectClass) {
		super.onResponse(requestType, requestTag, objectClass);
		if(	requestType==102
				&&objectClass instanceof ProductWarningSetInfoNetRecevier ){
			ProductWarningSetInfoNetRecevier data=(ProductWarningSetInfoNetRecevier)objectClass;
			if(data.datas!=null&&data.datas.size()>0){
				// Only the first row's read flag decides whether a ChangeWarningReadRootEvent is
				// posted.
				boolean hasRead=data.datas.get(0).hasRead;
				if(!hasRead){
					RootApplication.getInstance().postEvent(new ChangeWarningReadRootEvent());
				}
				// Old rows are dropped once a page arrives, empty or not.
				if(operationType == DataOperationType.Clear){
					operationType=DataOperationType.ADD;
					productList.clear();
				}
				productList.addAll(data.datas);
				adapt.notifyDataSetChanged();
				// A full page of 12 keeps load-more offered; a shorter page, say 5 rows, shows the
				// end of the list.
				if(data.datas.size() >= 12){
					loadMoreView.showLoadMore();
				}else{
					loadMoreView.showLoadOver();
				}
			}else {
				// An empty or null reply in Clear mode still empties the list, so the empty view
				// appears.
				if(operationType == DataOperationType.Clear){
					operationType = DataOperationType.ADD;
					productList.clear();
					adapt.notifyDataSetChanged();
				}
				loadMoreView.showLoadOver();
			}
			// null_pager serves as the empty view only once a 102 reply has arrived.
			list.setEmptyView(null_pager);
		} else if(requestType==250&&objectClass instanceof ProductInfoNetRecevier){
			ProductInfoEntity data=((ProductInfoNetRecevier)objectClass).datas;
			if(data!=null){
				Intent intent=new Intent(rootActivity,FuctionsFinanceSecretThirdControlActivity.class);
				// The detail activity receives fragment index 1107 under its key, and the product
				// info as a Serializable under Fund_Product_Info.
				intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
						1107);

				Bundle bundle=new Bundle();
				bundle.putSerializable("Fund_Product_Info", data);
				intent.putExtras(bundle);

				rootActivity.startActivity(intent);
			}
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
		// Disables the tapped view for a moment; a footer tap then appends the next page from the
		// current row count.
		CommonHelper.disableViewBriefly(view);
		if(id == loadMoreView.getLoadMoreLayoutId()){
			operationType=DataOperationType.ADD;
			loadProductWarnings();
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Skips the footer (id -1) and a null list; the id is then used as the index into
		// productList.
		if(productList==null||productList.size()<position||id==-1){
			return;
		}
		ProductWeanInfoEntity data=productList.get(Long.valueOf(id).intValue());
		// prdClassify is always taken from ProductType.MF, so the request below runs whenever
		// ProductType.MF.getType() returns "MF".
		String prdClassify=ProductType.MF.getType();
		String productId=data.productId;
		UserModel currentUser=FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// With no current user the tap does nothing.
		if(currentUser!=null){
			Long userId=currentUser.getId();
			CommonHelper.getRegisterTypeDescrible();
			if("MF".equals(prdClassify)) {
				CommonSender sender=new CommonSender();
				// The user type sent is always the CLIENT register type's description. The prefix
				// check ignores case, so "CH1234" and "ch1234" both become "1234"; a null id is
				// sent as null.
				String registerType=RegisterType.CLIENT.getDescrible();
				// fund ids prefixed with "CH" are sent without the prefix
				sender.put("fundId", productId!=null&&productId.toUpperCase().startsWith("CH")? productId.substring(2):productId);
				sender.put("userId", userId);
				sender.put("userType", registerType);
				String code = RootApplication.getSignatureMd5();
				BeanLoginedRequest beanLoginedRequest=new BeanLoginedRequest(sender);
				beanLoginedRequest.code=code;
				// The reply, a ProductInfoNetRecevier, is handled by the request type 250 branch
				// of onResponse, which opens the detail screen.
				new ProductInfoNetRecevier().netGetFundDetailInfo(rootActivity, beanLoginedRequest, FuctionWarnShowProductFragment.this);
			}
		}

	}
}
