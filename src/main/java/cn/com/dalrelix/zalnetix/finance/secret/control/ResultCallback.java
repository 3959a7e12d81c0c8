/*
 * Generic one-method callback that receives a result of type T.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

public interface ResultCallback<T> {
	
	public void onResult(T result);
}
