/*
 * Runs a search over the funds of a logged-in account. netGetSearchAccountFund puts the sender's
 * encoded request into the query of the /api/Funds/GetSearchAccountFund URI and passes it to netDo
 * under request code 2012. Matching results arrive in datas as ProductInfoEntity items.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class AccoutAddSearchProductNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<ProductInfoEntity> datas;

    /**
     * The number under which this search is issued to netDo; a listener serving several requests
     * must compare against this value to route the reply.
     */
    public static final transient int requestGetSearchAccountFund = 2012;

    public void netGetSearchAccountFund(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/Funds/GetSearchAccountFund", sender.toEncodeRequest(), null);
        netDo(requestGetSearchAccountFund, context, uri, l, false);
    }
}
