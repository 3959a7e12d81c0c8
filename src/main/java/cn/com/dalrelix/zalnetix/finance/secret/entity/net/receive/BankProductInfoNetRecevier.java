/*
 * Loads one bank product's details for a logged-in user. netGetBankProductDetailInfo encodes the
 * sender into the query of the /api/BankProduct/GetBankProductDetailInfo URI and issues it through
 * netDialogDo under code 222. The reply is read into a single BankProductInfoEntity.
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

public class BankProductInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{

    private static final transient long serialVersionUID = -3446480845934577798L;

    public BankProductInfoEntity datas;

    public static final transient int requestGetBankProductDetailInfo = 222;

    public void netGetBankProductDetailInfo(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BankProduct/GetBankProductDetailInfo", sender.toEncodeRequest(), null);
        // Issued through netDialogDo rather than netDo, as are the other detail requests in this
        // package.
        netDialogDo(requestGetBankProductDetailInfo, context, uri, l, false);
    }

}
