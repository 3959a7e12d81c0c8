/*
 * Fetches the list of product assets for a logged-in account. netGetProductAssetsList encodes the
 * sender into the query of the /api/Account/GetProductAssetsList URI and issues it under request
 * code 402. The reply fills datas with ProperyInfoEntity items.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProperyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public class AllProperyNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
    private static final transient long serialVersionUID = -3446480845934577798L;

    public List<ProperyInfoEntity> datas;

    public static final transient int requestGetProductAssetsList = 402;

    public void netGetProductAssetsList(Context context, RequestEncodable sender, ResponseListener l)
    {
        URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
                "/api/Account/GetProductAssetsList", sender.toEncodeRequest(), null);
        // Issued through netDialogDo instead of the netDo used by the plain list fetches; the
        // request code, context, URI and listener are passed the same way.
        netDialogDo(requestGetProductAssetsList, context, uri, l, false);
    }
}
