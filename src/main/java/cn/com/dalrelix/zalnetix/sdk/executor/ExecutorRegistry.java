/*
 * AsyncExecutor registry whose default is SerialExecutor, with ParallelExecutor registered by
 * class name under key 11.
 */
package cn.com.dalrelix.zalnetix.sdk.executor;

/**
 * The executor registry.
 * 
 */
public final class ExecutorRegistry extends ServiceRegistry<AsyncExecutor> {

  public ExecutorRegistry() {
    super(AsyncExecutor.class, new SerialExecutor());
    @SuppressWarnings("rawtypes")
	Class clzz = ParallelExecutor.class;
    register(11, clzz.getCanonicalName());
  }

}
