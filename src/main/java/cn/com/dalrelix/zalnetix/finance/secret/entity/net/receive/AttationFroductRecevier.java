/*
 * Gets the list of followed products without needing a login, in one of two ways.
 * netGetAttentionProductList builds the /api/ProductCollection/GetAttentionProductList URI with
 * the sender's encoded query and fetches it through netDo under code 906.
 * netGetDifClientInfoInCache instead looks up a stored reply and reports it straight to the
 * listener under the same code. Either way the products arrive as AttationProductEntity items in
 * datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AttationProductEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class AttationFroductRecevier extends AbstractUnLoginNetRecevier implements Serializable
{

    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<AttationProductEntity> datas;

    public static final transient int requestGetAttentionProductList = 906;

    public void netGetAttentionProductList(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/ProductCollection/GetAttentionProductList", sender.toEncodeRequest(), null);
        netDo(requestGetAttentionProductList, context, uri, l, false);
    }
    
    public void netGetDifClientInfoInCache(Context context, ResponseListener l)
    {
        // The query is null here, so the cache key is the bare endpoint URI, with no sender
        // parameters in it.
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/ProductCollection/GetAttentionProductList", null, null);
        // The cast throws ClassCastException if the object stored under this key is of another
        // type; whatever getCacheResponed returns, null included, goes to the listener unchecked.
        final AttationFroductRecevier response = (AttationFroductRecevier) getCacheResponed(uri.toString());
        // The listener is called synchronously on the caller's thread, with the URI string in
        // place of a network address and the same code as the network fetch.
        l.onResponse(requestGetAttentionProductList, uri.toString(), response);
    }

}
