/*
 * Singleton crash handler whose callbacks may register from any thread. Each crash ends either in
 * the previous default handler or in a three-second wait followed by a kill of its own process.
 */
package cn.com.dalrelix.zalnetix.sdk.crash;

import android.content.Context;
import android.os.Process;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 全局未捕获异常处理器：交给已注册的处理接口(提示、保存异常日志)，稍后结束进程；
 * 无人处理时交回系统原来的处理器
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static CrashHandler instance;

	private final Context context;
	private final Thread.UncaughtExceptionHandler defaultHandler;
	private final CopyOnWriteArrayList<CrashCallback> reportHandlers = new CopyOnWriteArrayList<CrashCallback>();

	private CrashHandler(Context context) {
		this.context = context;
		// Captured when the singleton is built, so delegation reaches the handler that was default
		// before it, never this object.
		this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	}

	public static synchronized CrashHandler getInstance(Context context) {
		if (instance == null) {
			// Only the first call's context is kept; later arguments are ignored.
			instance = new CrashHandler(context);
		}
		return instance;
	}

	/**
	 * 注册crash处理接口
	 */
	public void addReportHandler(CrashCallback reportHandler) {
		reportHandlers.addIfAbsent(reportHandler);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		boolean handled = false;
		for (CrashCallback reportHandler : reportHandlers) {
			// |= always evaluates the right side, so every callback runs even after an earlier one
			// returned true.
			handled |= reportHandler.handleException(ex, context);
		}
		// Whether handled, or with no previous handler, both cases fall through to the wait and
		// kill below.
		if (!handled && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
			return;
		}
		// 留出时间显示提示并写完异常日志，然后退出程序
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
		}
		Process.killProcess(Process.myPid());
	}
}
