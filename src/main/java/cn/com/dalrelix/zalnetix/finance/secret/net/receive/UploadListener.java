/*
 * Handles replies to uploads started by httpDialogUpload. The reply arrives as a StringResult, and
 * its text is URL-decoded as UTF-8 and parsed with Gson into the receiver class. As in the other
 * listeners, a missing check defaults to false and the status goes through handleResult.
 * Acceptance runs the owner's hook and then onResponse. Unlike the other listeners, it never
 * writes upload replies to NetCacheEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResultStatus;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import com.android.volley.VolleyError;
import com.android.volley.zalnetix.StringResponseListener2;
import com.android.volley.zalnetix.StringResult;
import com.zalnetix.sdk.log.core.Logger;

final class UploadListener implements StringResponseListener2<StringResult> {

	private final Context context;
	private final ResponseListener callback;
	private final int requestCode;
	private final Class responseClass;
	final BaseNetRecevier owner;

	UploadListener(final BaseNetRecevier owner, final ResponseListener callback, final int requestCode,
			Class responseClass, Context context) {
		this.owner = owner;
		this.callback = callback;
		this.requestCode = requestCode;
		this.responseClass = responseClass;
		this.context = context;
	}

	@Override
	public final void onSuccess(final String requestUrl, final StringResult body) {
		StringResult stringResult = (StringResult) body;
		try {
			String result = ResultStatusHandler.urlDecode(stringResult.getText(), "UTF-8");
			BaseNetRecevier baseNetRecevier = (BaseNetRecevier) GsonFactory.createGson().fromJson(result, responseClass);
			// A null errorMsg reaches ResultStatus as the text "null".
			if (ResultStatusHandler.handleResult(context, new ResultStatus(baseNetRecevier.getStatus(),
					baseNetRecevier.getErrorMsg() + "", baseNetRecevier.getCheck() != null ? baseNetRecevier.getCheck() : false))) {
				// If the hook throws an Exception, onResponse is skipped and the catch below
				// reports onErrorResponse instead.
				owner.doDifferentResonseType(baseNetRecevier);
				callback.onResponse(requestCode, requestUrl, baseNetRecevier);
			} else {
				callback.onResponseCheckFailed(requestCode, baseNetRecevier.getStatus(), requestUrl, baseNetRecevier);
			}
		} catch (Exception e) {
			callback.onErrorResponse(requestCode, requestUrl, new VolleyError(e.getMessage()));
			Logger.getLogger(getClass()).error(e.getMessage() + "\n" + requestUrl, e);
		}
	}

	@Override
	public final void onError(final String requestUrl, final VolleyError error) {
		callback.onErrorResponse(requestCode, requestUrl, error);
		Logger.getLogger(getClass()).error(error.getMessage() + "\n" + requestUrl, error);
	}

	@Override
	public final void onResponse(String url) {
		callback.onCancelResponse(requestCode, url);
	}
}
