/*
 * Event message whose only payload is the source tag; subscribers learn what to do from the event
 * type.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateHomePagerRootEvent.java
 * 更新首页
 */
public class UpdateHomePagerRootEvent implements EventMessage {

	public UpdateHomePagerRootEvent(String comin) {
		super();
		this.comin = comin;
	}
	/**
	 * 消息来源标示
	 */
	public String comin;
}
