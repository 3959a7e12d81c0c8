/*
 * Shows the signed-in user's product alerts in a list and keeps the list in step with the server.
 * After the views are injected, it requests the alert list if there is a current user with a
 * non-zero id. The answer under code 1102 fills the adapter and wires the item listeners, or shows
 * the empty page. deleteAlerts sends a delete request, and its answer under code 1202 removes the
 * row at itempos from info. A RESULT_OK return from either request code reloads the list.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSecondControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductWarnAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectProductWarnNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductSetWranNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

import java.util.List;

/**
 * 
 *@ClassName: ProductAlertListFragment
 *@Description:产品预警列表
 *
 */
public class ProductAlertListFragment extends FinanceSecretFragment implements
		android.view.View.OnClickListener{
	/**
	 * Request codes for screens started from here. onActivityResult reloads the list for either
	 * one when the result is RESULT_OK.
	 */
	private static final int set_productwern_request = 2;
	private final static int add_product_request = 1;

	/**
	 * ViewInjector.injectWithClass fills these fields in onViewCreated, so they must not be used
	 * before that call.
	 */
	@ViewInject(fieldName = "layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "null_pager")
	RelativeLayout null_pager;
	@ViewInject(fieldName = "btn_select_product")
	private Button btn_select_product;

	private ProductWarnAdapter adapt;
	/**
	 * Id of the current user, captured in onViewCreated. It is sent as userId when loading and as
	 * the client extra when adding a product.
	 */
	private Long clientId;
	/**
	 * Alert rows from the last non-empty load. The adapter shows this same list, and it is trimmed
	 * in place after a delete.
	 */
	List<ProductWeanInfoEntity> info;
	/**
	 * Row index that the delete answer removes from info; it is package-visible.
	 */
	int itempos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_product_warn, container,
				false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Injection has to run first, because the next line already uses an injected button.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		btn_select_product.setOnClickListener(this);
		UserModel sourceModel = FinanceSecretApplication.getInstance2()
				.getJoleControl().getCurrentUser();
		// With no current user, or an id of 0, nothing is loaded and the layout stays as inflated.
		if (sourceModel != null) {
			clientId = sourceModel.id;
			if (clientId != 0) {
				loadProductAlerts();
			}
		}
	}

	/**
	 * Builds a signed request for the first page (startNum 0) of the user's alerts. The fragment
	 * is passed as the listener, and onResponse matches the answer by code 1102 and the receiver
	 * type.
	 */
	private void loadProductAlerts() {
		UserModel sourceModel = FinanceSecretApplication.getInstance2()
				.getJoleControl().getCurrentUser();
		if (sourceModel != null) {
			String userType = CommonHelper.getRegisterTypeDescrible();
			CommonSender commonSender = new CommonSender();
			commonSender.put("userId", clientId);
			commonSender.put("userType", userType);
			commonSender.put("startNum", 0);
			// The request code is the app signature digest that RootApplication returns.
			String connectCode = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> loginedRequest = new BeanLoginedRequest<CommonSender>(
					commonSender);
			loginedRequest.code = connectCode;
			new ProductSetWranNetRecevier().netGetSecurityAlertInfo(rootActivity,
					loginedRequest, this);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both request codes lead to the same reload. Any other result code leaves the list as it
		// is.
		if (resultCode == rootActivity.RESULT_OK) {
			switch (requestCode) {
			case add_product_request:
				loadProductAlerts();
				break;
			case set_productwern_request:
				loadProductAlerts();
				break;
			}
		}
	}

	@Override
	public <T> void onResponse(int what, String url, T t) {
		super.onResponse(what, url, t);
		// For a list answer, non-empty datas replaces info and builds a new adapter. Null or empty
		// datas only shows the empty page, so an older adapter stays set.
		if (what == 1102
				&& t instanceof ProductSetWranNetRecevier) {
			ProductSetWranNetRecevier netRecevier = (ProductSetWranNetRecevier) t;

			if (netRecevier.datas != null
					&& netRecevier.datas.size() > 0) {
				info = netRecevier.datas;
				null_pager.setVisibility(View.GONE);
				adapt = new ProductWarnAdapter(rootActivity, info);
				layout_ptoducts_listview.setAdapter(adapt);
				// The listeners are attached again on each successful load and receive this
				// fragment.
				layout_ptoducts_listview
						.setOnItemClickListener(new ProductAlertListItemClickListener(this));
				layout_ptoducts_listview
						.setOnItemLongClickListener(new ProductAlertListItemLongClickListener(this));
				
			} else {
				null_pager.setVisibility(View.VISIBLE);
			}

		} else if (what == 1202
				&& t instanceof DelectProductWarnNetRecevier) {
			if (itempos >= 0) {
				info.size();
			}
			// A delete answer removes the row at itempos and refreshes the adapter. This requires
			// info and adapt to be set by an earlier non-empty load, and itempos to be within
			// range.
			info.remove(itempos);
			adapt.notifyDataSetChanged();
		}
	}

	@Override
	public void onErrorResponse(int what, String url, VolleyError t) {

		super.onErrorResponse(what, url, t);
		// Only a failed list load shows the empty page. Other failed requests get no handling here
		// beyond the base class.
		if (what == 1102) {
			null_pager.setVisibility(View.VISIBLE);
		}
	}

	// 删除产品预警，warningIds 为要删除的预警ID
	static void deleteAlerts(ProductAlertListFragment fragment, String warningIds) {
		// Static, so the fragment is passed in explicitly. Nothing is sent when no user is signed
		// in. The user id is read fresh from the model, not from clientId, and the answer comes
		// back to the fragment under code 1202.
		UserModel sourceModel = FinanceSecretApplication.getInstance2()
				.getJoleControl().getCurrentUser();
		if (sourceModel != null) {
			Long userId = sourceModel.getId();
			CommonSender commonSender = new CommonSender();
			commonSender.put("userType", CommonHelper.getRegisterTypeDescrible());
			commonSender.put("userId", userId);
			commonSender.put("warningIds", warningIds);
			// warningType product marks the given warningIds as product alerts.
			commonSender.put("warningType", "product");
			String connectCode = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> loginedRequest = new BeanLoginedRequest<CommonSender>(
					commonSender);
			loginedRequest.code = connectCode;
			new DelectProductWarnNetRecevier().netGetGetDeleteAlert(fragment.rootActivity,
					loginedRequest, fragment);
		}
	}

	// implements OnClickListener
	@Override
	public void onClick(View v) {
		// Opens the add screen with fragment index 1104 and the current clientId. Its RESULT_OK
		// comes back under add_product_request and reloads the list.
		if (v.getId() == R.id.btn_select_product) {
			// 添加产品预警
			Intent addIntent = new Intent(rootActivity,
					FuctionsFinanceSecretSecondControlActivity.class);
			addIntent.putExtra(
					"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1104);
			addIntent.putExtra(
					"OptionalProductFragment_client", clientId);
			startActivityForResult(addIntent, add_product_request);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
