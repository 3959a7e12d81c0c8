package cn.com.dalrelix.zalnetix.sdk.crash;

import android.content.Context;

/**
 * 异常处理回调接口
 */
public interface CrashCallback {
	/**
	 * 处理异常
	 * @param e
	 * @param context
	 * @return boolean
	 */
	boolean handleException(Throwable e, Context context);
}
