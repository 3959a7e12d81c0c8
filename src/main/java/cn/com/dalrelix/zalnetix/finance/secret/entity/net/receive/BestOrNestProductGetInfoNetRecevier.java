/*
 * Fetches a list of funds for a logged-in user from the GetBestOrNewFundInfo endpoint.
 * netGetBestOrNewFundInfo encodes the sender into the URI's query and passes it to netDo under
 * request code 221. The reply fills datas with ProductInfoEntity items.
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

public class BestOrNestProductGetInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<ProductInfoEntity> datas;

    /**
     * The code handed to netDo; a listener compares it with the code it receives to know this fund
     * list answered.
     */
    public static final transient int requestGetBestOrNewFundInfo = 221;

    public void netGetBestOrNewFundInfo(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/Funds/GetBestOrNewFundInfo", sender.toEncodeRequest(), null);
        netDo(requestGetBestOrNewFundInfo, context, uri, l, false);
    }

}
