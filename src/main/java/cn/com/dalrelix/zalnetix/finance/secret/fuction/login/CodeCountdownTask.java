/*
 * Timer task that decrements the shared counter, posts a message, and stops the countdown when it
 * reaches zero.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import java.util.TimerTask;

final class CodeCountdownTask extends TimerTask
{
	final CodeCountdown countdown;

	CodeCountdownTask(CodeCountdown codecountdown)
	{
		super();
		countdown = codecountdown;
	}

	public final void run()
	{
		countdown.remainingSeconds.getAndDecrement();
		countdown.handler.sendEmptyMessage(CodeCountdown.completeWhat);
		// Delay 0 makes the first run give 59, so zero arrives on the sixtieth run.
		if (countdown.remainingSeconds.get() == 0)
		{
			countdown.stop();
			return;
		}
	}
}
