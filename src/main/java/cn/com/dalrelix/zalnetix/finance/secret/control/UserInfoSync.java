/*
 * Sends a logged-in request that updates the user's profile. The callback reads this same
 * request's parameters back to update the locally cached user, so the request must already hold
 * the values being sent.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/**
 * 处理更新客户端的信息
 */
public class UserInfoSync  implements Runnable{
	
	/**
	 * Read by UserInfoCallback through its owner field once the reply arrives.
	 */
	BeanLoginedRequest<CommonSender> request;
	
	
	public UserInfoSync(BeanLoginedRequest<CommonSender> request){
		this.request = request;
	}
	
	@Override
	public void run() {
			 
		 RootApplication context = RootApplication.getInstance();
		 EmptyCommonLoginedNetRecevier netReceiver = new EmptyCommonLoginedNetRecevier();
	     netReceiver.netGetUpdateCommonInfo(context,request, new UserInfoCallback(this));
	}
}
