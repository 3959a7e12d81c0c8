/*
 * Requests the fund list from an AbstractUnLoginNetRecevier subclass. netGetNoLoginFundsInfoList
 * encodes the caller's request, builds the URI via ResultStatusHandler.createUri and sends it
 * through netDo with code 220. The funds are typed as a List of ProductInfoEntity, the same
 * element type ProductGetInfoNetRecevier uses.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.util.List;

/*
 * @see  热销基金（来自首页）
 */

public class ProductGetInfoNoLoginNetRecevier extends AbstractUnLoginNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * Also the value of the search code in ProductGetInfoNetRecevier.
	 */
	public static final transient int requestGetNoLoginFundsInfoList = 220;

	public List<ProductInfoEntity> datas;

	// 得到列表
	public void netGetNoLoginFundsInfoList(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetNoLoginFundsInfoList, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Funds/GetNoLoginFundsInfoList", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
