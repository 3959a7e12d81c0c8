/*
 * Searches funds for the alert settings through the inherited netDo. netGetSettingSearchFund
 * encodes the caller's request, builds the URI with ResultStatusHandler.createUri and sends it
 * with code 2010. Results are typed as a List of ProductInfoEntity, the element type the other
 * fund searches use.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.util.List;

/*
添加预警的中的搜索接口部分
* @see 预警搜索
 */
public class SetWarnSearchNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * No other receiver here uses 2010, so listeners can route this reply by code alone.
	 */
	public static final transient int requestGetSettingSearchFund = 2010;

	public List<ProductInfoEntity> datas;

	// 得到列表
	public void netGetSettingSearchFund(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetSettingSearchFund, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Funds/GetSettingSearchFund", requestEncodable.toEncodeRequest(),null), responseListener, false);
	}

}
