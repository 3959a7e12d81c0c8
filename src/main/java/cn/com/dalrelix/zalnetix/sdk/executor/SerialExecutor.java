/*
 * Starts an AsyncTask with its plain execute call, leaving the ordering to AsyncTask's default
 * executor.
 */
package cn.com.dalrelix.zalnetix.sdk.executor;

import android.os.AsyncTask;

/**
 * The default serial executor.
 * 
 */
public final class SerialExecutor implements AsyncExecutor {
	@Override
	public final <T> void execute(final AsyncTask<T, ?, ?> task, final T... params) {
		task.execute(params);
	}
}
