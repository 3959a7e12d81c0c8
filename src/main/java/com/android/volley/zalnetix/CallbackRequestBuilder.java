/*
 * Picks a concrete request builder from the callback's declared type argument and forwards every
 * call to it. A String result selects StringRequestBuilder, StringResult selects
 * MultipartRequestBuilder, and a byte-array result selects ByteArrayRequestBuilder. Each is built
 * with the caller's callback, so results go straight to it. start, startDefault and cancel return
 * the delegate itself, while setParams and setShouldCache return this wrapper.
 */
package com.android.volley.zalnetix;

import android.content.Context;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

public final class CallbackRequestBuilder<T> implements RequestBuilder<T> {
	private RequestBuilder<T> delegate = null;

	private CallbackRequestBuilder(String url, ResponseCallback<T> callback) {
		// The type is read from the callback class's own declared interfaces. It works only when
		// that class directly implements exactly one parameterized interface, such as an anonymous
		// new ResponseCallback<String>() {}. A class that inherits the interface from a superclass
		// leaves the delegate null.
		Type[] genericInterfacesArray = callback.getClass().getGenericInterfaces();
		if (genericInterfacesArray != null && genericInterfacesArray.length == 1
				&& ParameterizedType.class.isAssignableFrom(genericInterfacesArray[0].getClass())) {
			Type[] actualTypeArgumentsArray = ((ParameterizedType) genericInterfacesArray[0]).getActualTypeArguments();
			if (actualTypeArgumentsArray != null && actualTypeArgumentsArray.length == 1) {
				Type genericParamType = actualTypeArgumentsArray[0];
				if (Class.class.isAssignableFrom(genericParamType.getClass())) { 
					if(String.class.isAssignableFrom((Class<?>) genericParamType)) {
						this.delegate = (RequestBuilder<T>) new StringRequestBuilder(url, (ResponseCallback<String>) callback);
					} else if(StringResult.class.isAssignableFrom((Class<?>) genericParamType)) {
						this.delegate = (RequestBuilder<T>) new MultipartRequestBuilder(url, (ResponseCallback<StringResult>) callback);
					}
				} else if (GenericArrayType.class.isAssignableFrom(genericParamType.getClass())) {
					// This branch is reached when the argument is reported as a generic array; its
					// component must be byte for the byte-array builder to be chosen.
					Type genericArrayParamComponentType = ((GenericArrayType) genericParamType).getGenericComponentType();
					if (Class.class.isAssignableFrom(genericArrayParamComponentType.getClass())) {
						if (byte.class.isAssignableFrom((Class<?>) genericArrayParamComponentType)) {
							this.delegate = (RequestBuilder<T>) new ByteArrayRequestBuilder(url, (ResponseCallback<byte[]>) callback);
						}
					}
				} else if (GenericArrayType.class.isAssignableFrom(genericParamType.getClass())) {
				} else if (WildcardType.class.isAssignableFrom(genericParamType.getClass())) {
				}
			}
		}
	}

	public static <V> CallbackRequestBuilder<V> create(String url, ResponseCallback<V> callback) {
		return new CallbackRequestBuilder<V>(url, callback);
	}

	@Override
	public final RequestBuilder<T> startDefault(Context context) {
		// Needs a delegate: when the callback type matched no branch, this call throws
		// NullPointerException, and so do the other forwarding methods.
		return this.delegate.startDefault(context);
	}
	
	@Override
	public final RequestBuilder<T> start(Context context, String tag) {
		return this.delegate.start(context, tag);
	}
	
	@Override
	public final RequestBuilder<T> cancel(Context context, String tag) {
		return this.delegate.cancel(context, tag);
	}

	@Override
	public final RequestBuilder<T> setParams(HashMap<String, String> params) {
		this.delegate.setParams(params);
		return this;
	}

	@Override
	public final RequestBuilder<T> setShouldCache(boolean shouldCache) {
		this.delegate.setShouldCache(shouldCache);
		return this;
	}
}
