/*
 * Fetches the bank products tied to a logged-in user's account. netGetAccountBankList encodes the
 * sender into the query of the /api/BankProduct/GetAccountBankList URI and hands it to netDo under
 * request code 309. The inherited handling then fills datas with a list of BankProductInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class AccoutAddBankNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<BankProductInfoEntity> datas;

    /**
     * Handed to netDo together with the URI, so the listener can tell which request a reply
     * answers; transient has no effect on a static field.
     */
    public static final transient int requestGetAccountBankList = 309;

    public void netGetAccountBankList(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BankProduct/GetAccountBankList", sender.toEncodeRequest(), null);
        netDo(requestGetAccountBankList, context, uri, l, false);
    }
}
