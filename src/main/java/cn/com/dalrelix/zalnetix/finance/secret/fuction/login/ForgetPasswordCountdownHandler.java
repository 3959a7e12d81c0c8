/*
 * Redraws ForgetPasswordActivity's get-code button whenever its countdown posts a message: while
 * the countdown runs the button is disabled and shows the remaining seconds, otherwise it is
 * re-enabled with its normal label.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.os.Handler;
import android.os.Message;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import com.zalnetix.sdk.log.core.Logger;

final class ForgetPasswordCountdownHandler extends Handler
{
	final ForgetPasswordActivity activity;

	ForgetPasswordCountdownHandler(ForgetPasswordActivity forgetPasswordActivity)
	{
		activity = forgetPasswordActivity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		try
		{
			// msg.what is ignored and state is read from the activity, so a null countdown and a
			// stopped one both restore the button.
			if (activity.controlRunnable != null && activity.controlRunnable.running)
			{
				activity.getcode_button.setEnabled(false);
				activity.getcode_button.setText(String.format(RootApplication.getInstance().getResources().getString(R.string.register_verify_geting_code),
						activity.controlRunnable.getRemainingSeconds()));
			}
			else
			{
				activity.getcode_button.setEnabled(true);
				activity.getcode_button.setText(activity.getString(R.string.register_code));
			}
		}
		catch (Throwable throwable)
		{
			throwable.printStackTrace();
			Logger.getLogger(getClass()).error(throwable.getMessage(), throwable);
		}
	}
}
