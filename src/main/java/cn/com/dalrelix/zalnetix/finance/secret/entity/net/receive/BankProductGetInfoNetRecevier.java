/*
 * Three logged-in bank product requests share this receiver and its datas list. The list and
 * search requests go through netDo, and the detail request goes through netDialogDo. Each one
 * builds its /api/BankProduct URI from the sender's encoded query and is issued under its own
 * request code. The reply always arrives as a list of BankProductInfoEntity, even for the detail
 * request.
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

public class BankProductGetInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{

    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<BankProductInfoEntity> datas;

    /**
     * The three codes share one datas field, so a listener must check which code a reply came
     * under before reading the list.
     */
    public static final transient int requestGetBankProductList = 211;

    public static final transient int requestGetSearchBank = 220;

    public static final transient int requestGetBankProductDetailInfo = 222;

    public void netGetBankProductList(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BankProduct/GetBankProductList", sender.toEncodeRequest(), null);
        netDo(requestGetBankProductList, context, uri, l, false);
    }

    /**
     * Same URI shape as the list request; only the endpoint path and the request code differ.
     */
    public void netGetSearchBank(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BankProduct/GetSearchBank", sender.toEncodeRequest(), null);
        netDo(requestGetSearchBank, context, uri, l, false);
    }

    /**
     * 获取银行产品详细信息方法
     */
    public void netGetBankProductDetailInfo(Context context, RequestEncodable sender, ResponseListener l)
    {
        // The detail reply is read into the list-typed datas here; the same endpoint in
        // BankProductInfoNetRecevier reads it into a single entity instead.
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BankProduct/GetBankProductDetailInfo", sender.toEncodeRequest(), null);
        netDialogDo(requestGetBankProductDetailInfo, context, uri, l, false);
    }
}
