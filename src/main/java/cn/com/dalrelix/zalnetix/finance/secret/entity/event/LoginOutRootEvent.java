/*
 * Event message carrying a source tag and a JoleControlModel; the no-argument constructor leaves
 * both public fields null until they are assigned directly.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;

public class LoginOutRootEvent implements EventMessage {
	public LoginOutRootEvent(){
		
	}
	public LoginOutRootEvent(String comin, JoleControlModel joleModel) {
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
