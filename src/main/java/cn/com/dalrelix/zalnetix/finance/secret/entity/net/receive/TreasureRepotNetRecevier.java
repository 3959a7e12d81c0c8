/*
 * Submits a financial plan to the save endpoint as a POST through the inherited postDialogDo,
 * tagged with request code 501. The datas field is typed as a TreasureFullReportEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureFullReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class TreasureRepotNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	public static final transient int requestGetSaveFinancialPlan = 501;
	private static final transient long serialVersionUID = -3446480845934577798L;

	
	
	public TreasureFullReportEntity datas;

	// 请求参数放在 POST 内容中提交
	public void netPostSaveFinancialPlan(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		// The query argument is null here, unlike in the GET receivers, because toEncodeParams
		// supplies the parameters to postDialogDo below instead.
		URI uri = ResultStatusHandler.createUri(
				"https",
				"www.finance-api.example/webapi",
				-1,
				"/api/Proposal/GetSaveFinancialPlan", null, null);

		postDialogDo(requestGetSaveFinancialPlan, context, uri, responseListener, requestEncodable.toEncodeParams());
	}

	
}
