/*
 * Confirmation callback for a scanned URL. On confirm it URL-decodes the URL's query and parses
 * the JSON request carried there. If that request has a mobile parameter and a user is logged in,
 * it passes the login model and the number to the fragment's qrScanQuery. On cancel nothing
 * happens.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

final class QueryMobileCallback extends SelectionCallback {

	final CustomersAddFragment fragment;
	private final String url;

	QueryMobileCallback(CustomersAddFragment fragment, String url) {
		this.fragment = fragment;
		this.url = url;
	}

	@Override
	public final void onConfirm(boolean confirm) {
		if (confirm) {
			try {
				URI uri = URI.create(url);
				String query = uri.getQuery();
				String decodedQuery = URLDecoder.decode(query, "UTF-8");
				// Splitting on '=' puts the key at kvs[0] and the JSON at kvs[1]; a query without
				// '=' has no kvs[1] and throws.
				String[] kvs = decodedQuery.split("=");
				// the value after "=" is the JSON of a logged-in request
				BeanLoginedRequest<CommonSender> request = (BeanLoginedRequest<CommonSender>) GsonFactory.createGson().fromJson(kvs[1], new LoginedRequestTypeToken(this).getType());
				if (null != request.getParam().get("mobile")) {
					// Concatenating with an empty string turns any parameter value, numeric ones
					// included, into its text form.
					String bindMobile = request.getParam().get("mobile") + "";
					JoleControlModel model = FinanceSecretApplication.getInstance2().getJoleControl();
					if (model != null && model.jole != JoleControlModel.Jole.UNLOGIN) {
						fragment.qrScanQuery(model, bindMobile);
					}
				}

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

}
