/*
 * Shows a dialog while a request runs and closes it when the result comes back. The constructor
 * picks an inner builder from the type argument of the listener's class, as CallbackRequestBuilder
 * does, but passes this object as the callback. Results therefore reach onSuccess and onError
 * here, which dismiss the dialog and forward to the listener. Cancelling the dialog cancels the
 * inner request through the tag recorded by start and sets canceled, so later successes are
 * dropped. Configuration calls are forwarded to the inner builder.
 */
package com.android.volley.zalnetix;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.android.volley.VolleyError;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

public final class DialogRequestBuilder<T> implements DialogInterface.OnCancelListener, RequestBuilder<T>, ResponseCallback<T> {
	/**
	 * Set only by onCancel; onSuccess checks it, but onError does not.
	 */
	Boolean canceled = false;

	private RequestBuilder<T> builder = null;
	StringResponseListener2<T> callback = null;
	Context context;
	Dialog dialog;
	String url;
	String tag;

	private DialogRequestBuilder(String url, Dialog dialog,
			StringResponseListener2<T> callback) {
		this.callback = callback;
		this.url = url;
		this.dialog = dialog;
		// Kept for onCancel, which has no other Context to find the queue with.
		this.context = dialog.getContext();
		// Registering here means any cancel of the dialog, such as by the back key, is routed to
		// onCancel.
		this.dialog.setOnCancelListener(this);
		
		Type[] typeArray = callback.getClass().getGenericInterfaces();
		if (typeArray != null && typeArray.length == 1
				&& ParameterizedType.class.isAssignableFrom(typeArray[0].getClass())) {
			Type[] genericTypeArgsArray = ((ParameterizedType) typeArray[0]).getActualTypeArguments();
			if (genericTypeArgsArray != null && genericTypeArgsArray.length == 1) {
				Type genericTypeParam = genericTypeArgsArray[0];
				if (Class.class.isAssignableFrom(genericTypeParam.getClass())) { 
					if(String.class.isAssignableFrom((Class<?>) genericTypeParam)) {
						this.builder = (RequestBuilder<T>) new StringRequestBuilder(url, (ResponseCallback<String>) this);
					} else if(StringResult.class.isAssignableFrom((Class<?>) genericTypeParam)) {
						this.builder = (RequestBuilder<T>) new MultipartRequestBuilder(url, (ResponseCallback<StringResult>) this);
					}
				} else if (GenericArrayType.class.isAssignableFrom(genericTypeParam.getClass())) {
					Type genericArrayTypeParam = ((GenericArrayType) genericTypeParam).getGenericComponentType();
					if (Class.class.isAssignableFrom(genericArrayTypeParam.getClass())) {
						if (byte.class.isAssignableFrom((Class<?>) genericArrayTypeParam)) {
							this.builder = (RequestBuilder<T>) new ByteArrayRequestBuilder(url, (ResponseCallback<byte[]>) this);
						}
					}
				} else if (GenericArrayType.class.isAssignableFrom(genericTypeParam.getClass())) {
				} else if (WildcardType.class.isAssignableFrom(genericTypeParam.getClass())) {
				}
			}
		}
	}

	public static <V> DialogRequestBuilder<V> create(String url, Dialog dialog, StringResponseListener2<V> callback) {
		return new DialogRequestBuilder<V>(url, dialog, callback);
	}

	@Override
	public final void onSuccess(String requestUrl, T result) {
		if (this.callback != null && !this.canceled) {
			// Dismisses only a dialog that is showing; exceptions from dismiss are ignored so the
			// listener is still called.
			if (this.dialog != null && this.dialog.isShowing()) {
				try {
					this.dialog.dismiss();
				} catch (Throwable t) {
					// nothing to do here
				}
			}
			this.callback.onSuccess(requestUrl, result);
		}
	}

	@Override
	public final void onError(String requestUrl, VolleyError error) {
		// Errors are forwarded even after a cancel, and the dialog is dismissed whether or not it
		// is showing.
		if (this.callback != null) {
			if (this.dialog != null) {
				try {
					this.dialog.dismiss();
				} catch (Throwable t) {
					// nothing to do here
				}
			}
			this.callback.onError(requestUrl, error);
		}
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// Before start the tag is null, so cancelling the dialog at that point does nothing to the
		// request and leaves canceled false.
		if (this.context != null && this.tag != null && !"".equals(this.tag)) {
			this.cancel(this.context, this.tag);
			this.canceled = true;
			this.callback.onResponse(this.url);
		}
	}

	@Override
	public final RequestBuilder<T> startDefault(Context context) {
		return this.start(context, "main");
	}
	
	@Override
	public final RequestBuilder<T> start(Context context, String tag) {
		// The dialog is shown only for an Activity that is not finishing; other contexts still
		// start the request, just without a dialog.
		if (this.dialog != null && context instanceof Activity && !((Activity) context).isFinishing()) {
			this.dialog.show();
		}
		// The tag is recorded before starting so onCancel can cancel in the same queue; the value
		// returned is the inner builder, not this.
		this.tag= tag;
		return this.builder.start(context, tag);
	}
	
	@Override
	public final RequestBuilder<T> cancel(Context context, String tag) {
		return this.builder.cancel(context, tag);
	}

	/**
	 * Null when the listener's type argument matched no builder.
	 */
	public final RequestBuilder<T> getBuilder() {
		return builder;
	}

	@Override
	public final RequestBuilder<T> setParams(HashMap<String, String> params) {
		this.builder.setParams(params);
		return this;
	}

	@Override
	public final RequestBuilder<T> setShouldCache(boolean shouldCache) {
		this.builder.setShouldCache(shouldCache);
		return this;
	}
}
