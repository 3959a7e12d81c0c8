/*
 * Every ResponseListener callback is a no-op, so any outcome a subclass does not override,
 * including errors and cancels, is silently dropped.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net;

import com.android.volley.VolleyError;

/**
 * 空实现，子类只覆盖需要的回调
 */
public class EmptyResponseListener implements ResponseListener {

	@Override
	public <T> void onResponse(int requestCode, String url, T response) {
	}

	@Override
	public <T> void onResponseCheckFailed(int requestCode, int status, String url, T response) {
	}

	@Override
	public void onErrorResponse(int requestCode, String url, VolleyError error) {
	}

	@Override
	public void onCancelResponse(int requestCode, String url) {
	}
}
