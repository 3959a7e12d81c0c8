/*
 * Starts an AsyncTask on AsyncTask's shared thread pool executor, so tasks started here can run at
 * the same time.
 */
package cn.com.dalrelix.zalnetix.sdk.executor;

import android.annotation.TargetApi;
import android.os.AsyncTask;

/**
 * The parallel executor.
 * 
 */
@TargetApi(11)
public final class ParallelExecutor implements AsyncExecutor {
	@Override
	public final <T> void execute(final AsyncTask<T, ?, ?> task, final T... params) {
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
