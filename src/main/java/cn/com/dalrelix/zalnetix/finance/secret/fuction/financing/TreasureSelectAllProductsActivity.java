/*
 * Runs a product-picking screen that swaps a fund list fragment and a bank-product list fragment
 * in the all_product_layout container. Both fragments read and write the two selection maps of one
 * shared helper object. The fragments reach that helper through getAllProductors and call
 * refreshProductCount when a row's selection changes, so productorsnum shows the combined total.
 * The search button and the counter open other screens with the helper as a serializable extra,
 * and onActivityResult merges their results back, then redraws the count and the visible lists.
 * The finish button returns the helper to the caller under RESULT_PARAMS, but only when something
 * is selected.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreasureSelectAllProductsHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.HashMap;
import java.util.List;

public class TreasureSelectAllProductsActivity extends FinanceSecretFragmentActivity implements View.OnClickListener{
	/**
	 * The one selection store for this screen. It is final so that the maps the fragments capture
	 * in onViewCreated stay the same objects that onActivityResult later clears and refills.
	 */
	final TreasureSelectAllProductsHelper allProductors = new TreasureSelectAllProductsHelper();
	private int allNumb;
	
	@ViewInject(fieldName = "title") TextView title; 								//头部标题
	@ViewInject(fieldName = "fund_img") ImageView fund_img;
	@ViewInject(fieldName = "fund_text") TextView fund_text;
	@ViewInject(fieldName = "layout_fund") RelativeLayout layout_fund;
	
	@ViewInject(fieldName = "bank_img") ImageView bank_img;
	@ViewInject(fieldName = "bank_text") TextView bank_text;
	@ViewInject(fieldName = "layout_bank_finance") RelativeLayout layout_bank_finance;
	
	@ViewInject(fieldName = "profole_return") LinearLayout profole_return;		//头部返回按钮
	@ViewInject(fieldName = "profile_ok") TextView profile_ok;									//完成并返回
	@ViewInject(fieldName = "productorsSelect") FrameLayout productorsSelect;
	@ViewInject(fieldName = "productorsnum") TextView productorsnum;
	@ViewInject(fieldName = "productorsAdd") ImageButton productorsAdd;
	@ViewInject(fieldName = "searchButton") Button searchButton;
	
	/**
	 * Extra key for the result sent back to the caller, and also for the results read from the
	 * search screen and the selected-list screen.
	 */
	public static final String RESULT_PARAMS = "TreasurePredictionFragment_RESULT_PARAMS";
	/**
	 * onActivityResult uses these request codes to choose between replacing the selections (120,
	 * the selected-list screen) and merging them (121, the search screen).
	 */
	public static final int selectProductors_RequstCode = 120;
	public static final int searChProductors_RequstCode = 121;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root = LayoutInflater.from(rootActivity).inflate(R.layout.fragment_finance_select_product, null, false);
		setContentView(root);
		// Injection must run before any @ViewInject field below is touched, because those fields
		// are null until then.
		ViewInjector.getInstance().injectWithClass(this, root, R.id.class);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_select_product));
		
		profole_return.setOnClickListener(this);
		profile_ok.setOnClickListener(this);
		productorsnum.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		layout_fund.setOnClickListener(this);
		layout_bank_finance.setOnClickListener(this);
		// Shows the starting total from the helper's two maps before any fragment loads.
		updateProductCountText();
		
		// The fund list is shown first; onClick later swaps fragments in this same container.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		TreasureSelectProductFragment choice = new TreasureSelectProductFragment();
		ft.replace(R.id.all_product_layout,choice);
		ft.commit();
	}
	
	//刷新更新产品数量
	private void updateProductCountText(){
		HashMap<Long, ProductInfoEntity> oroductInfoItemStatus = allProductors.oroductInfoItemStatus;
		HashMap<Long, BankProductInfoEntity> bankInfoItemStatus = allProductors.bankInfoItemStatus;
		// The total is the sum of both map sizes, so 3 funds and 2 bank products give "5". The
		// maps are keyed by product id, so selecting the same id twice counts once.
		allNumb = oroductInfoItemStatus.size() + bankInfoItemStatus.size();
		String selNum = oroductInfoItemStatus.size() + bankInfoItemStatus.size()+"";
		productorsnum.setText(selNum);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Each tab tap builds a new fragment, so its list reloads from the server, while
		// selections survive because they live in allProductors.
		if(id == R.id.layout_fund){
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			TreasureSelectProductFragment choice = new TreasureSelectProductFragment();
			ft.replace(R.id.all_product_layout,choice);
			ft.commit();
			fund_img.setImageResource(R.drawable.fragment_product_fund_click);
			fund_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_fe2c09));
			bank_img.setImageResource(R.drawable.fragment_mannage_product_nomerl);
			bank_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
		}
		else if(id == R.id.layout_bank_finance){
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			TreasureSelectBankFragment choice = new TreasureSelectBankFragment();
			ft.replace(R.id.all_product_layout,choice);
			ft.commit();
			fund_img.setImageResource(R.drawable.fragment_product_fund_nomerl);
			fund_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
			bank_img.setImageResource(R.drawable.fragment_mannage_product_click);
			bank_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_fe2c09));
		}
		else if(id == R.id.profole_return){
			finish();
		}
		else if(id == R.id.searchButton){
			// Opens the search screen at fragment index 4 with the fund search type and the
			// current selections; its result returns under request code 121.
			Intent intent = new Intent(rootActivity, FuctionsSearchFragmentControlActivity.class);
			intent.putExtra(FuctionsSearchFragmentControlActivity.FRAGMENT_INDEX, 4);
			Bundle b = new Bundle();
			b.putSerializable("FuctionsAcountProductAddDatasRefreshFragment_OPeration", FuctionsSearchType.FundProductors);
			b.putSerializable("all_product", allProductors);
			intent.putExtras(b);
			startActivityForResult(intent, searChProductors_RequstCode);
		}
		else if(id == R.id.profile_ok){
			
			HashMap<Long, ProductInfoEntity> oroductInfoItemStatus = allProductors.oroductInfoItemStatus;
			HashMap<Long, BankProductInfoEntity> bankInfoItemStatus = allProductors.bankInfoItemStatus;
			// Finishing with nothing selected only shows a message and keeps the screen open.
			if(oroductInfoItemStatus.size()+bankInfoItemStatus.size() == 0){
				showMessage(rootActivity,RootApplication.getInstance().getResources().getString(R.string.fragment_select_product_info));
			}else{
				Intent data = new Intent();
				// The whole helper is returned, carrying both the fund and the bank selections.
				data.putExtra(RESULT_PARAMS, allProductors);
				rootActivity.setResult(Activity.RESULT_OK, data);
				rootActivity.finish();
			}
			
		}
		else if(id == R.id.productorsnum){
			// Opens the selected-products screen at fragment index 110 with the current
			// selections; its result returns under request code 120.
			Intent intent = new Intent(rootActivity, FuctionsFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 110);
			Bundle b = new Bundle();
			b.putSerializable("FuctionSelectProductsFragment_all_product", allProductors);
			intent.putExtras(b);
			startActivityForResult(intent, selectProductors_RequstCode);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A result other than RESULT_OK, or null data, or a missing helper leaves the selections
		// unchanged.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case selectProductors_RequstCode:
				if(data != null){
					TreasureSelectAllProductsHelper project = (TreasureSelectAllProductsHelper) data.getSerializableExtra(RESULT_PARAMS);
					if(project != null){
						//改变数据
						allProductors.oroductInfoItemStatus.clear();
						allProductors.oroductInfoItemStatus.putAll(project.oroductInfoItemStatus);
						allProductors.bankInfoItemStatus.clear();
						allProductors.bankInfoItemStatus.putAll(project.bankInfoItemStatus);
						//刷新完成产品数量
						updateProductCountText();
						//更新Fragment数据
						refreshFragmentAdapters();
					}
				}
				
				break;

			case searChProductors_RequstCode:
				if(data != null){
					TreasureSelectAllProductsHelper project = (TreasureSelectAllProductsHelper) data.getSerializableExtra(RESULT_PARAMS);
					if(project != null){
						//改变数据
						allProductors.oroductInfoItemStatus.putAll(project.oroductInfoItemStatus);
						allProductors.bankInfoItemStatus.putAll(project.bankInfoItemStatus);
						//刷新完成产品数量
						updateProductCountText();
						//更新Fragment数据
						refreshFragmentAdapters();
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
	//更新Fragment数据
	private void refreshFragmentAdapters(){
		// The fragment list can hold null entries, hence the null check; detached and hidden
		// fragments are skipped.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for(int i = 0;i < fragments.size();i++)
		{
			Fragment fragment = fragments.get(i);
			if(fragment == null || fragment.isDetached() || fragment.isHidden())
			{
				continue;
			}
			if(fragment instanceof TreasureSelectProductFragment)
			{
				TreasureSelectProductFragment mOwnerFragment = (TreasureSelectProductFragment)fragment;
				if(mOwnerFragment.getAdapt() != null)
				{
					mOwnerFragment.getAdapt().notifyDataSetChanged();
				}
			}
			else if(fragment instanceof TreasureSelectBankFragment)
			{
				TreasureSelectBankFragment mOwnerFragment = (TreasureSelectBankFragment)fragment;
				if(mOwnerFragment.getAdapt() != null)
				{
					mOwnerFragment.getAdapt().notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public final TreasureSelectAllProductsHelper getAllProductors(){
		return allProductors;
	}
	
	/**
	 * Called from both fragments' onSelectionChanged after a row is toggled.
	 */
	public final <T> void refreshProductCount()
	{
		updateProductCountText();
	}

}
