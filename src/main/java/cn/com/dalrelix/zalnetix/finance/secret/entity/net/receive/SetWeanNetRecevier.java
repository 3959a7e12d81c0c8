/*
 * Updates an alert through the inherited netDo. netGetEditMyWarning builds the URI for the
 * GetUpdateAlert endpoint into a local variable, then passes it with code 303. The reply is typed
 * as a CommonSender in datas.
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

/*
*设置界面>>更新预警接口
 @see 修改预警
 */
public class SetWeanNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetEditMyWarning = 303;

	public CommonSender datas;


	public void netGetEditMyWarning(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		// Building the URI evaluates toEncodeRequest first, so a null requestEncodable throws here
		// before netDo; the endpoint path names an update, not an edit.
		URI uri = ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Warning/GetUpdateAlert", requestEncodable.toEncodeRequest(), null);
		netDo(requestGetEditMyWarning, context, uri, responseListener,false);
	}

}
