/*
 * Event message pairing a source tag with a JoleControlModel; its only constructor takes both, so
 * there is no empty form.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;

public class LoginRootEvent implements EventMessage {

	public LoginRootEvent(String comin, JoleControlModel joleModel) {
		super();
		this.comin = comin;
		this.joleModel = joleModel;
	}
	/**
	 * 消息来源标示
	 */
	public String comin;
	public JoleControlModel joleModel;
	
}
