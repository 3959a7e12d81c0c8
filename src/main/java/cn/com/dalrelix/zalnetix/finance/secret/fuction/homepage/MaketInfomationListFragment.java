/*
 * Lists market news articles in pages of 12 with pull-to-refresh and a load-more footer.
 * loadInfomationList asks for the next page from the adapter's row count, or from 0 when
 * operationType is Clear. onResponse, for request code 702 from a MakitInfomationRecevier, appends
 * to productList, the adapter's list, replaces it after a refresh, and sets the footer to more or
 * over. The two failure callbacks show layout_no_info only when no row is listed and mark the
 * footer failed. Nothing in this class sets operationType to Clear; here it is only set to ADD.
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

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.InformationAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitInfomationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.MakitInfomationRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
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
 * 首页--市场资讯
 */
public class MaketInfomationListFragment extends FinanceSecretFragment implements OnClickListener{

	@ViewInject(fieldName = "layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "rotate_header_list_view_frame")
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "layout_no_info")
	RelativeLayout layout_no_info;
	
	/**
	 * ADD asks for the page after the listed rows; Clear asks from offset 0 and makes the next
	 * reply replace productList. onResponse sets it back to ADD once it handles a reply.
	 */
	DataOperationType operationType;
	LoadMoreController loadMoreView;
	/**
	 * Shared with the adapter; only onResponse changes it, each time followed by
	 * notifyDataSetChanged.
	 */
	List<MakitInfomationEntity> productList = new ArrayList<MakitInfomationEntity>();
	private InformationAdapter adapt;

	public MaketInfomationListFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_best_funds, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		
		operationType = DataOperationType.ADD;
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_infomations));
		profole_return.setOnClickListener(this);
		
		// Page size 12 matches accountNum and the >= 12 test in onResponse, so change all three
		// together. This fragment is passed in, and onClick handles the footer id.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		
		adapt = new InformationAdapter(rootActivity, productList);
		// Added before setAdapter, since ListView before API 19 throws when a footer is added
		// after an adapter is set.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		// UI refresh, but also set the pull up drop-down control
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Keeps focusable views inside rows from taking focus, so a row tap reaches the adapter's
		// item click listener.
		layout_ptoducts_listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new MarketInfomationListRefreshHandler(this));
		// The first load runs 200 ms later through MarketInfomationListAutoRefreshTask, after the
		// list and adapter above are in place.
		rotate_header_list_view_frame.postDelayed(new MarketInfomationListAutoRefreshTask(this), 200);
	}
	
	/**
	 * Needs no signed-in user and sends a plain BeanRequest. Example: 36 rows listed in ADD mode
	 * give startNum 36 and accountNum 12; in Clear mode startNum is 0 and the reply replaces all
	 * 36.
	 */
	final void loadInfomationList() {
		CommonSender sender = new CommonSender();
		sender.put("isMore", "Y");
		sender.put("accountNum", 12);// 每次获取的个数
		sender.put("startNum", adapt.getCount());
		if(operationType == DataOperationType.Clear){
			sender.put("startNum", 0);
		}
		String requestCode = RootApplication.getSignatureMd5();
		BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(sender);
		beanRequest.code = requestCode;
		MakitInfomationRecevier receiver = new MakitInfomationRecevier();
		receiver.netGetCompanyArticleList(rootActivity, beanRequest, this);
	}
	
	@Override
	public void onErrorResponse(int requestCode, String requestID, VolleyError error) {
		super.onErrorResponse(requestCode, requestID, error);
		if(requestCode == 702){
			if(adapt.getCount() == 0){
				layout_no_info.setVisibility(View.VISIBLE);
			}
			loadMoreView.showLoadFailed();
		}
	}
	@Override
	public <T> void onResponseCheckFailed(int requestCode, int retCode, String requestID, T receiver) {
		super.onResponseCheckFailed(requestCode, retCode, requestID, receiver);
		if(requestCode == 702){
			if(receiver instanceof MakitInfomationRecevier){
				if(adapt.getCount() == 0){
					layout_no_info.setVisibility(View.VISIBLE);
				}
				loadMoreView.showLoadFailed();
			}
		}
	}

	@Override
	public <T> void onResponse(int requestCode, String requestID, T receiver) {
		super.onResponse(requestCode, requestID, receiver);
		if(requestCode == 702){
			if(receiver instanceof MakitInfomationRecevier){
				MakitInfomationRecevier recevier = (MakitInfomationRecevier)receiver;
				if(recevier.datas != null && recevier.datas.size() > 0){
					layout_no_info.setVisibility(View.GONE);
					// Old rows are dropped when the reply arrives, so a failed refresh keeps
					// them. The mode then returns to ADD.
					if(operationType == DataOperationType.Clear){
						operationType = DataOperationType.ADD;
						productList.clear();
					}
					productList.addAll(recevier.datas);
					adapt.notifyDataSetChanged();
					// A full page hints at more: 12 rows show load-more, 5 show load-over. If the
					// last page has exactly 12, the next footer tap gets an empty reply, which
					// ends paging.
					if(recevier.datas.size() >= 12){
						loadMoreView.showLoadMore();
					}else{
						loadMoreView.showLoadOver();
					}
				}else{
					// An empty reply ends paging; after a refresh it also empties productList.
					if(operationType == DataOperationType.Clear){
						operationType = DataOperationType.ADD;
						productList.clear();
						adapt.notifyDataSetChanged();
					}
					loadMoreView.showLoadOver();
					if(adapt.getCount() == 0){
						layout_no_info.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.profole_return) {
			// Closes the whole host activity, not just this fragment.
			getActivity().finish();
		} else if (id == LoadMoreController.getLoadMoreLayoutId()) {
			// A footer tap always appends, even when a failed refresh left the mode at Clear.
			operationType = DataOperationType.ADD;
			loadInfomationList();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
