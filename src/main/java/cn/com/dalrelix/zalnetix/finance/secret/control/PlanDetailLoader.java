/*
 * Fetches plan detail info for the userId given at construction and opens a screen with it.
 * fetchAdvisorInfo sends a signed request with the current user's id as clientId, naming this
 * object as the response listener. onResponse then starts the detail activity, or LoginActivity if
 * nobody is logged in when the response arrives.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.content.Context;
import android.content.Intent;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.GetPlanDetailInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

public final class PlanDetailLoader extends EmptyResponseListener {

	Context context;
	Long userId;
	public PlanDetailLoader(Context context,Long userId)
	{
		this.context=context;
		this.userId=userId;
	}
	public final void fetchAdvisorInfo() {
		JoleControlModel jole = FinanceSecretApplication.getInstance2().getJoleControl();
		UserModel user = jole.getCurrentUser();
		// With no logged-in user the request is not sent, so this listener gets no response from
		// this call.
		if(user==null)
			{
			return;
			}
		Long clientId=user.getId();
		CommonSender sender=new CommonSender();
		sender.put("clientId", clientId);
		sender.put("userId", userId);
		String code=RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> request=new BeanLoginedRequest<CommonSender>(sender);
		request.code = code;
		new GetPlanDetailInfoNetRecevier().netGetAdvisorInfo(context, request, this);

	}
	
	@Override
	public final <T> void onResponse(int code, String message, T t) {
		super.onResponse(code, message, t);
		// Only state 603 with a GetPlanDetailInfoNetRecevier payload and non-null datas goes any
		// further; other responses get only the superclass handling.
		if(code==603 && 
				t!=null && t instanceof GetPlanDetailInfoNetRecevier)
		{
			GetPlanDetailInfoNetRecevier netRecevier=(GetPlanDetailInfoNetRecevier)t;
			if(netRecevier.datas!=null)
			{
				PlanDetailInfoEntity entity = netRecevier.datas;
				if(entity!=null)
				{
					// The login state is checked again because it can change between sending the
					// request and the response arriving.
					if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser()==null)
					{
						Intent intent = new Intent(context, LoginActivity.class);
						context.startActivity(intent);
						
					}
					else
					{
					Intent intent = new Intent(context, FuctionsFinanceSecretThirdControlActivity.class);
					// The receiving activity gets the fragment index 1123 and the entity under
					// these exact key strings, so renaming a key here cuts off any reader that
					// uses the old one.
					intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
							1123);
					intent.putExtra("AdvisorDetailInFragment_NESSARY_PARAMS",
							entity);
					context.startActivity(intent);
					}
				}
			}
			
		}
	}
	
	

}
