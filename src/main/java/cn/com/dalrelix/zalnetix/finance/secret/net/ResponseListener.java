package cn.com.dalrelix.zalnetix.finance.secret.net;

import com.android.volley.VolleyError;

/**
 * 网络请求结果回调
 */
public interface ResponseListener {

	/* 请求成功且校验通过 */
	public <T> void onResponse(int requestCode, String url, T response);

	/* 校验未通过：status 为服务端返回的状态码 */
	public <T> void onResponseCheckFailed(int requestCode, int status, String url, T response);

	/* 网络或解析错误 */
	public void onErrorResponse(int requestCode, String url, VolleyError error);

	/* 用户取消了请求 */
	public void onCancelResponse(int requestCode, String url);

}
