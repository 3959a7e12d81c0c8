/*
 * Shows a horizontal strip of best plans on the home page with a "more" link to a full list.
 * onViewCreated starts a cached read and then a network request for the first 12 plans, both
 * reporting back to this fragment. Each 802 reply replaces the list and adapter and records how
 * many items are visible. Home-page update events post AdvisorOrderRefreshTask on the list after
 * 700 ms unless the role is UNLOGIN. Taps on "more" require a logged-in user, otherwise
 * LoginActivity opens.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.HorizontalPlanAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BestPlanInfoRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.HorizontalListView;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public class HomePageAdvisorOrderFragment extends FinanceSecretFragment implements View.OnClickListener{
	@ViewInject(fieldName="horizonta_list")
	HorizontalListView horizonta_list;
	List<PlanDetailInfoEntity> lists;
	HorizontalPlanAdapter adapt;
	
	private int position = 0;
	private int startPosition = 0;
	private final static int WHAT = 1;
	@ViewInject(fieldName="layout_more")
	LinearLayout layout_more;
	
	
	private View.OnTouchListener touchListener = new ParentScrollTouchListener(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_homepage_plan, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		layout_more.setOnClickListener(this);
		// Item clicks and touches are handled by separate helper objects that each hold this
		// fragment.
		horizonta_list.setOnItemClickListener(new AdvisorOrderItemClickListener(this));
		horizonta_list.setOnTouchListener(touchListener);
		// The cached read is started before the network request, both with this fragment as
		// callback.
		new BestPlanInfoRecevier().netGetDifClientInfoInCache(rootActivity, this);
		loadBestAdvisors();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}


	@Override
	public void onEventMainThread(EventMessage event) {
		super.onEventMainThread(event);
		if(event != null){
			if(event instanceof cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent){
				if(FinanceSecretApplication.getInstance2().getJoleControl() != null){
					if(FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
						CommonHelper.postDelayedSafely(horizonta_list, new AdvisorOrderRefreshTask(this), 700);
					}
				}
			}
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	final void loadBestAdvisors(){
		String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();
		CommonSender sender = new CommonSender();
		sender.put("accountNum", 12);
		// Always asks for the first 12 plans; this strip never pages further.
		sender.put("startNum", 0);
		String signatureMd5 = RootApplication.getSignatureMd5();
		BeanRequest<CommonSender> request = new BeanRequest<CommonSender>(sender);
		request.code = signatureMd5;
		new BestPlanInfoRecevier().netGetBestAdvisors(rootActivity, request, this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> void onResponse(int postion, String reqPath, T bean) {
		super.onResponse(postion, reqPath, bean);
		if(postion == 802 && bean != null && bean instanceof BestPlanInfoRecevier){
			BestPlanInfoRecevier datas = (BestPlanInfoRecevier)bean;
			if(datas.datas != null){
				// Each reply builds a new adapter over the received list, so it replaces what was
				// shown rather than appending.
				lists = datas.datas;
				List<PlanDetailInfoEntity> datas2 = datas.datas;
				adapt = new HorizontalPlanAdapter(rootActivity, datas2);
				horizonta_list.setAdapter(adapt);
				// The listener is set again here, though onViewCreated already set it.
				layout_more.setOnClickListener(this);
				// Counts the items visible right after setAdapter: with first 0 and last 3
				// visible, startPosition and position become 4.
				startPosition = horizonta_list.getLastVisiblePosition()-horizonta_list.getFirstVisiblePosition()+1;
				position = startPosition;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() == null){
			startActivity(new Intent(getActivity(), LoginActivity.class));
			return ;
		}
		if(v.getId() == R.id.layout_more){
			Intent intent = new Intent(getActivity(), FuctionsFinanceSecretTopControlActivity.class);
			// 1119 selects the screen opened in the top-level control activity.
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1119);
			startActivity(intent);
		}
	}
}
