/*
 * Event message reporting a failed APK update, holding the source tag, the URL involved and a
 * cause string as passed to the constructor.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateApkFailedRootEvent.java
 */
public class UpdateApkFailedRootEvent  implements EventMessage {

	public UpdateApkFailedRootEvent(String comin, String url, String recause) {
		super();
		this.comin = comin;
		this.url = url;
		this.recause = recause;
	}
	/**
	 * 消息来源标示
	 */
	public String comin;
	
	public String url;
	
	public String recause;
	
	
	
}
