/*
 * Runs a polling thread that tells a Handler when activity has gone quiet. Callers mark a change
 * with update, passing a timestamp. Every 600 ms the loop sends MSG_IDLE once the dirty flag is
 * set and more than idleTimeout ms have passed, then clears the flag so that burst is reported
 * once. start must be called before the loop polls; stop ends it, and an interrupt ends it and
 * also sends MSG_INTERRUPTED.
 */
package cn.com.dalrelix.zalnetix.sdk.background;

import android.os.Handler;

/**
 * 空闲监听器
 * 
 */
public class IdleMonitor implements Runnable {

	private Thread thread = null;
	private Handler handler;
	
	public static Long idleTimeout = 1000L;
	
	public static int MSG_IDLE = 0;
	public static int MSG_INTERRUPTED = 1;
	
	private boolean dirty = false;
	private volatile Long lastActivity = System.currentTimeMillis();
	public boolean running = false;
	
	/**
	 * 构造
	 * @param handler
	 */
	public IdleMonitor(Handler handler){
		this.handler = handler;
	}
	
	/**
	 * 运行
	 */
	@Override
	public void run() {
		while (running) {
			Long now = System.currentTimeMillis();
			if (dirty && now - lastActivity > idleTimeout) {
				lastActivity = now;
				dirty = false;
				handler.sendEmptyMessage(IdleMonitor.MSG_IDLE);
			}

			try {
				Thread.sleep(600);
			} catch (InterruptedException e) {
				stop();
				handler.sendEmptyMessage(IdleMonitor.MSG_INTERRUPTED);
				break;
			}
		}
	}
	
	/**
	 * 开始
	 */
	public final void start() {
		synchronized (IdleMonitor.class) {
			thread = new Thread(this);
			running = true;
			thread.start();
		}
	}

	/**
	 * 停止
	 */
	public final void stop() {
		synchronized(IdleMonitor.class) {
			running = false;
			thread = null;
		}
	}
	
	/**
	 * 更新参数
	 * @param newDirty		是否有更新
	 * @param activityTime	更新时间
	 */
	public final synchronized void update(boolean newDirty, Long activityTime) {
		dirty = newDirty;
		lastActivity = activityTime;
	}
}
