/*
 * Shows the signed-in user's product warnings as a list paged 12 rows at a time, with
 * pull-to-refresh and a tap-to-load-more footer. loadProductWarnList asks for a page that starts
 * at the adapter's row count, or at 0 when operationType is Clear. onResponse handles request code
 * 301: it appends to info, the list the adapter shows, empties it first after a refresh, and sets
 * the footer to more or over. The failure callbacks leave the rows alone, show null_pager when
 * nothing is listed and mark the footer failed. Nothing in this class sets operationType to Clear;
 * here it is only set to ADD.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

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
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductAlarmAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductWranNetRecevier;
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
import java.util.List;

/**
 * 产品预警缺省展示
 */
public class HomepageProductWarnFragment extends FinanceSecretFragment implements OnClickListener{

	@ViewInject(fieldName = "layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "rotate_header_list_view_frame")
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "null_pager")
	RelativeLayout null_pager;
	
	/**
	 * Built on info in onViewCreated, so its getCount() is the row count that becomes startNum for
	 * the next page.
	 */
	private ProductAlarmAdapter adapt;
	/**
	 * Only onResponse changes this list, and each change there is followed by notifyDataSetChanged
	 * so the adapter sees it.
	 */
	private List<ProductWeanInfoEntity> info = new ArrayList<ProductWeanInfoEntity>();
	
	/**
	 * ADD asks for the page after the listed rows; Clear asks from offset 0 and makes the next
	 * reply replace the list. onResponse sets it back to ADD once it handles a reply.
	 */
	DataOperationType operationType;
	LoadMoreController loadMoreView;

	public HomepageProductWarnFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_homepage_product_warn, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_product));
		
		profole_return.setOnClickListener(this);
		
		operationType = DataOperationType.ADD;

		// Page size 12 matches recordNum and the >= 12 test in onResponse, so change all three
		// together. This fragment is passed in, and onClick handles the footer id from
		// getLoadMoreLayoutId.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		
		adapt = new ProductAlarmAdapter(rootActivity, info);
		// Added before setAdapter, since ListView before API 19 throws when a footer is added
		// after an adapter is set.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		// UI refresh, but also set the pull up drop-down control
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Keeps focusable views inside rows from taking focus, so a row tap reaches the item click
		// listener.
		layout_ptoducts_listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new ProductWarnRefreshHandler(this));
		// The first load runs 200 ms later through ProductWarnAutoRefreshTask, after the list and
		// adapter above are in place.
		rotate_header_list_view_frame.postDelayed(new ProductWarnAutoRefreshTask(this), 200);
	}

	/**
	 * Returns without sending anything when no user is signed in, so the footer and null_pager
	 * keep their state. Example: 24 rows listed in ADD mode give startNum 24 and recordNum 12; in
	 * Clear mode startNum is 0 and the reply replaces all 24.
	 */
	final void loadProductWarnList() {
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if ( userModel == null )
			return;
		Long userId = userModel.getId();
		String registerType = CommonHelper.getRegisterTypeDescrible();
		CommonSender sender = new CommonSender();
		sender.put("userId", userId);
		sender.put("userType", registerType);
		sender.put("recordNum", 12);// 每次获取12个
		sender.put("startNum", adapt.getCount());
		if(operationType == DataOperationType.Clear){
			sender.put("startNum", 0);
		}
		String requestCode = RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> beanRequest = new BeanLoginedRequest<CommonSender>(sender);
		beanRequest.code = requestCode;
		ProductWranNetRecevier receiver = new ProductWranNetRecevier();
		receiver.netGetPromptProductAlertInfo(rootActivity, beanRequest, this);
	}

	@Override
	public <T> void onResponse(int requestCode, String requestID, T receiver) {
		super.onResponse(requestCode, requestID, receiver);
		if(requestCode == 301){
			if(receiver instanceof ProductWranNetRecevier){
				ProductWranNetRecevier recevier = (ProductWranNetRecevier)receiver;
				if(recevier.datas != null && recevier.datas.size() > 0){
					null_pager.setVisibility(View.GONE);
					// Old rows are dropped when the reply arrives, so a refresh that fails keeps
					// them on screen. The mode then falls back to appending.
					if(operationType == DataOperationType.Clear){
						operationType = DataOperationType.ADD;
						info.clear();
					}
					info.addAll(recevier.datas);
					adapt.notifyDataSetChanged();
					// A full page hints at more: 12 rows show load-more, 7 show load-over. If the
					// last page has exactly 12, the next footer tap gets an empty reply, which
					// then ends paging.
					if(recevier.datas.size() >= 12){
						loadMoreView.showLoadMore();
					}else{
						loadMoreView.showLoadOver();
					}
				}else{
					// An empty reply to a refresh empties info; a later empty page leaves it. The
					// placeholder appears only if nothing is listed.
					if(operationType == DataOperationType.Clear){
						operationType = DataOperationType.ADD;
						info.clear();
						adapt.notifyDataSetChanged();
					}
					if(adapt.getCount() == 0){
						null_pager.setVisibility(View.VISIBLE);
					}
					loadMoreView.showLoadOver();
				}
			}
		}
	}

	@Override
	public void onErrorResponse(int requestCode, String requestID, VolleyError error) {
		super.onErrorResponse(requestCode, requestID, error);
		
		// The placeholder depends only on the row count, whatever the request code. Only a 301
		// failure changes the footer.
		if(adapt.getCount() == 0){
			null_pager.setVisibility(View.VISIBLE);
		}
		
		if(requestCode == 301){
			loadMoreView.showLoadFailed();
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int requestCode, int retCode, String requestID, T receiver) {
		super.onResponseCheckFailed(requestCode, retCode, requestID, receiver);
		if(adapt.getCount() == 0){
			null_pager.setVisibility(View.VISIBLE);
		}
		
		if(requestCode == 301){
			// The footer shows failure only for 301 replies carried by
			// ProductWranNetRecevier.
			if(receiver instanceof ProductWranNetRecevier){
				loadMoreView.showLoadFailed();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		CommonHelper.disableViewBriefly(v);

		if (id == R.id.profole_return) {
			// Closes the whole host activity, not just this fragment.
			getActivity().finish();
		} else if (id == LoadMoreController.getLoadMoreLayoutId()) {
			// A footer tap always appends, even when a failed refresh left the mode at Clear.
			operationType = DataOperationType.ADD;
			loadProductWarnList();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
