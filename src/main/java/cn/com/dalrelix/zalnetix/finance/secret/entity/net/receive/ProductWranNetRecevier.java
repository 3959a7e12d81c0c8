/*
 * Fetches product alert prompts through the inherited netDo. netGetPromptProductAlertInfo encodes
 * the caller's request, builds the URI with ResultStatusHandler.createUri and sends it with code
 * 301. The entries are typed as a List of ProductWeanInfoEntity, the element type
 * ProductSetWranNetRecevier also uses.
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

/**
 *
 *@see 基金解禁解押预警
 * */
public class ProductWranNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * Shared with the product-list code of ProductEaryNetRecevier, so the code alone cannot route
	 * a callback between the two.
	 */
	public static final transient int requestGetPromptProductAlertInfo = 301;

	public List<ProductWeanInfoEntity> datas;  

	public void netGetPromptProductAlertInfo(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetPromptProductAlertInfo, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Warning/GetPromptProductAlertInfo", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}
}
