/*
 * A string-keyed map of request parameters, where setParam and removeParam wrap put and remove, so
 * setting a repeated key overwrites its value.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net.request;

import java.util.HashMap;

public class CommonSender extends HashMap<String,Object> {

	private static final long serialVersionUID = 3560216364911000952L;

	public void setParam(String key, Object object){
		put(key,object);
	}
	public void removeParam(String key){
		remove(key);
	}
}
