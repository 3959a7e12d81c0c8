/*
 * Event message carrying a source tag and an APKUpdateRecever from the APK update network
 * receiver, so subscribers get the received update data in one object.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier.APKUpdateRecever;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateApkHasRootEvent.java
 */
public class UpdateApkHasRootEvent implements EventMessage {

	public UpdateApkHasRootEvent(String comin,
			APKUpdateRecever recever) {
		super();
		this.comin = comin;
		this.recever = recever;
	}
	/***
	 * 消息来源标示
	 */
	public String comin;
	
	public APKUpdateRecever recever;
}
