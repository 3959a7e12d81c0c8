/*
 * Fetches security alert information through the inherited netDialogDo. netGetSecurityAlertInfo
 * encodes the caller's request, builds the URI via ResultStatusHandler.createUri and sends it with
 * code 1102. The entries are typed as a List of ProductWeanInfoEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.util.List;

/*
设置界面>>目前个人粗账户中设置好数据对应的接口
 @see 预警设置
 */
public class ProductSetWranNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetSecurityAlertInfo = 1102; 

	public List<ProductWeanInfoEntity> datas;  

	/**
	 * Uses netDialogDo, whereas ProductWranNetRecevier fetches the same element type through
	 * netDo.
	 */
	public void netGetSecurityAlertInfo(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDialogDo(requestGetSecurityAlertInfo, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Warning/GetSecurityAlertInfo", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
