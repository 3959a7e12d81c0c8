/*
 * Queries the client's product list through the inherited netDialogDo. netGetClientProductList
 * encodes the caller's request, builds the URI through ResultStatusHandler.createUri and hands it
 * over with code 301. The products are typed as a List of ProductEaryEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductEaryEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.util.List;

/**
 * 个人账户中的我得产品信息
 */
public class ProductEaryNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * ProductWranNetRecevier uses 301 as well, so a listener serving both needs more than the code
	 * to tell the callbacks apart.
	 */
	public static final transient int requestGetClientProductList = 301;

	public List<ProductEaryEntity> datas;

	// 查询我的产品
	public void netGetClientProductList(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDialogDo(requestGetClientProductList, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Account/GetClientProductList", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
