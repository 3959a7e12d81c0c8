/*
 * Gets the list from the /api/BestAdvisors/GetBestAdvisors endpoint without needing a login.
 * netGetBestAdvisors fetches it through netDo under code 802. netGetDifClientInfoInCache returns a
 * stored reply to the listener under the same code. The entries are PlanDetailInfoEntity items in
 * datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class BestPlanInfoRecevier extends AbstractUnLoginNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<PlanDetailInfoEntity> datas;

    public static final transient int requestGetBestAdvisors = 802;

    public void netGetBestAdvisors(Context context, RequestEncodable sender, ResponseListener listener)
    {
        // Unlike the cache lookup below, the sender's encoded request forms the query, so the
        // network URI and the cache key differ whenever the sender adds parameters.
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BestAdvisors/GetBestAdvisors", sender.toEncodeRequest(), null);

        netDo(requestGetBestAdvisors, context, uri, listener, false);
    }
    
    public void netGetDifClientInfoInCache(Context context, ResponseListener l)
    {
        // The null query makes the cache key the bare endpoint URI.
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/BestAdvisors/GetBestAdvisors", null, null);
        // The cast throws ClassCastException if the stored object has another type, and a null
        // result is passed on to the listener unchecked.
        final BestPlanInfoRecevier response = (BestPlanInfoRecevier) getCacheResponed(uri.toString());
        l.onResponse(requestGetBestAdvisors, uri.toString(), response);
    }
}
