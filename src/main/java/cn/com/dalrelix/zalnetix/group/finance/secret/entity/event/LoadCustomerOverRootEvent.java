/*
 * Event message holding a single string, comin, set by the constructor and left public and
 * non-final.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

public class LoadCustomerOverRootEvent implements EventMessage {
	public String comin;
	public LoadCustomerOverRootEvent(String comin){
		this.comin = comin;
	}
}
