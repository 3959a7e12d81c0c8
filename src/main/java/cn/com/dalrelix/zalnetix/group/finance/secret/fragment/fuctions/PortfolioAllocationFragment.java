/*
 * Loads the current user's portfolio allocation over the network and shows each allocation group
 * as a pie chart in a LinearListView. onViewCreated binds the views, puts the same title string on
 * the page and on the empty-state block, then calls loadAllocation, which sends a signed request
 * with this fragment as the callback. onResponse turns every group's sub-entries into label and
 * value pairs and gives the groups and their names to PieChartAdapter as two lists that line up by
 * position. When no adapter exists or it holds zero items, the empty-state layout is made visible.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.PieChartAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PortfolioAllocationEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PortfolioAllocationSubEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.PortfolioAllocationNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.listview.stone.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class PortfolioAllocationFragment extends GroupFinanceSecretFragment implements OnClickListener{
	/**
	 * Empty-state block; onResponse is the only place in this class that changes its visibility,
	 * and it only ever sets it to VISIBLE.
	 */
	@ViewInject(viewId = R.id.allocation_NONE)
	LinearLayout allocation_NONE;
	@ViewInject(viewId = R.id.allocation_NONE_title)
	TextView allocation_NONE_title;
	
	@ViewInject(viewId = R.id.title)
	TextView title;
	@ViewInject(viewId = R.id.content_list )
	LinearListView content_list;
	
	/**
	 * Stays null until a response carries at least one group; onResponse reads the null to decide
	 * on the empty state.
	 */
	PieChartAdapter mAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page5, container , false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this,view );
		title.setText(RootApplication.getInstance().getResources().getString(R.string.portfolio_allocation));
		allocation_NONE_title.setText(RootApplication.getInstance().getResources().getString(R.string.portfolio_allocation));
		loadAllocation();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}

	/**
	 * With no current user no request is sent, so onResponse never runs and neither the list nor
	 * the empty state changes.
	 */
	private synchronized void loadAllocation(){
		UserModel currentUser = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if(currentUser != null){
			Long userId = currentUser.getId();
			CommonSender sender = new CommonSender();
			sender.setParam("userId", userId);
			// The signature digest goes into the request's code field, next to the userId
			// parameter.
			String ca = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
			requestSender.code = ca;
			PortfolioAllocationNetRecevier allReceiver = new PortfolioAllocationNetRecevier();
			allReceiver.netGetAdvisorAllocation(rootActivity, requestSender, this);
		}
	}
	
	@Override
	public <T> void onResponse(int action, String url, T response) {
		// Only action 101 with a PortfolioAllocationNetRecevier payload is handled; every other
		// response is ignored.
		if(response instanceof PortfolioAllocationNetRecevier && action == 101){//配置
			PortfolioAllocationNetRecevier allocationEffectNetRecevier = (PortfolioAllocationNetRecevier)response;
			if(allocationEffectNetRecevier != null && allocationEffectNetRecevier.datas != null){
				List<PortfolioAllocationEntity> datas = allocationEffectNetRecevier.datas;
				if(datas!=null && datas.size()>0){
					List<List<FinaceBaseDataEntity>> datasResult = new ArrayList<List<FinaceBaseDataEntity>>();
					List<String> titles = new ArrayList<String>();
					// Groups whose allocationValue is null or empty are skipped, so they get
					// neither a chart nor a title.
					for(int i=0;i<datas.size();i++){
						PortfolioAllocationEntity temp = datas.get(i);
						List<PortfolioAllocationSubEntity> allocationValues = temp.allocationValue;
						if(allocationValues!= null && allocationValues.size()>0){
							List<FinaceBaseDataEntity> singleDataSource = new ArrayList<FinaceBaseDataEntity>();
							for(int j=0;j<allocationValues.size();j++){
								PortfolioAllocationSubEntity temp2 = allocationValues.get(j);
								FinaceBaseDataEntity singleDate ;
								// The label falls back from codeName to code to a single space;
								// for example codeName null and code "A1" gives "A1".
								String dateText = " ";
								if(temp2.codeName!=null){
									dateText = temp2.codeName;
								}else if(temp2.code != null){
									dateText = temp2.code;
								} 
								singleDate = new FinaceBaseDataEntity(dateText,temp2.value.floatValue());
								singleDataSource.add(singleDate);
							}
							if(singleDataSource.size() > 0){
								datasResult.add(singleDataSource);
								// datasResult and titles always grow together, so title i names
								// chart i; a null allocationName becomes the text "null" through
								// string concatenation.
								titles.add(temp.allocationName+"");
							}
						}
					}
					// Each handled response builds a new adapter, replacing any earlier one.
					mAdapter = new PieChartAdapter(rootActivity,datasResult,titles);
					content_list.setAdapter(mAdapter);
				}
			}
			
			// This check also runs when the response had no data; on a first load with an empty
			// list, mAdapter is still null and the empty state is shown.
			if(mAdapter == null || mAdapter.getCount() == 0){
				allocation_NONE.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// There are no cases, so every click falls through to default and does nothing.
		switch (v.getId()) {
		
		default:
			break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
