/*
 * Serves as the base of every reply type and also as the object that starts its request. Each
 * entry point passes this.getClass(), so the reply is parsed into the same concrete class. It also
 * passes this as owner, so the owner's doDifferentResonseType hook runs on success. netDo sends
 * the request without any UI, while netDialogDo and postDialogDo show a wait dialog from
 * WaitDialogHelper, and netHttpDialogUpload sends streams together with form parameters.
 * Subclasses supply status, check and errorMsg, which the listeners combine into a ResultStatus
 * for ResultStatusHandler.handleResult. getCacheResponed later reads a stored reply back into the
 * same type.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.NetCacheEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.util.WaitDialogHelper;

import com.android.volley.zalnetix.UploadTypeStreamMatchs;
import com.android.volley.zalnetix.CallbackRequestBuilder;
import com.android.volley.zalnetix.DialogRequestBuilder;
import com.android.volley.zalnetix.StringResult;
import com.android.volley.zalnetix.UploadCallback;
import com.zalnetix.sdk.log.core.Logger;

import java.net.URI;
import java.util.HashMap;

public abstract class BaseNetRecevier {

	protected abstract Integer getStatus();

	protected abstract Boolean getCheck();

	protected abstract String getErrorMsg();

	protected abstract void doDifferentResonseType(BaseNetRecevier baseNetRecevier);

	/**
	 * Shows a wait dialog while the GET runs. shouldCache reaches only the Volley builder, because
	 * DialogListener saves every accepted reply to NetCacheEntity regardless of it.
	 */
	public void netDialogDo(int request, Context context, URI target, ResponseListener callback, boolean shouldCache) {
		httpDialogRequest(request, context, target, callback, this.getClass(), shouldCache);
	}

	public void netDo(int request, Context context, URI target, ResponseListener callback, boolean shouldCache) {
		httpRequest(request, context, target, callback, this.getClass(), shouldCache);
	}

	/**
	 * The whole body travels as a single form field named param. Volley caching is always off for
	 * these POSTs.
	 */
	public void postDialogDo(int request, Context context, URI target, ResponseListener callback, String requestBody) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("param", requestBody);
		postDialogRequest(request, context, target, callback, this.getClass(), params);
	}

	public void netHttpDialogUpload(int requestCode, Context context, URI target, ResponseListener callback,
			HashMap<String, UploadTypeStreamMatchs> sourceMap, HashMap<String, String> params) {
		httpDialogUpload(requestCode, context, target, callback, sourceMap, params, this.getClass());
	}

	private <T extends BaseNetRecevier> void postDialogRequest(final int requestCode, final Context context,
			URI target, final ResponseListener callback, final Class<T> responseClass,
			HashMap<String, String> params) {
		PostDialogListener dialogListen = new PostDialogListener(this, callback, requestCode, responseClass, context);

		DialogRequestBuilder<String> dialogBuilder = DialogRequestBuilder.create(target.toString(), WaitDialogHelper.createWaitDialog(context), dialogListen);
		dialogBuilder.setParams(params).setShouldCache(false);

		dialogBuilder.startDefault(context);
	}

	public <T extends BaseNetRecevier> void httpDialogRequest(final int requestCode, final Context context,
			URI target, final ResponseListener callback, final Class<T> responseClass, boolean shouldCache) {
		DialogListener dialogListen = new DialogListener(this, callback, requestCode, responseClass, context);

		DialogRequestBuilder<String> dialogBuilder = DialogRequestBuilder.create(target.toString(), WaitDialogHelper.createWaitDialog(context), dialogListen);
		dialogBuilder.setShouldCache(shouldCache).startDefault(context);
	}

	/**
	 * Follows the same flow as httpDialogRequest but uses CallbackRequestBuilder and no dialog.
	 * NetListener has no onResponse(url) hook, so onCancelResponse is never called on this path.
	 */
	public <T extends BaseNetRecevier> void httpRequest(final int requestCode, final Context context, URI target,
			final ResponseListener callback, final Class<T> responseClass, boolean shouldCache) {
		NetListener dialogListen = new NetListener(this, callback, requestCode, responseClass, context);

		CallbackRequestBuilder<String> dialogBuilder = CallbackRequestBuilder.create(target.toString(), dialogListen);
		dialogBuilder.setShouldCache(shouldCache).startDefault(context);
	}

	public <T extends BaseNetRecevier> void httpDialogUpload(final int requestCode, final Context context, URI target,
			final ResponseListener callback, HashMap<String, UploadTypeStreamMatchs> sourceMap,
			HashMap<String, String> params, final Class<T> responseClass) {
		UploadListener dialogListen = new UploadListener(this, callback, requestCode, responseClass, context);

		DialogRequestBuilder<StringResult> dialogBuilder = DialogRequestBuilder.create(target.toString(), WaitDialogHelper.createWaitDialog(context), dialogListen);
		// The builder returned by getBuilder must implement UploadCallback, or the cast below
		// throws ClassCastException before anything is sent. The streams are attached after the
		// params and before startDefault.
		dialogBuilder.setParams(params);
		((UploadCallback) dialogBuilder.getBuilder()).onStreamsPrepared(sourceMap);
		dialogBuilder.setShouldCache(false);

		dialogBuilder.startDefault(context);
	}

	@SuppressWarnings("unchecked")
	public <T extends BaseNetRecevier> T getCacheResponed(String target) {
		return httpGetCacheResponed(target, (Class<T>) this.getClass());
	}

	@SuppressWarnings("unchecked")
	private <T extends BaseNetRecevier> T httpGetCacheResponed(String target, Class<T> responseClass) {
		try {
			// the cache is looked up without the query part of the address
			URI originTarget = URI.create(target);
			target = ResultStatusHandler.createUri(originTarget.getScheme(), originTarget.getHost(),
					originTarget.getPort(), originTarget.getPath(), null, null).toString();
		} catch (Exception e) {
			e.printStackTrace();
			Logger.getLogger(getClass()).error(e.getMessage(), e);
		}
		String reponseTxt = NetCacheEntity.selectNetCache(target);
		// The listeners store the text after URL-decoding it, so the cached text is parsed
		// directly without decoding it again.
		return (T) GsonFactory.createGson().fromJson(reponseTxt, responseClass);
	}
}
