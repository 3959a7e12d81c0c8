/*
 * Requests the financial report through the inherited netDialogDo. netGetFinancialReport encodes
 * the caller's request, builds the endpoint URI with ResultStatusHandler.createUri and hands it
 * over with code 906. The reply is typed as a TreasureFullReportEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureFullReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;

/*
 * @see  理财报告
 */
public class GetTreasureRepotNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * Request code passed to netDialogDo together with the listener; listeners in this package get
	 * such codes as the first onResponse argument.
	 */
	public static final transient int requestGetFinancialReport = 906;

	public TreasureFullReportEntity datas;

	public void netGetFinancialReport(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDialogDo(requestGetFinancialReport, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Proposal/GetFinancialReport", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
