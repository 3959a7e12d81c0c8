/*
 * Runs a polling thread that tells a Handler when a value has settled. setValue records the newest
 * value and its change time. Every second the loop sends MSG_IDLE if that value is non-empty,
 * differs from the last value reported, and is older than idleTimeout ms. start begins polling;
 * stop ends it, and an interrupt ends it and also sends MSG_INTERRUPTED.
 */
package cn.com.dalrelix.zalnetix.sdk.background;

import android.os.Handler;

/**
 * 空闲监听器
 * 
 * 
 */
public class ValueMonitor implements Runnable {

	private Thread thread = null;
	private Handler handler;
	
	public static Long idleTimeout = 1000L;
	
	public static int MSG_IDLE = 0;
	public static int MSG_INTERRUPTED = 1;
	
	private String lastValue = "";
	private volatile String pendingValue = "";
	private volatile Long lastChange = System.currentTimeMillis();
	public boolean running = false;
	
	/**
	 * 构造
	 * @param handler
	 */
	public ValueMonitor(Handler handler){
		this.handler = handler;
	}
	
	/**
	 * 运行
	 */
	@Override
	public void run() {
		while (running) {
			Long now = System.currentTimeMillis();
			if (pendingValue.length() > 0 
					&& !lastValue.equals(pendingValue)
					&& now - lastChange > idleTimeout) {
				// Storing the reported value means a value is signalled once, even if setValue
				// repeats it.
				lastValue = pendingValue;
				lastChange = now;
				handler.sendEmptyMessage(ValueMonitor.MSG_IDLE);
			}

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				stop();
				handler.sendEmptyMessage(ValueMonitor.MSG_INTERRUPTED);
				break;
			}
		}
	}
	
	/**
	 * 开始
	 */
	public final void start() {
		synchronized (ValueMonitor.class) {
			thread = new Thread(this);
			running = true;
			thread.start();
		}
	}

	/**
	 * 停止
	 */
	public final void stop() {
		synchronized(ValueMonitor.class) {
			running = false;
			thread = null;
		}
	}

	/**
	 * 设置属性
	 */
	public final synchronized void setValue(String value, Long changeTime) {
		pendingValue = value;
		lastChange = changeTime;
	}
}
