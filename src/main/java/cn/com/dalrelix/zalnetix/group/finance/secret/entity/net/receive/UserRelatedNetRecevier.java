/*
 * Queries information about the logged-in user from the Users endpoint of the advisor web API. The
 * one method builds the URI from the caller's encoded request and hands it to the inherited netDo
 * under code 101. Its datas is a single UserRelatedEntity, not a list.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.UserRelatedEntity;

public class UserRelatedNetRecevier extends
		AbstractLoginedNetRecevier {

	// ----------------------------------------------netRequest----------------------------------------
	public final static transient int requestGetUserRelatedInfo = 101;// 查询登录用户相关信息

	// --------------------------------------service---------------------------------------------------
	public UserRelatedEntity datas;// 获得顾问信息引用

	/**
	 * 查询登录用户相关信息
	 * 
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetUserRelatedInfo(Context context,
			BeanLoginedRequest<CommonSender> request,
			ResponseListener responseListener) {
		// As in the other receivers, only the path is specific to this call; the encoded
		// CommonSender supplies the per-call data.
		URI uri = ResultStatusHandler.createUri(
				"http",
				"www.advisor.example/cmwebapi",
				-1,
				"/api/Users/GetUserRelatedInfo",
				request.toEncodeRequest(), null);
		netDo(requestGetUserRelatedInfo, context, uri, responseListener, false);
		return;
	}

}
