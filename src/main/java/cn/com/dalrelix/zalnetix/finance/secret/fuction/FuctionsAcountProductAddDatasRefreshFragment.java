/*
 * Searches for fund or bank products to add to one client's account, with results shown page by
 * page in a list. Setup requires a FuctionsSearchType and a nonzero client id in the arguments,
 * and the radio group switches the type, rerunning the last search. search checks the query, then
 * builds signed parameters and sends them through the receiver that matches the type. onResponse
 * either merges a further page into the current adapter or installs a fresh one. onActivityResult
 * marks the selected bank product as the user's own after a successful buy result.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.AddFundProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutAddSearchProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutSearchBankNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SearchControlActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class FuctionsAcountProductAddDatasRefreshFragment extends PagingQueryRefreshFragment implements
		RadioGroup.OnCheckedChangeListener {

	/**
	 * Argument key for the required FuctionsSearchType; a missing value makes onViewCreated throw.
	 */
	public final static String NESSY_PRAMAS = "FuctionsAcountProductAddDatasRefreshFragment_OPeration";

	/**
	 * Argument key for the client id, which is read with a default of 0; zero is rejected.
	 */
	public static final String FuctionsAcountProductAddDatasRefreshFragment_Client_id = "FuctionsAcountProductAddDatasRefreshFragment_Client_id";

	/**
	 * 银行产品返回的Result
	 */
	public final static String BuyBank_Result = "Select_SelectproductFragment_Result";

	/**
	 * Request code that onActivityResult checks together with the BuyBank_Result extra.
	 */
	public final static int SelectBank_Request = 102;

	@ViewInject(fieldName = "radioGroup")
	RadioGroup radioGroup;
	@ViewInject(fieldName = "radio_funds")
	RadioButton radio_funds;
	@ViewInject(fieldName = "radio_bank")
	RadioButton radio_bank;
	@ViewInject(fieldName = "resultList")
	ListView resultList;

	/**
	 * Decides which receiver search uses; the radio group rewrites it.
	 */
	FuctionsSearchType currentFuctionsSearchType;

	/**
	 * Holds whichever adapter the last response installed; its class decides whether the next
	 * response may merge into it.
	 */
	BaseAdapter baseAdapter;

	private Long clientId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_product_search,
				container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

		// get returns null when the key is absent, and the check below turns that into a thrown
		// error.
		FuctionsSearchType type = (FuctionsSearchType) getArguments().get(
				NESSY_PRAMAS);

		if (type == null) {
			// IllegalAccessError is an Error, not an Exception, so catch blocks for Exception will
			// not stop it.
			throw new IllegalAccessError("此处不可接近，FuctionsSearchType类型不能为空");
		}
		clientId = getArguments().getLong(
				FuctionsAcountProductAddDatasRefreshFragment_Client_id, 0);

		if (clientId == 0L) {
			throw new IllegalAccessError("此处不可接近，clientId==0");
		}

		currentFuctionsSearchType = type;
		switch (currentFuctionsSearchType) {
		case AccountSelectFundProductors:
			radioGroup.check(R.id.radio_funds);
			break;
		case AccountSelectBankProductors:
			radioGroup.check(R.id.radio_bank);
			break;
		// Any other type falls back to the fund radio, matching how onCheckedChanged treats
		// unknown ids.
		default:
			radioGroup.check(R.id.radio_funds);
			break;
		}
		// The listener is set only after the initial check, so the programmatic check above does
		// not trigger onCheckedChanged and an early restartSearch.
		radioGroup.setOnCheckedChangeListener(this);

		setupLoadMore(resultList);

	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		synchronized (this) {
			// Because the two ids differ, this reduces to checkedId == radio_bank; any other id,
			// including -1 after a cleared check, selects funds.
			if (checkedId != R.id.radio_funds && checkedId == R.id.radio_bank) {
				currentFuctionsSearchType = FuctionsSearchType.AccountSelectBankProductors;
			} else {
				currentFuctionsSearchType = FuctionsSearchType.AccountSelectFundProductors;
			}
			// Only a previous non-empty search is rerun; switching tabs before any search just
			// changes the type.
			if(currentSearch!=null&&!currentSearch.equals("")){
				restartSearch(currentSearch);
			}
		}
	}

	@Override
	public final void search(String searchParam) {
		((SearchControlActivity) rootActivity).getCancelEdit()
				.setText(
						RootApplication.getInstance().getResources()
								.getString(R.string.text_ok));
		// Uses the same lock as onCheckedChanged, so the type switch and the stored query are not
		// changed halfway through each other.
		synchronized (this) {
			// The query is stored before validation. So " abc" is kept even though it is rejected,
			// and a later tab switch reruns it and shows the same toast again.
			currentSearch = searchParam;
			switch (currentFuctionsSearchType) {
			case AccountSelectBankProductors:// 查找银行产品
				// Rejects null, empty and leading-space input; "fund " passes but " fund" does
				// not.
				if (searchParam == null || searchParam.equals("")
						|| searchParam.startsWith(" ")) {
					toast(rootActivity, RootApplication.getInstance()
							.getResources().getString(R.string.search_none));
					return;
				}
				UserModel currentUser = FinanceSecretApplication
						.getInstance2().getJoleControl().getCurrentUser();
				// With no logged-in user, nothing is sent and no message is shown.
				if (currentUser != null) {
					Long userId = currentUser.getId();
					String userType = CommonHelper.getRegisterTypeDescrible();

					CommonSender mSender = new CommonSender();
					mSender.setParam("userId", userId);
					mSender.setParam("userType", userType);
					mSender.setParam("searchKey", searchParam);
					mSender.setParam("clientId", clientId);
					addPagingParams(mSender, baseAdapter);

					String signatureMd5 = RootApplication.getSignatureMd5();
					BeanLoginedRequest beanLoginedRequest = new BeanLoginedRequest<CommonSender>(
							mSender);
					// code carries the app signature MD5 alongside the sender's parameters.
					beanLoginedRequest.code = signatureMd5;
					// The reply comes back to this fragment's onResponse, where the bank branch
					// expects code 2011.
					new AccoutSearchBankNetRecevier().netGetSearchAccountBank(
							rootActivity, beanLoginedRequest, this);
				}
				break;
			case AccountSelectFundProductors:// 查找基金产品
				if (searchParam == null || searchParam.equals("")
						|| searchParam.startsWith(" ")) {
					toast(rootActivity, RootApplication.getInstance()
							.getResources().getString(R.string.search_none));
					return;
				}
				UserModel currentUser2 = FinanceSecretApplication
						.getInstance2().getJoleControl().getCurrentUser();
				if (currentUser2 != null) {
					Long userId = currentUser2.getId();
					String userType = CommonHelper.getRegisterTypeDescrible();

					CommonSender mSender = new CommonSender();
					mSender.setParam("userId", userId);
					mSender.setParam("userType", userType);
					mSender.setParam("searchKey", searchParam);
					mSender.setParam("clientId", clientId);
					addPagingParams(mSender, baseAdapter);

					String signatureMd5 = RootApplication.getSignatureMd5();
					BeanLoginedRequest beanLoginedRequest = new BeanLoginedRequest<CommonSender>(
							mSender);
					beanLoginedRequest.code = signatureMd5;
					new AccoutAddSearchProductNetRecevier()
							.netGetSearchAccountFund(rootActivity,
									beanLoginedRequest, this);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public <T> void onResponse(int code, String msg, T baseNetRecevier) {
		super.onResponse(code, msg, baseNetRecevier);
		// Both the code and the receiver class must match; a 2012 carried by any other receiver is
		// ignored here.
		if (code == 2012
				&& baseNetRecevier instanceof AccoutAddSearchProductNetRecevier) {
			AccoutAddSearchProductNetRecevier accoutProductNetRecevier = (AccoutAddSearchProductNetRecevier) baseNetRecevier;
			List products = null;
			// Merging is tried only when the current adapter is already a fund adapter. When
			// mergePage reports the page handled, the method returns before finishLoading and
			// before the adapter is replaced.
			if (baseAdapter != null && baseAdapter instanceof AddFundProductAdapter) {
				products = ((AddFundProductAdapter) baseAdapter)
						.getProducts();
				if (mergePage(baseAdapter, products,
						accoutProductNetRecevier.datas)) {
					return;
				}
			}

			// Reached for a first page, or after a tab switch. In that case the old adapter is a
			// BankProductAdapter, so it fails the instanceof check and is replaced instead of
			// merged into.
			finishLoading();
			if (accoutProductNetRecevier.datas != null
					&& accoutProductNetRecevier.datas.size() != 0) {
				baseAdapter = new AddFundProductAdapter(rootActivity,
						accoutProductNetRecevier.datas, clientId);
				resultList.setAdapter(baseAdapter);
				resultList.setOnItemClickListener((AddFundProductAdapter)baseAdapter);

			} else {
				// An empty or null result still installs an empty adapter, so rows from the
				// previous search do not stay on screen.
				baseAdapter = new AddFundProductAdapter(rootActivity,
						new ArrayList<>(), clientId);
				resultList.setAdapter(baseAdapter);
				resultList.setOnItemClickListener((AddFundProductAdapter)baseAdapter);
				toast(rootActivity, "没有相关搜索数据");
			}

		} else if (code == 2011
				&& baseNetRecevier instanceof AccoutSearchBankNetRecevier) {
			// Mirrors the fund branch; the bank adapter also receives this fragment.
			AccoutSearchBankNetRecevier accoutProductNetRecevier = (AccoutSearchBankNetRecevier) baseNetRecevier;
			List<BankProductInfoEntity> products = null;
			if (baseAdapter != null && baseAdapter instanceof BankProductAdapter) {
				products = (List<BankProductInfoEntity>) (((BankProductAdapter) baseAdapter)
						.getProducts());
				if (mergePage(baseAdapter, products,
						accoutProductNetRecevier.datas)) {
					return;
				}
			}

			finishLoading();
			if (accoutProductNetRecevier.datas != null
					&& accoutProductNetRecevier.datas.size() != 0) {
				baseAdapter = new BankProductAdapter(rootActivity,
						accoutProductNetRecevier.datas, clientId, this);
				resultList.setAdapter(baseAdapter);
				resultList.setOnItemClickListener((BankProductAdapter)baseAdapter);

			} else {
				toast(rootActivity, "没有相关搜索数据");

				baseAdapter = new BankProductAdapter(rootActivity,
						new ArrayList<>(), clientId, this);
				resultList.setAdapter(baseAdapter);
				resultList.setOnItemClickListener((BankProductAdapter)baseAdapter);
			}

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are dropped before the request code is checked.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
		case SelectBank_Request:
			if (data == null) {
				return;
			}

			// Only an explicit true extra counts as a completed purchase; a missing extra defaults
			// to false.
			if (!data.getBooleanExtra(BuyBank_Result, false)) {
				return;
			}

			// If the adapter was swapped to the fund kind in the meantime, the result is ignored.
			if (baseAdapter instanceof BankProductAdapter) {
				List<BankProductInfoEntity> datas = ((BankProductAdapter) baseAdapter)
						.getProducts();
				// Guards the selected position: -1, or an index left over after a shorter result
				// list arrived, would otherwise go out of bounds.
				if (((BankProductAdapter) baseAdapter).getSelectedPosition() < 0
						|| ((BankProductAdapter) baseAdapter)
								.getSelectedPosition() >= datas.size()) {
					return;
				}
				datas.get(((BankProductAdapter) baseAdapter)
						.getSelectedPosition()).setIsMyProduct("Y");
				// Redraws the list so the row's new "Y" state becomes visible.
				baseAdapter.notifyDataSetChanged();
			}
			break;
		}
	}

}
