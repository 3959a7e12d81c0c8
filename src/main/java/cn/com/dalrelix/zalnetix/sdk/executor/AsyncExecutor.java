/*
 * Abstracts how an AsyncTask is started with its parameters.
 */
package cn.com.dalrelix.zalnetix.sdk.executor;

import android.os.AsyncTask;

public interface AsyncExecutor {

  <T> void execute(final AsyncTask<T, ?, ?> task, final T... params);

}
