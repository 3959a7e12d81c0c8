/*
 * Serializable result holder that starts as ERROR with an empty cause until a caller assigns both
 * fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.trans;

import java.io.Serializable;

public class QQResp implements Serializable {

	private static final long serialVersionUID = -5652553080329198664L;
	public int errCode = QQResp$ErrCode.ERROR;
	public String reCause = "";

}
