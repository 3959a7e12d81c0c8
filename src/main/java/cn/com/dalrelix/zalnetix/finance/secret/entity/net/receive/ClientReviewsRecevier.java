/*
 * Two logged-in requests under /api/RiskQuestions share this receiver: one for the question set
 * and one for the report. Both take a typed BeanLoginedRequest of CommonSender and encode it into
 * the URI's query. Both are issued through netDialogDo under codes 101 and 102. Either reply is
 * read into the single ClientReviewsEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

import java.net.URI;

public class ClientReviewsRecevier extends AbstractLoginedNetRecevier
{

    private static final long serialVersionUID = 4374225013489115710L;

    /**
     * Shared by both requests, so a listener must check the request code to know whether it holds
     * questions or a report.
     */
    public ClientReviewsEntity datas;

    public static final transient int requestGetRiskQuestions = 101;

    public static final transient int requestGetRiskQuestionReport = 102;

    /**
     * Only the sender's encoded form is used; its CommonSender payload is not inspected here.
     */
    public void netGetRiskQuestions(Context context, BeanLoginedRequest<CommonSender> sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/RiskQuestions/GetRiskQuestions", sender.toEncodeRequest(), null);
        netDialogDo(requestGetRiskQuestions, context, uri, l, false);
    }

    /**
     * Same URI pattern and dialog path as the questions request; only the endpoint path and code
     * 102 differ.
     */
    public void netGetRiskQuestionReport(Context context, BeanLoginedRequest<CommonSender> sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/RiskQuestions/GetRiskQuestionReport",sender.toEncodeRequest(), null);
        netDialogDo(requestGetRiskQuestionReport, context, uri, l, false);
    }

}
