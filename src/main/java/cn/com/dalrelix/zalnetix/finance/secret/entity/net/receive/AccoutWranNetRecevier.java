/*
 * Fetches the alert entries to be shown for a logged-in account. netGetPromptAccountAlertInfo puts
 * the encoded sender into the query of the /api/Warning/GetPromptAccountAlertInfo URI and passes
 * it to netDo under request code 301. The reply fills datas with AlarmInfoEntity items.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AlarmInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class AccoutWranNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<AlarmInfoEntity> datas;

    /**
     * Handed to netDo with the URI; a listener compares against this value to know the reply
     * answers the prompt-alert request.
     */
    public static final transient int requestGetPromptAccountAlertInfo = 301;

    public void netGetPromptAccountAlertInfo(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/Warning/GetPromptAccountAlertInfo", sender.toEncodeRequest(), null);
        netDo(requestGetPromptAccountAlertInfo, context, uri, l, false);
    }
}
