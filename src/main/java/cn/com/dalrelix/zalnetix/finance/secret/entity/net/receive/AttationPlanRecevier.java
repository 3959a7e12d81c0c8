/*
 * Requests, for a logged-in user, the GetAttentionAdvisor endpoint under /api/FindAdvisor.
 * netGetAttentionAdvisor encodes the sender into the URI's query and issues it through netDialogDo
 * under code 803. The reply body is read into a CommonSender, the same type used for outgoing
 * request data.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

import java.io.Serializable;
import java.net.URI;

public class AttationPlanRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public CommonSender datas;

    /**
     * The code passed to netDialogDo; a listener compares against it to route this reply.
     */
    public static final transient int requestGetAttentionAdvisor = 803;

    public void netGetAttentionAdvisor(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/FindAdvisor/GetAttentionAdvisor", sender.toEncodeRequest(), null);
        netDialogDo(requestGetAttentionAdvisor, context, uri, l, false);
    }
}
