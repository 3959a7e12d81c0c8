/*
 * Fetches two kinds of alert settings from the Warning endpoints of the advisor web API:
 * securities alerts and target-product alerts. Both methods take the same steps, building a URI
 * from the caller's encoded request and passing it to the inherited netDo, and differ only in path
 * and request code. The codes 101 and 102 are what netDo receives, so they tell the two calls
 * apart within this receiver.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.util.List;

public class ProductWarningSetInfoNetRecevier extends AbstractLoginedNetRecevier {

	private static final long serialVersionUID = 4374225013489115710L;
	
	//----------------------------------------------netRequest----------------------------------------
	public final static transient int requestGetSecurityAlertInfo = 101;//获取证券警报设置
	public final static transient int requestGetPromptProductAlertInfo = 102;//获取理财警报设置
	
	//--------------------------------------service---------------------------------------------------
	public List<ProductWeanInfoEntity> datas;//证券警报设置引用
	
	/**
	 * 获取证券警报设置 
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetSecurityAlertInfo(Context context, BeanLoginedRequest<CommonSender> request, ResponseListener responseListener){
		// Scheme, host and port argument match the product-alert call below; only the segment
		// after /api/Warning changes.
		URI uri = ResultStatusHandler.createUri("http", "www.advisor.example/cmwebapi", -1, "/api/Warning/GetSecurityAlertInfo", request.toEncodeRequest(), null);
		netDo(requestGetSecurityAlertInfo, context, uri, responseListener, false);
		return ;
	}
	
	/**
	 * 目标产品警报设置
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetPromptProductAlertInfo(Context context, BeanLoginedRequest<CommonSender> request, ResponseListener responseListener){
		// Tagged 102 rather than 101 so the two requests sent through this receiver carry distinct
		// codes.
		URI uri = ResultStatusHandler.createUri("http", "www.advisor.example/cmwebapi", -1, "/api/Warning/GetPromptProductAlertInfo", request.toEncodeRequest(), null);
		netDo(requestGetPromptProductAlertInfo, context, uri, responseListener, false);
		return ;
	}

}
