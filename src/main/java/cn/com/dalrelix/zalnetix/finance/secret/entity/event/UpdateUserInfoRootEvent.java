/*
 * Event message carrying just the source tag from its constructor; the event type alone tells
 * subscribers what changed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

/**
 * UpdateUserInfoRootEvent.java
 * 修改个人信息
 */
public class UpdateUserInfoRootEvent implements EventMessage {

	public UpdateUserInfoRootEvent(String comin) {
		super();
		this.comin = comin;
	}

	/**
	 * 消息来源标示
	 */
	public String comin;
}
