/*
 * Event message holding a single string, comin, supplied by the constructor and left public and
 * mutable.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

public class DeleteCustomerRootEvent implements EventMessage {
	public String comin;
	public DeleteCustomerRootEvent(String comin){
		this.comin = comin;
	}
}
