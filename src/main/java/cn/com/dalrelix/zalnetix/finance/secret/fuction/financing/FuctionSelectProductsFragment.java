/*
 * Lists the funds and bank products held in a TreasureSelectAllProductsHelper passed in the
 * arguments, and on the return button hands that helper back to the calling activity as its
 * result. onViewCreated flattens the helper's two maps into productList as
 * CollectProductInfoEntity rows for CollectProductAdapter2. onClick rebuilds both maps so they
 * keep only the ids still present in productList, writes them back into the same helper, and
 * finishes with RESULT_OK.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.CollectProductAdapter2;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CollectProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.ProductType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreasureSelectAllProductsHelper;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class FuctionSelectProductsFragment extends FinanceSecretFragment implements OnClickListener{
	/**
	 * Argument key under which the caller puts the selection helper.
	 */
	public static final String ALL_PRODUCT = "FuctionSelectProductsFragment_all_product";
	
	
	/*************************************************控件*************************************************/
	private CollectProductAdapter2 adapt;
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "listview")
	ListView listview;
	@ViewInject(fieldName = "profile_ok")
	TextView profile_ok;
	
	/*************************************************变量*************************************************/
	List<CollectProductInfoEntity> productList = new ArrayList<CollectProductInfoEntity>();
	/**
	 * Selection received in the arguments and returned as the result; its maps are edited in place
	 * when leaving.
	 */
	TreasureSelectAllProductsHelper selectAllProductors;

	/****************************************************生命周期************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_fuction_select_products, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_select_product));
		profole_return.setOnClickListener(this);
		// If the argument is missing, a fresh helper is used and the list starts empty.
		selectAllProductors = (TreasureSelectAllProductsHelper) this.getArguments().get(ALL_PRODUCT);
		if(selectAllProductors == null){
			selectAllProductors = new TreasureSelectAllProductsHelper();
		}
		// The list is cleared first because onViewCreated runs again when the view is recreated
		// for the same instance, and the field list would otherwise collect duplicates.
		productList.clear();
		HashMap<Long, ProductInfoEntity> oroductInfoItemStatus = selectAllProductors.oroductInfoItemStatus;
		HashMap<Long, BankProductInfoEntity> bankInfoItemStatus = selectAllProductors.bankInfoItemStatus;
		
		// Fund entries are typed MF and bank entries BP. All fund entries come before bank
		// entries. Within each map the order follows HashMap iteration and is unspecified.
		if(oroductInfoItemStatus != null){
			Set<Long> keys = oroductInfoItemStatus.keySet();
			for(Long key : keys){
				ProductInfoEntity productInfoEntity = oroductInfoItemStatus.get(key);
				// The map key goes to the constructor and is also stored as productId text, so key
				// 42 gives "42"; onClick later matches rows back to map entries by item.id.
				CollectProductInfoEntity ll = new CollectProductInfoEntity(key);
				ll.productId = key + "";
				ll.productName = productInfoEntity.fundName;
				ll.productType = ProductType.MF.getType();
				ll.productTypeName = ProductType.MF.getDescrible();
				// Fund rows take their rate from yearReturn, while bank rows below take it from
				// the bank product's annualRate.
				ll.annualRate = productInfoEntity.yearReturn;
				productList.add(ll);
			}
		}
		
		if(bankInfoItemStatus != null){
			Set<Long> keys = bankInfoItemStatus.keySet();
			for(Long key : keys){
				BankProductInfoEntity bankProductInfoEntity = bankInfoItemStatus.get(key);
				CollectProductInfoEntity ll = new CollectProductInfoEntity(key);
				ll.productId = key + "";
				ll.productName = bankProductInfoEntity.productName;
				ll.productType = ProductType.BP.getType();
				ll.productTypeName = ProductType.BP.getDescrible();
				ll.annualRate = bankProductInfoEntity.annualRate;
				productList.add(ll);
			}
		}

		adapt = new CollectProductAdapter2(rootActivity, productList);
		listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
		listview.setAdapter(adapt);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	/****************************************************按钮操作************************************/
	@Override
	public void onClick(View v) {
		// For a logged-out user, the login screen opens and no result is returned.
		if(FinanceSecretApplication.getInstance2().getJoleControl() == null || FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN){
			startActivity(new Intent(rootActivity, LoginActivity.class));
			return;
		}
		int id = v.getId();
		CommonHelper.disableViewBriefly(v);
		if(id == R.id.profole_return){//返回
			// Kept entries are first collected in new maps, so the originals are not changed while
			// they are still being read.
			HashMap<Long, ProductInfoEntity> oroductInfoItemStatusBack = new HashMap<Long, ProductInfoEntity>();
			HashMap<Long, BankProductInfoEntity> bankInfoItemStatusBack = new HashMap<Long, BankProductInfoEntity>();
			
			HashMap<Long, ProductInfoEntity> oroductInfoItemStatus = selectAllProductors.oroductInfoItemStatus;
			HashMap<Long, BankProductInfoEntity> bankInfoItemStatus = selectAllProductors.bankInfoItemStatus;
			
			for(int i = 0; i< productList.size();i++){
				CollectProductInfoEntity item = productList.get(i);
				Long key = item.id;
				// A key that is in both maps is kept only as a fund, because the fund map is
				// checked first.
				if(oroductInfoItemStatus.containsKey(key)){
					oroductInfoItemStatusBack.put(key, oroductInfoItemStatus.get(key));
				}else if(bankInfoItemStatus.containsKey(key)){
					bankInfoItemStatusBack.put(key, bankInfoItemStatus.get(key));
				}
			}
			
			// Clearing and refilling the existing maps, rather than assigning new ones, keeps the
			// same map objects that any other holder of this helper sees.
			oroductInfoItemStatus.clear();
			oroductInfoItemStatus.putAll(oroductInfoItemStatusBack);
			
			bankInfoItemStatus.clear();
			bankInfoItemStatus.putAll(bankInfoItemStatusBack);
			
			Intent data = new Intent();
			Bundle resultParams = new Bundle();
			// The result key must match what the calling activity reads from the returned extras.
			resultParams.putSerializable("TreasurePredictionFragment_RESULT_PARAMS", selectAllProductors);
			data.putExtras(resultParams);
			rootActivity.setResult(Activity.RESULT_OK, data);
			rootActivity.finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
