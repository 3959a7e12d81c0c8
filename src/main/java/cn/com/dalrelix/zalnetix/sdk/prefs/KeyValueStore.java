/*
 * Contract for storing values by string key and reading them back with a default.
 */
package cn.com.dalrelix.zalnetix.sdk.prefs;

public interface KeyValueStore {

	public void put(String key, Object value);
	
	public Object get(String key, Object defaultValue);
	
}
