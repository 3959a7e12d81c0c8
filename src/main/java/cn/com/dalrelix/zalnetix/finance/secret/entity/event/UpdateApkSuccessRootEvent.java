/*
 * Event message reporting a completed APK update, holding the source tag, the URL and the save
 * path string as passed to the constructor.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateApkSuccessRootEvent.java
 */
public class UpdateApkSuccessRootEvent implements EventMessage {

	public UpdateApkSuccessRootEvent(String comin, String url, String savePaths) {
		super();
		this.comin = comin;
		this.url = url;
		this.savePaths = savePaths;
	}
	/**
	 * 消息来源标示
	 */
	public String comin;
	
	public String url;
	
	public String savePaths;
	
	
}
