/*
 * Runs a 60-second countdown on a daemon Timer whose CodeCountdownTask ticks once a second; each
 * tick and each stop posts an empty message to the given Handler, which redraws the UI from
 * running and getRemainingSeconds().
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class CodeCountdown
{
	private Timer timer;
	private TimerTask timerTask;
	public final int totalSeconds = 60;
	static int completeWhat = 60;
	Handler handler;
	public AtomicInteger remainingSeconds = new AtomicInteger(60);
	protected boolean running;

	public CodeCountdown(Handler handler)
	{
		this.handler = handler;
	}

	public final void start()
	{
		running = true;
		// A fresh counter on every start, so a run ended at zero begins again at 60.
		remainingSeconds = new AtomicInteger(60);
		timer = new Timer(true);
		timerTask = new CodeCountdownTask(this);
		timer.schedule(timerTask, 0, 1000);
	}

	public final void stop()
	{
		running = false;
		if (timer != null)
		{
			timer.cancel();
			remainingSeconds.set(0);
			handler.sendEmptyMessage(completeWhat);
		}
		timer = null;
		timerTask = null;
	}

	public final int getRemainingSeconds()
	{
		return remainingSeconds.get();
	}

}
