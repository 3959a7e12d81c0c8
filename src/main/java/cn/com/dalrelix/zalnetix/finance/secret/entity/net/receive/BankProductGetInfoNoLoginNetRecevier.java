/*
 * Fetches the bank product list without a login, since it extends the unlogged base receiver.
 * netGetNoLoginBankProductList puts the encoded sender into the query of the
 * /api/BankProduct/GetNoLoginBankProductList URI and passes it to netDo under request code 222.
 * The products arrive as BankProductInfoEntity items in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class BankProductGetInfoNoLoginNetRecevier extends AbstractUnLoginNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<BankProductInfoEntity> datas;

    /**
     * The code netDo receives with the URI; a listener matches on it together with the receiver
     * type to route the reply.
     */
    public static final transient int requestGetNoLoginBankProductList = 222;

    public void netGetNoLoginBankProductList(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BankProduct/GetNoLoginBankProductList", sender.toEncodeRequest(), null);
        netDo(requestGetNoLoginBankProductList, context, uri, l, false);
    }

}
