/*
 * Shows a client's products in two switchable lists, funds and bank products, each a child
 * fragment in all_product_layout that receives the client id under "client_id". The fund list is
 * attached first in onViewCreated. Tapping a row replaces the child with a new instance and swaps
 * the icons and text colors to mark the active row. The search button opens
 * FuctionsSearchFragmentControlActivity for fund selection with the same client id. With a client
 * id of 0, no child is attached and no listeners are set.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class AddAllProductsFragment extends FinanceSecretFragment implements
		OnClickListener {
	private Long clientId;
	@ViewInject(fieldName = "layout_bank_finance")
	RelativeLayout layout_bank_finance;
	@ViewInject(fieldName = "layout_fund")
	RelativeLayout layout_fund;
	@ViewInject(fieldName = "fund_text")
	TextView fund_text;
	@ViewInject(fieldName = "bank_text")
	TextView bank_text;
	@ViewInject(fieldName = "fund_img")
	ImageView fund_img;
	@ViewInject(fieldName = "bank_img")
	ImageView bank_img;
	@ViewInject(fieldName = "searchButton")
	Button searchButton;

	/**
	 * Key shared with AddAllProductsActivity, which puts the client id under "client_id".
	 */
	public static final String FRAGMENT_ID = "client_id";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_finance_product, container,
				false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		clientId = getArguments().getLong(FRAGMENT_ID, 0);
		if (clientId != 0) {
			searchButton.setOnClickListener(this);
			layout_fund.setOnClickListener(this);
			layout_bank_finance.setOnClickListener(this);
			FragmentManager fm = this.getChildFragmentManager();
			FragmentTransaction tran = fm.beginTransaction();
			AddProductsFundsFragment fundFragment = new AddProductsFundsFragment();
			Bundle bundle = new Bundle();
			bundle.putLong("client_id", clientId);
			fundFragment.setArguments(bundle);
			// Only the child is attached here; icons and colors are not touched until a row is
			// clicked, so the starting highlight comes from the layout.
			tran.replace(R.id.all_product_layout, fundFragment);
			tran.commit();
		}

	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.layout_fund) {
			// 显示“基金”产品界面
			FragmentManager fm 		= this.getChildFragmentManager();
			// A new child is created on every tap, even when the fund list is already showing, so
			// any state in the replaced child is not carried over by this code.
			AddProductsFundsFragment	fundFragment = new AddProductsFundsFragment();
			Bundle bundle = new Bundle();
			bundle.putLong("client_id", clientId);
			fundFragment.setArguments(bundle);
			FragmentTransaction tran = fm.beginTransaction();
			tran.replace(R.id.all_product_layout, fundFragment);
			tran.commit();

			// The active row gets the "click" icon and text_ff700d, and the other row gets its
			// normal icon and text_7b7b7b; the bank branch mirrors this.
			fund_img.setImageResource(R.drawable.fragment_product_fund_click);
			fund_text
					.setTextColor(RootApplication.getInstance().getResources()
							.getColor(R.color.text_ff700d));
			bank_img.setImageResource(R.drawable.fragment_mannage_product_nomerl);
			bank_text
					.setTextColor(RootApplication.getInstance().getResources()
							.getColor(R.color.text_7b7b7b));
		} else if (viewId == R.id.layout_bank_finance) {
			// 显示“银行理财”产品界面
			FragmentManager fm 		= this.getChildFragmentManager();
			AddProductsBankFragment	bankFragment = new  AddProductsBankFragment();
			Bundle bundle = new Bundle();
			bundle.putLong("client_id", clientId);
			bankFragment.setArguments(bundle);
			FragmentTransaction tran = fm.beginTransaction();
			tran.replace(R.id.all_product_layout, bankFragment);
			tran.commit();
			
			fund_img.setImageResource(R.drawable.fragment_product_fund_nomerl);
			fund_text
					.setTextColor(RootApplication.getInstance().getResources()
							.getColor(R.color.text_7b7b7b));
			bank_img.setImageResource(R.drawable.fragment_mannage_product_click);
			bank_text
					.setTextColor(RootApplication.getInstance().getResources()
							.getColor(R.color.text_ff700d));
		} else if (viewId == R.id.profole_return) {
			getActivity().finish();

		} else if (viewId == R.id.searchButton) {
			//搜索基金
			Intent intent=new Intent(rootActivity,FuctionsSearchFragmentControlActivity.class);
			// Index 1 travels on the intent itself, while the operation and the client id go in an
			// extras bundle under the two keys below.
			intent.putExtra(FuctionsSearchFragmentControlActivity.FRAGMENT_INDEX, 1);
			Bundle bundle=new Bundle();
				bundle.putSerializable("FuctionsAcountProductAddDatasRefreshFragment_OPeration", FuctionsSearchType.AccountSelectFundProductors);
				bundle.putLong("FuctionsAcountProductAddDatasRefreshFragment_Client_id", clientId);
			intent.putExtras(bundle);
			rootActivity.startActivity(intent);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
