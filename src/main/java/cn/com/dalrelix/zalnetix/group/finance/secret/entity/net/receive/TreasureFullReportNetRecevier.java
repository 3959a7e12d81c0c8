/*
 * Requests the full wealth report for a logged-in user from the Proposal endpoint of the advisor
 * web API. Unlike the sibling receivers, its datas holds a single TreasureFullReportEntity rather
 * than a list. It also sends through the inherited netDialogDo instead of netDo, with code 101.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureFullReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

public class TreasureFullReportNetRecevier extends
		AbstractLoginedNetRecevier {

	private static final long serialVersionUID = 4374225013489115710L;

	// ----------------------------------------------netRequest----------------------------------------
	public final static transient int requestGetFinancialReport = 101;// 财富完整报告

	// --------------------------------------service---------------------------------------------------
	public TreasureFullReportEntity datas ;

	/**
	 * 获取财富完整报告
	 * 
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetFinancialReport(Context context,
			BeanLoginedRequest<CommonSender> request,
			ResponseListener responseListener) {
		URI uri = ResultStatusHandler.createUri(
				"http",
				"www.advisor.example/cmwebapi",
				-1,
				"/api/Proposal/GetFinancialReport",
				request.toEncodeRequest(), null);
		// Called with the same arguments, in the same order, that the other receivers pass to
		// netDo.
		netDialogDo(requestGetFinancialReport, context, uri, responseListener,
				false);
		return;
	}

}
