/*
 * Shows the logged-in user's product warning settings as a paged list of 12 rows per request, with
 * pull-to-refresh and a load-more footer run by LoadMoreController. loadWarnProducts sends the
 * page request, and onResponse (method 101) merges the result into listDatas, the list handed to
 * the adapter. operationType decides whether the next response appends rows (ADD) or replaces them
 * and restarts the offset at 0 (Clear). A tap opens an edit screen for the row, a long press opens
 * a delete dialog, and deleteWarnProduct sends the removal request for a given fragment and row.
 * Coming back from the edit or add screens with data posts a refresh task 200 ms later.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSecondControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ProductAlertAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.WarningType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ProductWarningSetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own click, item-click and long-click listener, so the add button and the
 * load-more footer share onClick.
 */
public class FuctionWarnSetProductFragment extends GroupFinanceSecretFragment implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	@ViewInject(viewId = R.id.fragment_add_product, click = true)
	Button fragment_add_product;

	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout rotate_header_list_view_frame;

	@ViewInject(viewId = R.id.list)
	ListView list;

	@ViewInject(viewId = R.id.null_pager)
	LinearLayout null_pager;

	ProductAlertAdapter adapt;

	/**
	 * ADD means the next page is appended at offset adapt.getCount(). Clear means the next request
	 * starts at 0 and its response replaces every row, after which the mode falls back to ADD.
	 */
	DataOperationType operationType;

	LoadMoreController loadMoreView;

	/**
	 * Rows are changed here and then notifyDataSetChanged is called on the adapter built from this
	 * same list.
	 */
	List<ProductWeanInfoEntity> listDatas = new ArrayList<ProductWeanInfoEntity>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragments_product_config, container, false);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		// Starting in ADD makes the first response simply fill the empty list.
		this.operationType = DataOperationType.ADD;

		// The 12 passed here matches the recordNum page size used in loadWarnProducts.
		loadMoreView = new LoadMoreController(12, rootActivity, list, this);
		this.adapt = new ProductAlertAdapter(rootActivity, listDatas);

		// The footer is added before setAdapter, which older ListView versions require for
		// footers.
		this.list.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);

		// Blocking descendant focus keeps focusable row children from swallowing the list's item
		// clicks.
		list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		list.setAdapter(adapt);
		list.setOnItemClickListener(this);
		list.setOnItemLongClickListener(this);

		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new WarnSetProductRefreshHandler(this));
		// The first load is not started here but by a task posted 200 ms after the view is laid
		// out.
		rotate_header_list_view_frame.postDelayed(new ProductAutoRefreshTask(this), 200);
	}

	/**
	 * Synchronized on the fragment, so calls run one at a time. It only guards building and
	 * sending the request; the answer arrives later through onResponse or the failure callbacks.
	 */
	synchronized final void loadWarnProducts() {
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// With no current user it returns quietly: no request is sent and the footer keeps its
		// state.
		if (userModel == null) {
			return;
		}

		Long userId = userModel.getId();
		String userType = CommonHelper.getRegisterTypeDescrible();

		CommonSender sender = new CommonSender();

		sender.setParam("userId", userId);
		sender.setParam("userType", userType);
		sender.setParam("recordNum", 12);
		// The offset is the adapter's count. If it reports 24, the request asks for 12 records
		// starting at 24.
		sender.setParam("startNum", adapt.getCount());
		// A pending Clear overrides the offset, so a refresh fetches the first page whatever is
		// already shown.
		if (operationType == DataOperationType.Clear)
			sender.setParam("startNum", 0);

		String code = RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
		request.code = code;

		ProductWarningSetInfoNetRecevier recevier = new ProductWarningSetInfoNetRecevier();
		recevier.netGetSecurityAlertInfo(rootActivity, request, this);
	}

	@Override
	public void onErrorResponse(int method, String url, VolleyError error) {
		super.onErrorResponse(method, url, error);
		// 101 is the page-load request. A failure there puts the footer into its failed state,
		// while a failure with 103 only shows a toast.
		if (method == 101) {
			loadMoreView.showLoadFailed();
		} else if (method == 103)
			toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.warn_title_tip));
	}

	@Override
	public <T> void onResponseCheckFailed(int method, int failedCode, String message, T t) {
		super.onResponseCheckFailed(method, failedCode, message, t);
		// The receiver type is checked as well as the code: 101 belongs to
		// ProductWarningSetInfoNetRecevier and 103 to GroupEmptyCommonLoginedNetRecevier, the
		// receiver deleteWarnProduct uses.
		if ((method == 101) && t instanceof ProductWarningSetInfoNetRecevier) {
			loadMoreView.showLoadFailed();
		} else if ((method == 103) && t instanceof GroupEmptyCommonLoginedNetRecevier)
			toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.warn_title_tip));
	}

	@Override
	public <T> void onResponse(int method, String url, T t) {
		super.onResponse(method, url, t);
		if (method == 101) {
			if (t instanceof ProductWarningSetInfoNetRecevier) {
				ProductWarningSetInfoNetRecevier recevier = (ProductWarningSetInfoNetRecevier) t;
				// An empty page ends paging. If this was a Clear load, the old rows are removed
				// and operationType returns to ADD.
				if (recevier.datas == null || recevier.datas.size() <= 0) {
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						listDatas.clear();
						adapt.notifyDataSetChanged();
					}
					loadMoreView.showLoadOver();
				} else {
					// A non-empty Clear page drops the old rows first, so the list restarts from
					// the new first page; a single notify follows addAll.
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						listDatas.clear();
					}
					listDatas.addAll(recevier.datas);
					adapt.notifyDataSetChanged();

					// A full page suggests more may follow: 12 rows shows load-more, 7 rows shows
					// load-over.
					if (recevier.datas.size() >= 12)
						loadMoreView.showLoadMore();
					else
						loadMoreView.showLoadOver();
				}
				// The empty view is attached on each page answer, from then on letting ListView
				// show null_pager whenever the adapter has no rows.
				list.setEmptyView(null_pager);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// With no role control or a logged-out role, every click goes to login instead, including
		// load-more.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null || FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN) {
			startActivity(new Intent(rootActivity, LoginActivity.class));
			return;
		}

		int id = v.getId();
		CommonHelper.disableViewBriefly(v);

		if (id == loadMoreView.getLoadMoreLayoutId()) {
			// A load-more click always appends, even if a Clear was pending.
			operationType = DataOperationType.ADD;
			loadWarnProducts();
		} else if (id == R.id.fragment_add_product) {
			Intent intent = new Intent(rootActivity, FuctionsFinanceSecretSecondControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1104);
			startActivityForResult(intent, requestSelectProduct);
		}
	}

	@Override
	public void onItemClick(android.widget.AdapterView<?> parent, View view, int pos, long id) {
		// id == -1 is what ListView reports for the footer row.
		if (listDatas == null || pos > listDatas.size() || id == -1L)
			return;

		// The row's adapter id, not pos, is used as the index into listDatas.
		ProductWeanInfoEntity entity = listDatas.get(Long.valueOf(id).intValue());
		Intent intent = new Intent(rootActivity, FuctionsFinanceSecretThirdControlActivity.class);
		intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1109);
		Bundle bundle = new Bundle();
		bundle.putSerializable("product_info", entity);//产品预警修改
		intent.putExtras(bundle);
		startActivityForResult(intent, requestSetProduct);
	}

	@Override
	public boolean onItemLongClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
		// Returning true consumes the long press, so no item click follows it. The footer (id -1)
		// returns false.
		if (id == -1L)
			return false;

		final ProductWeanInfoEntity entity = listDatas.get(Long.valueOf(id).intValue());
		DialogUtils.showDeleteDialog(rootActivity, R.style.dialog_theme, new ProductWarningSetDialogCallback(this, entity, position, id), RootApplication.getInstance().getResources().getString(R.string.warn_desc_tip));
		return true;
	}

	// 删除产品预警设置
	static void deleteWarnProduct(FuctionWarnSetProductFragment fragment, ProductWeanInfoEntity entity, int position, long id) {
		// deleteWarnProduct takes the fragment as a parameter and reads its rootActivity. It sends
		// nothing when no user is logged in.
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (userModel == null) {
			return;
		}

		Long userId = userModel.getId();
		String userType = CommonHelper.getRegisterTypeDescrible();

		CommonSender sender = new CommonSender();
		sender.setParam("userId", userId);
		sender.setParam("userType", userType);
		// The entity's productId is sent as warningIds, with the PRODUCT warning type.
		sender.setParam("warningIds", entity.productId);
		sender.setParam("warningType", WarningType.PRODUCT.getName());

		String code = RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
		request.code = code;

		// The result goes to a ProductRemoveItemCallback holding the fragment and the row id, not
		// to the fragment's own listener methods.
		new GroupEmptyCommonLoginedNetRecevier().netGetDeleteAlert(fragment.rootActivity, request, new ProductRemoveItemCallback(fragment, id));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result is acted on only when the returned Intent is non-null, whatever resultCode
		// says.
		if (requestCode == requestSetProduct && data != null) {
			rotate_header_list_view_frame.postDelayed(new ProductRefreshRetryTask(this), 200);
		} else if (requestCode == requestSelectProduct && data != null) {
			rotate_header_list_view_frame.postDelayed(new ProductRefreshReloadTask(this), 200);
		}
	}

	/**
	 * These two codes differ, so onActivityResult can tell the edit screen from the add screen.
	 */
	public static final int requestSetProduct = 0x4e5;
	public static final int requestSelectProduct = 0x4e6;

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
