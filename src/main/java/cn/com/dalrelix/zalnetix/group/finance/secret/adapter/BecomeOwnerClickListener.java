/*
 * Handles a tap on a client row's become-owner button by sending a push message from the logged-in
 * user to that client, then hands the reply to BecomeOwnerCallback, which shows a toast. Nothing
 * is sent when no one is logged in, there is no current user, or the client has no id.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.PushType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class BecomeOwnerClickListener implements View.OnClickListener {
	final SimpleClientAdapter adapter;
	
	private final ClientCustomerEntity entity;
	
	BecomeOwnerClickListener(SimpleClientAdapter adapter, final ClientCustomerEntity entity) {
		this.adapter = adapter;
		
		this.entity = entity;
	}
	
	@Override
	public void onClick(View v) {
		// The button is hidden at once, before any check, so it stays hidden even when nothing is
		// sent; INVISIBLE keeps its space in the row.
		v.setVisibility(View.INVISIBLE);
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		JoleControlModel join = app.getJoleControl();
		if(join!=null && join.jole!=JoleControlModel.Jole.UNLOGIN) {
			UserModel userModel = join.getCurrentUser();
			if(userModel!=null && entity!=null && entity.id!=null) {
				// The sender's display name falls back to the login name only when the full name
				// is null.
				String userName = userModel.fullName==null?userModel.loginName:userModel.fullName;
				String userType = CommonHelper.getRegisterTypeDescrible();
				
				CommonSender sender = new CommonSender();
				sender.setParam("userId", userModel.id);
				// Appending "" turns each value into a String; a null value becomes the text
				// "null".
				sender.setParam("userType", userType+"");
				sender.setParam("userName", userName+"");
				sender.setParam("reseiveUserId", entity.id+"");
				sender.setParam("reseiveUserType", RegisterType.CLIENT.getDescrible()+"");
				sender.setParam("type", PushType.BecomeOwner.getType()+"");
				
				
				// The request carries the app signature hash in its code field alongside the
				// parameters.
				String md5 = RootApplication.getSignatureMd5();
				BeanLoginedRequest<CommonSender> req = new BeanLoginedRequest<CommonSender>(sender);
				req.code = md5;
				EmptyCommonLoginedNetRecevier recevier = new EmptyCommonLoginedNetRecevier();
				recevier.netGetGeneralPushMessage(adapter.context, req, new BecomeOwnerCallback(adapter, entity));
			}//end if 
		}//end if
		
	}//end method

}
