/*
 * Plain int constants for classifying a QQResp outcome, with ERR_OK as the only zero value.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.trans;

public class QQResp$ErrCode {
	public final static int ERROR = -1;// 失败

	public final static int ERR_OK = 0;// 成功

	public final static int ERR_USER_CANCEL = 1;// 用户取消

	public final static int ERR_AUTH_DENIED = 2;// 授权失败

}
