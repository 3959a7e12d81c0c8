/*
 * Shows one client's financial plans in a list and lets the user open a plan's report, delete a
 * plan, or open a further screen for the same client from the list header image. onViewCreated
 * reads the client id from the arguments, wires the list and header, and requests the plan list.
 * Each network receiver reports back through onResponse, which tells the three replies apart by
 * request code and receiver class. The static requestFinancialReport and deleteProposal take the
 * fragment as an explicit argument, so code outside the instance can trigger them while their
 * replies still reach this fragment's onResponse. A ChangeFinancePlanRootEvent reloads the list.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FinanceReportAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinanceReportInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeFinancePlanRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectFinanceProgremNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetProposalListInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetTreasureRepotNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class FinancialPlanFragment extends FinanceSecretFragment implements OnClickListener{
	
	/***
	 * 参数：客户id
	 */
	public static final String FRAGMENT_CliectId = "FRAGMENT_CliectId";

	/******************************************************* 页面控件 *******************************************************************/
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "programme_list")
	ListView programme_list;
	
	/******************************************************* 控件变量 *******************************************************************/
	FinanceReportAdapter adapt = null;
	/**
	 * Last plan list received from the server; null until the first list reply, and the same list
	 * that a delete reply edits in place.
	 */
	List<FinanceReportInfoEntity> info;
	/**
	 * Client whose plans are shown; read from the arguments once the view exists, sent as userId
	 * when listing, and forwarded to the header image's screen.
	 */
	private Long clientId;
	/**
	 * Index into info of the plan to drop when the delete reply arrives; it must be set before
	 * that reply is handled.
	 */
	int itempos;
	
	/*******************************************************生命周期*********************************************************************/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_finance_programme, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);	
		// Bundle.getLong returns 0 when FRAGMENT_CliectId was not supplied, so the list would then
		// be requested for client 0.
		clientId =  getArguments().getLong(FRAGMENT_CliectId);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_mannage_finace_programme));
		profole_return.setOnClickListener(this);
		View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_programme_head, null);
		ImageView img = (ImageView) headerView.findViewById(R.id.programme_list_headimg);
		img.setOnClickListener(this);
		// The header is added before setAdapter because older ListView versions reject
		// addHeaderView once an adapter is set; the header also takes list position 0, ahead of
		// the first plan.
		programme_list.addHeaderView(headerView);
		// The adapter starts empty, and rows appear only after the list reply calls setReports.
		adapt = new FinanceReportAdapter(rootActivity,new ArrayList<FinanceReportInfoEntity>());
		programme_list.setAdapter(adapt);
		
		programme_list.setOnItemClickListener(new FinancialPlanItemClickListener(this));
		programme_list.setOnItemLongClickListener(new FinancialPlanItemLongClickListener(this));
		// Runs on every view creation, so a recreated view refetches the plans rather than reusing
		// info.
		loadProposalList();
	}
	
	@Override
	public void onEventMainThread(EventMessage event) {
		super.onEventMainThread(event);
		if(event != null){
			if(event instanceof ChangeFinancePlanRootEvent){
				loadProposalList();
			}
		}
	}
	
	/******************************************************* 页面操作 ********************************************************************/
	/**
	 * 请求某个方案的理财报告
	 */
	static void requestFinancialReport(FinancialPlanFragment fragment, Long proposalId, Long clientId){
		// With no logged-in user nothing is sent, so no callback follows either.
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
			String userType = CommonHelper.getRegisterTypeDescrible();
			CommonSender sender = new CommonSender();
			sender.setParam("clientId", clientId);
			sender.setParam("userType", userType);
			sender.setParam("proposalId", proposalId);
			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
			requestSender.code = code;
			// The reply comes back to onResponse as request code 906; if it carries data, the
			// report screen opens.
			new GetTreasureRepotNetRecevier().netGetFinancialReport(fragment.rootActivity, requestSender, fragment);
		}
	}
	
	/**
	 * 删除理财方案
	 */
	static void deleteProposal(FinancialPlanFragment fragment, Long proposalId){
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
			CommonSender sender = new CommonSender();
			sender.put("proposalId", proposalId);
			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
			requestSender.code = code;
			// The reply comes back as request code 1001, and onResponse then removes row itempos
			// locally instead of reloading the whole list.
			new DelectFinanceProgremNetRecevier().netGetDeleteProposal(fragment.rootActivity, requestSender, fragment);
		}
	}
	
	private void loadProposalList(){
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
			 String describle = CommonHelper.getRegisterTypeDescrible();
			 CommonSender sender = new CommonSender();
			 
			 // The user type is always CLIENT and userId is the shown client, whatever the
			 // logged-in user's own register type is.
			 String registerTypeDescrible =  RegisterType.CLIENT.getDescrible();
			 
			 sender.put("userId", clientId);
			 sender.put("userType", registerTypeDescrible);
			 String code = RootApplication.getSignatureMd5();
			 BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
			 requestSender.code = code;
			 new GetProposalListInfoNetRecevier().netGetProposalListInfo(rootActivity, requestSender, this);
		}
	}
	
	/****************************************************** 页面回调 *********************************************************************/
	@Override
	public <T> void onResponse(int requestCode, String path,
			T response) {
		super.onResponse(requestCode, path, response);
		// Replies are matched on both request code and receiver class; a list reply with null
		// datas leaves the current rows as they are.
		if(requestCode == 221 && response instanceof GetProposalListInfoNetRecevier){
			GetProposalListInfoNetRecevier getNet = (GetProposalListInfoNetRecevier) response;
			if(getNet.datas != null){
				info = getNet.datas;
				adapt.setReports(info);
				adapt.notifyDataSetChanged();
			}
		}else if(requestCode == 906 && response instanceof GetTreasureRepotNetRecevier){
			GetTreasureRepotNetRecevier getNet = (GetTreasureRepotNetRecevier) response;
			if(getNet.datas != null){
				Intent intent = new Intent(getActivity(),FuctionsFinanceSecretThirdControlActivity.class);
				// The index value and the report extra key must match what the target activity
				// reads to choose and fill its fragment.
				intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",1102);
				intent.putExtra("TreamsureFullReportFragment_NESSARY_PARAMS", getNet.datas);
				startActivity(intent);
			}
		}else if(requestCode == 1001 && response instanceof DelectFinanceProgremNetRecevier){
			// Assumes info was filled by an earlier list reply and itempos is within its bounds;
			// otherwise remove throws.
			info.remove(itempos);
			adapt.setReports(info);
			adapt.notifyDataSetChanged();
		}
		
	}
	
	/******************************************************* 页面事件 *********************************************************************/
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		// Return closes the whole hosting activity, not just this fragment.
		if(id == R.id.profole_return){
			getActivity().finish();
		}else if(id == R.id.programme_list_headimg){
			Intent intent = new Intent(getActivity(), FuctionsFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 6);
			// The client id goes under the same key this fragment reads from its own arguments, so
			// the next screen works on the same client.
			intent.putExtra("FRAGMENT_CliectId", clientId);
			startActivity(intent);
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
}
