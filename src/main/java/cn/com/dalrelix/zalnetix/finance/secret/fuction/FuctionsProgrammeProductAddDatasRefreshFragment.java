/*
 * Lets the user search fund or bank products and tick items to add to a selection. The ticked
 * state is held in a TreasureSelectAllProductsHelper passed in through the arguments and handed to
 * every result adapter. The adapters report changes through the two onSelectionChanged callbacks,
 * which relabel the host activity's cancel button once the helper holds any entries. Searching,
 * tab switching and result handling follow the same path as the plain product search: search()
 * sends a signed request and onResponse merges a page or installs a new adapter. Once an adapter
 * exists, canRefresh returns the helper to the calling activity.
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
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter2;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductSelectListener;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FundProductAdapter2;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FundProductSelectListener;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreasureSelectAllProductsHelper;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public class FuctionsProgrammeProductAddDatasRefreshFragment extends PagingQueryRefreshFragment implements RadioGroup.OnCheckedChangeListener,BankProductSelectListener,FundProductSelectListener 
{
	
	/**
	 * Argument key for the selection helper; when it is missing, a new empty helper is created, so
	 * selections start blank.
	 */
	public final static String ALL_PRODUCT = "all_product";
	/**
	 * Argument key for the required starting FuctionsSearchType; onViewCreated throws when it is
	 * absent.
	 */
	public final static String NESSY_PRAMAS = "FuctionsAcountProductAddDatasRefreshFragment_OPeration";
	public final static String FuctionsAcountProductAddDatasRefreshFragment_Client_id = "FuctionsAcountProductAddDatasRefreshFragment_Client_id";
	
    @ViewInject(fieldName = "resultList")
    ListView resultList;
    
    @ViewInject(fieldName = "radioGroup")
    RadioGroup radioGroup;
    
    @ViewInject(fieldName = "radio_funds")
    RadioButton radio_funds;
    
    @ViewInject(fieldName = "radio_bank")
    RadioButton radio_bank;
    
	/**
	 * Holds the selection for both product kinds; it is given to every adapter, counted in
	 * updateConfirmText and returned in canRefresh.
	 */
	TreasureSelectAllProductsHelper searchAllProductors;
    
    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
	       super.onCreate(savedInstanceState);
	}
    
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		
		View view =  inflater.inflate(R.layout.fragment_product_search, container, false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);
		
        // Must run before radioGroup is used in the switch below.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        
        // The stored value is cast directly, so an argument of another type under this key throws
        // ClassCastException.
        searchAllProductors = (TreasureSelectAllProductsHelper) getArguments().get(ALL_PRODUCT);
        if(searchAllProductors == null) searchAllProductors = new TreasureSelectAllProductsHelper();
        
        FuctionsSearchType type = (FuctionsSearchType) getArguments().get(NESSY_PRAMAS);
        if(type == null) throw new IllegalAccessError("此处不可接近，FuctionsSearchType类型不能为空");
        
        currentFuctionsSearchType = type;
        
        
        // Translates AccountSelectBankProductors into a bank search with the bank tab checked. Any
        // value other than the two account-select types keeps its own type and checks the funds
        // tab.
        switch (currentFuctionsSearchType) 
        {
            case AccountSelectFundProductors:
            	currentFuctionsSearchType = FuctionsSearchType.FundProductors;
            	radioGroup.check(R.id.radio_funds);
	            break;
	            
            case AccountSelectBankProductors:
            	currentFuctionsSearchType = FuctionsSearchType.BankProductors;
            	radioGroup.check(R.id.radio_bank);
	            break;

            default:
            	radioGroup.check(R.id.radio_funds);
            break;
        }

        // Attached after the initial check, so opening the screen does not trigger
        // onCheckedChanged or a search.
        radioGroup.setOnCheckedChangeListener(this);
        setupLoadMore(resultList);  
	}
	
	
	@Override
	public void onResume() 
	{
	      super.onResume();
	      
	}
	
	
	@Override
	public void onDestroy() 
	{
	     super.onDestroy();
	}

	
	/**
	 * Maps the tabs to FundProductors and BankProductors, the only types search() acts on. The
	 * AccountSelect* value taken from the arguments is mapped the same way in onViewCreated.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		// Shares the fragment's monitor with search(), and restartSearch runs while the lock is
		// held.
		synchronized (this) 
		{  
    		
			if(checkedId==R.id.radio_funds)
			{
				currentFuctionsSearchType = FuctionsSearchType.FundProductors;
			}
			else if(checkedId == R.id.radio_bank )
			{
				currentFuctionsSearchType = FuctionsSearchType.BankProductors;
			}
			else
			{
				currentFuctionsSearchType = FuctionsSearchType.AccountSelectFundProductors;
			}
			
			
			// Reruns only an earlier non-empty query; a tab change before any search only records
			// the type.
			if(currentSearch != null && !currentSearch.equals(""))  
			{
	  			restartSearch(currentSearch);				
			}
		}	
	}
	
	
	/**
	 * Read by search() to pick the fund or bank endpoint; only FundProductors and BankProductors
	 * lead to a request.
	 */
	FuctionsSearchType currentFuctionsSearchType;
	
	@Override
	public final void search(String query) 
	{
		synchronized (this) 
		{  
    		 // Stored before validation, but onCheckedChanged reruns only non-empty values.
    		 this.currentSearch = query;  	
    		 switch (currentFuctionsSearchType) 
    		 {
             	case FundProductors:
             		
                    // Null, empty, or leading-space queries such as " fund" show the search_none
                    // toast and send nothing.
                    if (query == null || query.equals("") || query.startsWith(" ")) 
                    {
                    	toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.search_none));
           			}
                    else
                    {
                       	UserModel user =  FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
                		// No request and no message when no user is logged in.
                		if(user != null)
                		{
                    		Long userId = user.getId();
                     		String userType = CommonHelper.getRegisterTypeDescrible();
                     		
                		    CommonSender sender = new CommonSender();	
                		    sender.setParam("userId", userId);
                		    sender.setParam("userType", userType);
                		    sender.setParam("searchKey", query);
                		    
                		    // Passes the adapter from the previous response, or null before the
                		    // first one.
                		    addPagingParams(sender, baseAdapter);
                		    
                		    String code = RootApplication.getSignatureMd5();
                			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
                		    requestSender.code = code;
                		    
                		    // The answer returns to onResponse as a ProductGetInfoNetRecevier.
                		    new ProductGetInfoNetRecevier().netGetSearchFund(rootActivity, requestSender, this);
                		}
                    } 
	               break;
	               
             	case BankProductors:
             		
                    if (query == null || query.equals("") || query.startsWith(" ")) 
                    {
                    	toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.search_none));
           			}
                    else
                    {
                       	UserModel user =  FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
                		if(user != null)
                		{
                    		Long userId = user.getId();
                     		String userType = CommonHelper.getRegisterTypeDescrible();
                     		
                		    CommonSender sender = new CommonSender();	
                		    sender.setParam("userId", userId);
                		    sender.setParam("userType", userType);
                		    sender.setParam("searchKey", query);
                		    
                		    addPagingParams(sender, baseAdapter);
                		    
                		    String code = RootApplication.getSignatureMd5();
                			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
                		    requestSender.code = code;
                		    
                		    // The answer returns to onResponse as a BankProductGetInfoNetRecevier.
                		    new BankProductGetInfoNetRecevier().netGetSearchBank(rootActivity, requestSender, this);
                		}
                    } 
	               break;

             	default:
             		
	            break;
             }
		}	
	}

	/**
	 * Current list adapter. Its class decides whether a response is merged or replaces it, and it
	 * decides whether canRefresh returns the selection.
	 */
	BaseAdapter baseAdapter;
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public  <T>void onResponse(int requestCode, String msg, T data) 
	{
		super.onResponse(requestCode, msg, data);
		
	
		// Both searches share request code 220, so the receiver's class selects the branch.
		if(requestCode == 220 && data instanceof ProductGetInfoNetRecevier)
		{
			ProductGetInfoNetRecevier recevier = (ProductGetInfoNetRecevier)data;

			// A merge is tried only when a fund adapter is already shown; after a tab change the
			// response builds a fresh adapter instead.
			if(baseAdapter != null &&  baseAdapter instanceof FundProductAdapter2)
			{
				FundProductAdapter2 productListAdapter = (FundProductAdapter2) baseAdapter;
				List<ProductInfoEntity> datas = productListAdapter.getProducts();
				// A true result from mergePage ends handling here, skipping finishLoading and any
				// new adapter.
				if(mergePage(baseAdapter, datas, recevier.datas)) return;
			}
			
			finishLoading();
			if(recevier.datas == null || recevier.datas.size() == 0)
			{
				// Every fund adapter is built around the same helper collection, so the selection
				// state outlives the adapter being replaced.
				baseAdapter = new FundProductAdapter2(this,getActivity(), searchAllProductors.oroductInfoItemStatus, recevier.datas);
				resultList.setAdapter(baseAdapter); 
				resultList.setOnItemClickListener((FundProductAdapter2) baseAdapter);
				toast(rootActivity, "没有相关搜索数据");
				return;
			}
			
        	baseAdapter = new FundProductAdapter2(this,getActivity(), searchAllProductors.oroductInfoItemStatus, recevier.datas);
			resultList.setAdapter(baseAdapter);
			resultList.setOnItemClickListener((FundProductAdapter2) baseAdapter);
			
		}
		else if(requestCode == 220 && data instanceof BankProductGetInfoNetRecevier)
		{
			
			BankProductGetInfoNetRecevier recevier = (BankProductGetInfoNetRecevier)data;
			
			// Same merge-or-replace rule as the fund branch, keyed on BankProductAdapter2.
			if(baseAdapter != null &&  baseAdapter instanceof BankProductAdapter2)
			{
				BankProductAdapter2 productListAdapter = (BankProductAdapter2) baseAdapter;
				List<BankProductInfoEntity> datas = productListAdapter.getProducts();
				if(mergePage(baseAdapter, datas, recevier.datas)) return;
			}
			
			finishLoading();
			if(recevier.datas == null || recevier.datas.size() == 0)
			{
				toast(rootActivity, "没有相关搜索数据");
				
				// Even with no rows, a new bank adapter is installed over the same helper
				// collection, so the list from the previous query or tab is cleared.
				baseAdapter = new BankProductAdapter2(this,getActivity(), searchAllProductors.bankInfoItemStatus,recevier.datas);
				resultList.setAdapter(baseAdapter); 
				resultList.setOnItemClickListener((BankProductAdapter2) baseAdapter);
				
				return;
			}
			
        	baseAdapter = new BankProductAdapter2(this,getActivity(), searchAllProductors.bankInfoItemStatus, recevier.datas);
			resultList.setAdapter(baseAdapter); 
			resultList.setOnItemClickListener((BankProductAdapter2) baseAdapter);
		}

	}


	@Override
	public final void onSelectionChanged(int position, Long entityId,ProductInfoEntity entity, boolean b) 
	{
		// Only the entity's presence and the host activity's type are checked. The position, id
		// and flag are ignored because the count is recomputed from the helper.
		if(entity != null && rootActivity instanceof FuctionsSearchFragmentControlActivity)
		{
			FuctionsSearchFragmentControlActivity searchFragmentControlActivity = (FuctionsSearchFragmentControlActivity) rootActivity;
			updateConfirmText(searchFragmentControlActivity);
		}
	}
	
	private void updateConfirmText(FuctionsSearchFragmentControlActivity searchFragmentControlActivity) 
	{
		// Counts entries from both helper collections, so selections made on either tab add up.
		// For example, two bank entries and one fund entry give 3, and the button shows text_ok.
		int count = searchAllProductors.bankInfoItemStatus.size() + searchAllProductors.oroductInfoItemStatus.size();
		if(count == 0)
		{
			// With nothing in either collection, the button shows customers_cancel.
			searchFragmentControlActivity.getCancelEdit().setText(RootApplication.getInstance().getResources().getString(R.string.customers_cancel));
		}
		else
		{
			searchFragmentControlActivity.getCancelEdit().setText(RootApplication.getInstance().getResources().getString(R.string.text_ok));
		}
	}


	@Override
	public final void onSelectionChanged(int position, Long entityId,BankProductInfoEntity entity, boolean b) 
	{
		// Same relabelling as the fund callback, driven by bank adapter changes.
		if(entity != null && rootActivity instanceof FuctionsSearchFragmentControlActivity)
		{
			FuctionsSearchFragmentControlActivity searchFragmentControlActivity = (FuctionsSearchFragmentControlActivity) rootActivity;
			updateConfirmText(searchFragmentControlActivity);
		}
	}
	
	
	// Once results are shown, hands the selected products back to the calling activity and closes it
	@Override
	public final boolean canRefresh() 
	{
		// Before the first result arrives, returning true lets the refresh go ahead.
		if(baseAdapter == null)
		{
			return true;
		}
		else
		{
			Intent intent = new Intent();
			// The whole helper, holding both status collections, is the result payload for the
			// caller.
			intent.putExtra("TreasurePredictionFragment_RESULT_PARAMS", searchAllProductors);
			rootActivity.setResult(Activity.RESULT_OK,intent);
			rootActivity.finish();
		    return false;
		}
	}	
}
