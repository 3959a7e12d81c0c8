/*
 * Lets the user search either fund products or bank products by keyword, using a radio group to
 * choose which kind. onViewCreated reads the starting type from the arguments and checks the
 * matching tab. A later tab change updates currentFuctionsSearchType and reruns the last non-empty
 * query through restartSearch. search() builds a signed request for the logged-in user with this
 * fragment as the callback. onResponse then either merges a further page into the current adapter
 * or puts a new adapter on resultList. search() and onCheckedChanged both lock on the fragment and
 * share currentSearch and currentFuctionsSearchType.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductListAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter3;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class FuctionsDatasRefreshFragment extends PagingQueryRefreshFragment implements RadioGroup.OnCheckedChangeListener 
{
	/**
	 * Argument key under which the caller must store a FuctionsSearchType; onViewCreated throws
	 * when the value is missing.
	 */
	public final static String NESSY_PRAMAS = "FuctionsDatasRefreshFragment_OPeration";
	public final static int SelectCityFragment_Request = 101;
	public final static int SelectBankFragment_Request = 102;
	
    @ViewInject(fieldName = "resultList")
    ListView resultList;
    
    @ViewInject(fieldName = "radioGroup")
    RadioGroup radioGroup;
    
    @ViewInject(fieldName = "radio_funds")
    RadioButton radio_funds;
    
    @ViewInject(fieldName = "radio_bank")
    RadioButton radio_bank;
    
    
    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
	       super.onCreate(savedInstanceState);
	}
    
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
	{
		
		// Uses the same fragment_product_search layout as the account-selection fragment, so both
		// expect the same four views.
		View view =  inflater.inflate(R.layout.fragment_product_search, container, false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) 
	{
		super.onViewCreated(view, savedInstanceState);
		
		
        // Injection has to run before the switch below, because radioGroup stays null until it is
        // filled here.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        
        // If the fragment was created without arguments, getArguments() returns null and this line
        // throws before the type check.
        FuctionsSearchType type = (FuctionsSearchType) getArguments().get(NESSY_PRAMAS);
        if(type == null) throw new IllegalAccessError("此处不可接近，FuctionsSearchType类型不能为空");
        
        currentFuctionsSearchType = type;
        
        
        // A type other than the two product types checks the funds tab but keeps its own value, so
        // search() reaches its default case and sends nothing until the user changes tabs.
        switch (currentFuctionsSearchType) 
        {
            case FundProductors:
            	radioGroup.check(R.id.radio_funds);
	            break;
	            
            case BankProductors:
            	radioGroup.check(R.id.radio_bank);
	            break;

            default:
            	radioGroup.check(R.id.radio_funds);
            break;
        }

        // The listener is attached after the initial check, so the check above does not call
        // onCheckedChanged and no search starts when the screen opens.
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

	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		// Takes the same monitor as search(), and restartSearch is called while that lock is held.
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
				currentFuctionsSearchType = FuctionsSearchType.FundProductors;
			}
			
			
			// Reruns only when a query was entered before. For example, switching tabs before any
			// search just records the new type.
			if(currentSearch != null && !currentSearch.equals(""))  
			{
	  			restartSearch(currentSearch);				
			}
		}	
	}
	
	
	/**
	 * Selects which endpoint search() calls; set from the arguments in onViewCreated and then by
	 * each tab change.
	 */
	FuctionsSearchType currentFuctionsSearchType;
	
	@Override
	public final void search(String query) 
	{
		synchronized (this) 
		{  
    		 // The query is stored before it is validated, so even a rejected value is kept.
    		 // onCheckedChanged, however, reruns it only when it is non-null and non-empty.
    		 this.currentSearch = query;  	
    		 switch (currentFuctionsSearchType) 
    		 {
             	case FundProductors:
             		
                    // Rejects null, empty, and any text that starts with a space; for example, "
                    // bond" shows the search_none toast and sends nothing.
                    if (query == null || query.equals("") || query.startsWith(" ")) 
                    {
                    	toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.search_none));
           			}
                    else
                    {
                       	UserModel user =  FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
                		// When there is no current user, nothing is sent and no message is shown.
                		if(user != null)
                		{
                    		Long userId = user.getId();
                     		String userType = CommonHelper.getRegisterTypeDescrible();
                     		
                		    CommonSender sender = new CommonSender();	
                		    sender.setParam("userId", userId);
                		    sender.setParam("userType", userType);
                		    sender.setParam("searchKey", query);
                		    
                		    // baseAdapter is the adapter left by the previous response, or null
                		    // before the first response arrives.
                		    addPagingParams(sender, baseAdapter);
                		    
                		    // The request carries the app signature digest in its code field
                		    // alongside the parameters.
                		    String code = RootApplication.getSignatureMd5();
                			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
                		    requestSender.code = code;
                		    
                		    // The result comes back through onResponse on this fragment as a
                		    // ProductGetInfoNetRecevier.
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
                		    
                		    // Same parameters as the fund branch, but sent through the bank
                		    // receiver, so onResponse gets a BankProductGetInfoNetRecevier.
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
	 * Adapter currently on resultList. Its class tells onResponse which product kind is shown, and
	 * each fresh result replaces it with a new adapter, never with null.
	 */
	BaseAdapter baseAdapter;
	
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public  <T>void onResponse(int requestCode, String msg, T data) 
	{
		super.onResponse(requestCode, msg, data);
		
		// Both searches answer with request code 220, so the receiver's class decides which branch
		// handles the data.
		if(requestCode == 220 && data instanceof ProductGetInfoNetRecevier)
		{
			ProductGetInfoNetRecevier recevier = (ProductGetInfoNetRecevier)data;
			// A merge is tried only when the list already shows the same kind of product. After a
			// tab change the adapter is of the other kind, so the result replaces it instead.
			if(baseAdapter != null &&  baseAdapter instanceof ProductListAdapter)
			{
				ProductListAdapter productListAdapter = (ProductListAdapter) baseAdapter;
				List<ProductInfoEntity> datas = productListAdapter.getProducts();
				// When mergePage returns true, the method returns without calling finishLoading or
				// building a new adapter.
				if(mergePage(baseAdapter, datas, recevier.datas)) return;
			}
			
			finishLoading();
			if(recevier.datas == null || recevier.datas.size() == 0)
			{
				// An empty adapter is still installed, so results from the other tab or an earlier
				// query are cleared from the list.
				baseAdapter = new ProductListAdapter(rootActivity, new ArrayList<ProductInfoEntity>());
				resultList.setAdapter(baseAdapter); 
				resultList.setOnItemClickListener((ProductListAdapter) baseAdapter);
				toast(rootActivity, "没有相关搜索数据");
				return;
			}
        	baseAdapter = new ProductListAdapter(rootActivity, recevier.datas);
			resultList.setAdapter(baseAdapter); 
			resultList.setOnItemClickListener((ProductListAdapter) baseAdapter);
			
		}
		else if(requestCode == 220 && data instanceof BankProductGetInfoNetRecevier)
		{
			BankProductGetInfoNetRecevier recevier = (BankProductGetInfoNetRecevier)data;
			
			// Same merge-or-replace rule as the fund branch, keyed on BankProductAdapter3.
			if(baseAdapter != null &&  baseAdapter instanceof BankProductAdapter3)
			{
				BankProductAdapter3 productListAdapter = (BankProductAdapter3) baseAdapter;
				List<BankProductInfoEntity> datas = productListAdapter.getProducts();
				if(mergePage(baseAdapter, datas, recevier.datas)) return;
			}
			
			finishLoading();
			// An empty or null page clears the list with an empty adapter after the toast.
			if(recevier.datas == null || recevier.datas.size() == 0)
			{
				toast(rootActivity, "没有相关搜索数据");
				baseAdapter = new BankProductAdapter3(rootActivity, new ArrayList<BankProductInfoEntity>());
				resultList.setAdapter(baseAdapter); 
				resultList.setOnItemClickListener((BankProductAdapter3) baseAdapter);
				return;
			}
        	baseAdapter = new BankProductAdapter3(rootActivity, recevier.datas);
			resultList.setAdapter(baseAdapter); 
			resultList.setOnItemClickListener((BankProductAdapter3) baseAdapter);
		}

	}	
}
