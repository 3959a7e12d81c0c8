package cn.com.dalrelix.zalnetix.finance.secret.net;

/**
 * 可编码成网络请求的对象
 */
public interface RequestEncodable {

	/* GET 查询字符串：param=编码后的请求 */
	public String toEncodeRequest();

	/* POST 表单中 param 的值：编码后的请求 */
	public String toEncodeParams();

}
