/*
 * Starts a navigation-page request. run sends the device type "Android" and the user's
 * registration type, signed with the app signature MD5. It passes a NavigationPageCallback that
 * stores or downloads the start-page adverts from the reply.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.NavigationPageNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/**
 * 导航页同步专用
 */
public final class NavigationPageSync implements Runnable {

	@Override
	public final void run() {
		String signatureMd5 = RootApplication.getSignatureMd5();
		// The user type is read each time the task runs, so the request reflects the registration
		// state at that moment.
		String userType = CommonHelper.getRegisterTypeDescrible();
		CommonSender param = new CommonSender();
		param.setParam("deviceType", "Android");
		param.setParam("userType", userType);
		BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(param);
		beanRequest.code = signatureMd5;
		NavigationPageNetRecevier receiver = new NavigationPageNetRecevier();
		RootApplication context = RootApplication.getInstance();
		receiver.netGetNavigationPage(context, beanRequest, new NavigationPageCallback(this));
	}
}
