/*
 * Serialises the whole object, param and code, to JSON with GsonFactory's Gson and URL-encodes it
 * as UTF-8; toEncodeRequest adds the param= prefix.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 未登录请求：参数和客户端签名码，整体以 JSON 发送
 */
public class BeanRequest<S> implements RequestEncodable {

	// 请求参数
	public S param;

	// 客户端签名码
	public String code;

	public BeanRequest(S param) {
		this.param = param;
	}

	public S getParam() {
		return param;
	}

	@Override
	public String toEncodeRequest() {
		return "param=" + toEncodeParams();
	}

	@Override
	public String toEncodeParams() {
		try {
			return URLEncoder.encode(toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java runtime supports UTF-8, so this branch is not expected; the exception is
			// rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return GsonFactory.createGson().toJson(this);
	}
}
