/*
 * Reads the alert entries set up for a logged-in account. netGetAccountAlertInfo builds the
 * /api/Warning/GetAccountAlertInfo URI with the sender's encoded request as query and passes it to
 * netDo under request code 1101. The reply fills datas with AccoutSetWaernEntity items.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AccoutSetWaernEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class AccoutSetWranNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<AccoutSetWaernEntity> datas;

    public static final transient int requestGetAccountAlertInfo = 1101;

    /**
     * The whole request is rebuilt from the sender on every call; nothing from an earlier call or
     * earlier datas is reused.
     */
    public void netGetAccountAlertInfo(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/Warning/GetAccountAlertInfo", sender.toEncodeRequest(), null);
        netDo(requestGetAccountAlertInfo, context, uri, l, false);
    }
}
