/*
 * Event message carrying an optional comin string; without arguments, comin stays null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.event;

import cn.com.dalrelix.zalnetix.sdk.EventMessage;

public class LoginOutTimeRootEvent implements EventMessage {
	
	public String comin;
	
	public LoginOutTimeRootEvent(String comin){
		this.comin=comin;
	}
	
	public LoginOutTimeRootEvent(){
		
		
	}

}
