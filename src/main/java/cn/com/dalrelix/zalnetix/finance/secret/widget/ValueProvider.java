/*
 * Abstract source of one int value, which subclasses return from getValue.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

public abstract class ValueProvider {
	/**
	 * 获取需要进度
	 */
	public abstract int getValue();
}
