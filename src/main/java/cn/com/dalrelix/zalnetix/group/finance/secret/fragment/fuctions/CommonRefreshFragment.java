/*
 * Shows search results in a list inside a refreshable fragment, with the kind of search fixed by a
 * SearchType passed in the fragment arguments. restartSearch, an override of the RefreshFragment
 * base, checks the key and builds a request carrying the current user's id, the key and the app
 * signature MD5. It hands that request to a receiver method chosen by the SearchType, passing this
 * fragment as the callback. onResponse then matches the request code and response type, builds the
 * matching adapter over the returned data and installs it on resultList. onViewCreated must run
 * first so that currentSearchType is set before any search.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.RefreshFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientCustomerAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientCustomerAdapter2;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.CustomerSelectorAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.PlanningInfoAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.FinancePlanningInfoNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import java.util.ArrayList;

public class CommonRefreshFragment extends RefreshFragment
{
	
	/**
	 * Bundle key under which callers must store the SearchType; onViewCreated reads it and throws
	 * if the entry is missing.
	 */
	public static final String NESSY_PRAMAS = "CommonRefreshFragment_OPeration";
	
	/**
	 * Filled by ViewInjector from the inflated layout; onResponse replaces its adapter on every
	 * handled response.
	 */
	@ViewInject(viewId = R.id.resultList)
	ListView resultList;
	
	/**
	 * Set in onViewCreated and must be set before restartSearch runs, since a switch on a null
	 * enum throws NullPointerException.
	 */
	SearchType currentSearchType;
	
	/**
	 * Holds the last adapter built in onResponse; it is cast back to its concrete type to register
	 * it as the list's item click listener.
	 */
	BaseAdapter baseAdapter;
	
	/**
	 * The framework re-creates fragments through a public no-argument constructor, so the search
	 * type travels in the arguments Bundle instead.
	 */
	public CommonRefreshFragment()
	{
	}
	
	public void onCreate(android.os.Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	};
	
	public View onCreateView(android.view.LayoutInflater inflater,
		android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		// Inflates without attaching (false), because the framework adds the returned view to the
		// container itself.
		View root = inflater
			.inflate(R.layout.page_function_common, container, false);
		// Binds resultList as soon as the view exists; onViewCreated injects again against the
		// same view.
		ViewInjector.getInstance().inject(this, root);
		return root;
	};
	
	public void onViewCreated(android.view.View view,
		android.os.Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		// getArguments() must be non-null, so the fragment has to be created with an arguments
		// Bundle that holds NESSY_PRAMAS.
		Object object = getArguments().get(NESSY_PRAMAS);
		if (object == null)
		{
			throw new IllegalAccessError("此处不可接近，SearchType类型不能为空");
		}
		else
		{
			// The cast throws ClassCastException if the stored value is not a SearchType.
			currentSearchType = (SearchType) object;
		}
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
	public final void restartSearch(String key)
	{
		// All four cases apply the same key check and build the same request; they differ only in
		// the receiver method called. Any other SearchType value reaches default and sends
		// nothing.
		switch (currentSearchType)
		{
			case Customer:
				// Rejects null, empty and any key starting with a space: " abc" is refused while
				// "abc " is sent. A rejected key only shows the search tip toast.
				if (key == null || key.equals("") || key.startsWith(" "))
				{
					toast(rootActivity, RootApplication.getInstance()
						.getResources().getString(R.string.searDataTip));
				}
				else
				{
					FinanceSecretApplication app = FinanceSecretApplication
						.getInstance2();
					UserModel user = FinanceSecretApplication
						.getInstance2().getJoleControl().getCurrentUser();
					// With no current user nothing is sent and no message is shown.
					if (user != null)
					{
						CommonSender cs = new CommonSender();
						cs.setParam("userId", user.id);
						cs.setParam("searchKey", key);
						// The signature MD5 travels in the request's code field, separate from the
						// userId and searchKey parameters.
						String signatureMD5 = RootApplication.getSignatureMd5();
						BeanLoginedRequest<CommonSender> br = new BeanLoginedRequest<CommonSender>(
							cs);
						br.code = signatureMD5;
						// Passing this as the callback means the result arrives later in
						// onResponse rather than being returned here.
						new ClientCustomerNetRecevier().netGetSearchClient(
							app, br, this);
					}
				}
				break;
			case Planning:
				if (key == null || key.equals("") || key.startsWith(" "))
				{
					toast(rootActivity, RootApplication.getInstance()
						.getResources().getString(R.string.searDataTip));
				}
				else
				{
					FinanceSecretApplication app = FinanceSecretApplication
						.getInstance2();
					UserModel user = FinanceSecretApplication
						.getInstance2().getJoleControl().getCurrentUser();
					if (user != null)
					{
						CommonSender cs = new CommonSender();
						cs.setParam("userId", user.id);
						cs.setParam("searchKey", key);
						String signatureMD5 = RootApplication.getSignatureMd5();
						BeanLoginedRequest<CommonSender> br = new BeanLoginedRequest<CommonSender>(
							cs);
						br.code = signatureMD5;
						// The only case that uses the planning receiver; its result is picked out
						// in onResponse by the FinancePlanningInfoNetRecevier type.
						new FinancePlanningInfoNetRecevier()
							.netGetSearchProposalList(app, br, this);
					}
				}
				break;
			case CustomerForPlanning:
				if (key == null || key.equals("") || key.startsWith(" "))
				{
					toast(rootActivity, RootApplication.getInstance()
						.getResources().getString(R.string.searDataTip));
				}
				else
				{
					FinanceSecretApplication app = FinanceSecretApplication
						.getInstance2();
					UserModel user = FinanceSecretApplication
						.getInstance2().getJoleControl().getCurrentUser();
					if (user != null)
					{
						CommonSender cs = new CommonSender();
						cs.setParam("userId", user.id);
						cs.setParam("searchKey", key);
						String signatureMD5 = RootApplication.getSignatureMd5();
						BeanLoginedRequest<CommonSender> br = new BeanLoginedRequest<CommonSender>(
							cs);
						br.code = signatureMD5;
						// Same parameters as the Customer case but a different receiver method;
						// the request code it answers with is set inside the receiver.
						new ClientCustomerNetRecevier()
							.netGetSearchClientForSelect(app, br, this);
					}
				}
				break;
			case CustomerForSetting:
				if (key == null || key.equals("") || key.startsWith(" "))
				{
					toast(rootActivity, RootApplication.getInstance()
						.getResources().getString(R.string.searDataTip));
				}
				else
				{
					FinanceSecretApplication app = FinanceSecretApplication
						.getInstance2();
					UserModel user = FinanceSecretApplication
						.getInstance2().getJoleControl().getCurrentUser();
					if (user != null)
					{
						CommonSender cs = new CommonSender();
						cs.setParam("userId", user.id);
						cs.setParam("searchKey", key);
						String signatureMD5 = RootApplication.getSignatureMd5();
						BeanLoginedRequest<CommonSender> br = new BeanLoginedRequest<CommonSender>(
							cs);
						br.code = signatureMD5;
						new ClientCustomerNetRecevier()
							.netGetSearchClientForSetting(app, br, this);
					}
				}
				break;
			default:
				break;
		}
		
	}
	
	public <T> void onResponse(int requestCode, String errorMsg, T response)
	{
		// The base class handles the response first. Each branch below then needs both the request
		// code and the runtime type of the response to match, so an unmatched pair leaves the list
		// as it was.
		super.onResponse(requestCode, errorMsg, response);
		// the helper keeps the created toast in a static field, shown below when no results arrive
		new ToastHelper(rootActivity, RootApplication
			.getInstance().getResources().getString(R.string.getSearDataTip));
		// Codes 104, 1041 and 1042 all expect a ClientCustomerNetRecevier, so only the code
		// decides among ClientCustomerAdapter2, ClientCustomerAdapter and CustomerSelectorAdapter.
		if (requestCode == 104
			&& response instanceof ClientCustomerNetRecevier)
		{
			ClientCustomerNetRecevier ccnr = (ClientCustomerNetRecevier) response;
			if (ccnr.datas == null || ccnr.datas.size() == 0)
			{
				// An empty adapter still replaces the old one so that earlier results are cleared;
				// the item click listener from a previous result is not reset here.
				baseAdapter = new ClientCustomerAdapter2(rootActivity,
					new ArrayList<>());
				resultList.setAdapter(baseAdapter);
				// Shows the toast the ToastHelper constructor just stored, which is why that
				// constructor call must come before this branch.
				ToastHelper.toast.show();
			}
			else
			{
				baseAdapter = new ClientCustomerAdapter2(rootActivity,
					ccnr.datas);
				resultList.setAdapter(baseAdapter);
				// The adapter itself handles item clicks, so the list is tied to the data it was
				// built with.
				resultList
					.setOnItemClickListener((ClientCustomerAdapter2) baseAdapter);
			}
		}
		else if (requestCode == 2211
			&& response instanceof FinancePlanningInfoNetRecevier)
		{
			// Same pattern as the customer branch, using PlanningInfoAdapter over the planning
			// data.
			FinancePlanningInfoNetRecevier ncr = (FinancePlanningInfoNetRecevier) response;
			if (ncr.datas == null || ncr.datas.size() == 0)
			{
				baseAdapter = new PlanningInfoAdapter(rootActivity,
					new ArrayList<>());
				resultList.setAdapter(baseAdapter);
				ToastHelper.toast.show();
			}
			else
			{
				baseAdapter = new PlanningInfoAdapter(rootActivity, ncr.datas);
				resultList.setAdapter(baseAdapter);
				resultList
					.setOnItemClickListener((PlanningInfoAdapter) baseAdapter);
			}
		}
		else if (requestCode == 1041
			&& response instanceof ClientCustomerNetRecevier)
		{
			// For code 1041, results go to ClientCustomerAdapter, which also becomes the click
			// listener when data is present.
			ClientCustomerNetRecevier ccnr = (ClientCustomerNetRecevier) response;
			if (ccnr.datas == null || ccnr.datas.size() == 0)
			{
				baseAdapter = new ClientCustomerAdapter(rootActivity,
					new ArrayList<>());
				resultList.setAdapter(baseAdapter);
				ToastHelper.toast.show();
			}
			else
			{
				baseAdapter = new ClientCustomerAdapter(rootActivity, ccnr.datas);
				resultList.setAdapter(baseAdapter);
				resultList
					.setOnItemClickListener((ClientCustomerAdapter) baseAdapter);
			}
		}
		else if (requestCode == 1042
			&& response instanceof ClientCustomerNetRecevier)
		{
			// For code 1042, results go to CustomerSelectorAdapter; with no data it shows an empty
			// list and the toast, as in the other branches.
			ClientCustomerNetRecevier ccnr = (ClientCustomerNetRecevier) response;
			if (ccnr.datas == null || ccnr.datas.size() == 0)
			{
				baseAdapter = new CustomerSelectorAdapter(rootActivity,
					new ArrayList<>());
				resultList.setAdapter(baseAdapter);
				ToastHelper.toast.show();
			}
			else
			{
				baseAdapter = new CustomerSelectorAdapter(rootActivity,
					ccnr.datas);
				resultList.setAdapter(baseAdapter);
				resultList
					.setOnItemClickListener((CustomerSelectorAdapter) baseAdapter);
			}
		}
		
	};
	
}
