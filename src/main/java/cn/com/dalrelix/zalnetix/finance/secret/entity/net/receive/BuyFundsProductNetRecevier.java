/*
 * Sends, for a logged-in user, the GetAddAccountFund request under /api/Account.
 * netGetAddAccountFund encodes the sender into the URI's query and passes it to netDo under code
 * 407. The reply is read into a CommonSender held in datas.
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

public class BuyFundsProductNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public CommonSender datas;

    /**
     * Handed to netDo with the URI; a listener matches this code to route the add-fund reply.
     */
    public static final transient int requestGetAddAccountFund = 407;

    public void netGetAddAccountFund(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/Account/GetAddAccountFund", sender.toEncodeRequest(), null);
        netDo(requestGetAddAccountFund, context, uri, l, false);
    }

}
