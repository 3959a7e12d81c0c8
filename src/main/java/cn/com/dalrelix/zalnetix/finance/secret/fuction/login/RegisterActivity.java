/*
 * First registration screen: it prefills the phone field from the device, requests an auth code
 * while a CodeCountdown drives the get-code button through mHandler, and on submit asks the server
 * through netGetNextStep to accept number and code. A status-102 reply opens
 * PasswordCommitActivity with both values; a status-101 check failure stops the countdown so the
 * button is usable again. The countdown lives in controlRunnable, is created lazily, is started
 * only when idle, and is stopped on destroy.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.trans.LoginTransmission;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.TelephonyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册界面.
 */
public class RegisterActivity extends FinanceSecretActivity implements OnClickListener
{
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "register_submit")
	Button register_submit;

	@ViewInject(fieldName = "register_phone")
	EditText register_phone;
	@ViewInject(fieldName = "code_phone")
	EditText code_phone;

	@ViewInject(fieldName = "getcode_button")
	Button getcode_button;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final View inflate = getLayoutInflater().inflate(R.layout.fuction_login_register, null);
		setContentView(inflate);
		ViewInjector.getInstance().injectWithClass(this, inflate, R.id.class);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.register_text));

		// The number is read from index 1 of getPhoneInfo, and only when the array has at least
		// two entries.
		String[] phoneInfo = TelephonyInfo.getPhoneInfo(rootActivity);
		if (phoneInfo != null && phoneInfo.length >= 2)
		{
			String mobileNumber = new StringBuilder().append(phoneInfo[1]).toString();
			if (mobileNumber == null)
			{
				mobileNumber = "";
			}
			else if (mobileNumber.startsWith("+86"))
			{
				mobileNumber = mobileNumber.substring(3);
			}
			else if (mobileNumber.startsWith("86"))
			{
				mobileNumber = mobileNumber.substring(2);
			}
			register_phone.setText(mobileNumber);
		}

		profole_return.setOnClickListener(this);
		register_submit.setOnClickListener(this);
		getcode_button.setOnClickListener(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// Stopping here cancels the timer thread, which would otherwise keep posting to mHandler
		// and touching this activity's views after destroy.
		if (controlRunnable != null)
		{
			if (controlRunnable.running)
			{
				controlRunnable.stop();
				controlRunnable = null;
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClick(View v)
	{
		// Runs for every clicked view before its id is checked.
		CommonHelper.disableViewBriefly(v);
		int id = v.getId();
		if (id == R.id.profole_return)
		{
			finish();

		}
		else if (id == R.id.register_submit)
		{
			// The phone must be non-empty and pass the Mobile check, and the code field must be
			// non-empty; any failure means no request.
			List<VerifyModel> verifyItems = new ArrayList<VerifyModel>();
			verifyItems.add(new VerifyModel(register_phone, getString(R.string.register_code_cannot_be_empty), VerifyType.Null));
			verifyItems.add(new VerifyModel(register_phone, getString(R.string.register_code_cannot_be_error), VerifyType.Mobile));
			verifyItems.add(new VerifyModel(code_phone, getString(R.string.register_codereal_cannot_be_empty), VerifyType.Null));

			if (VerifyUtils.verifyAll(rootActivity, verifyItems))
			{
				String code = RootApplication.getSignatureMd5();

				CommonSender sender = new CommonSender();
				sender.setParam("mobileNumber", "" + register_phone.getText());
				sender.setParam("authCode", "" + code_phone.getText());

				BeanRequest<Object> bean = new BeanRequest<Object>(sender);
				bean.code = code.toString();

				// This activity is the callback, so the reply arrives in onResponse or
				// onResponseCheckFailed.
				new EmptyCommonUnLoginNetRecevier().netGetNextStep(rootActivity, bean, this);
			}
		}
		else if (id == R.id.getcode_button)
		{
			List<VerifyModel> verifyItems = new ArrayList<VerifyModel>();
			verifyItems.add(new VerifyModel(register_phone, getString(R.string.register_code_cannot_be_empty), VerifyType.Null));
			verifyItems.add(new VerifyModel(register_phone, getString(R.string.register_code_cannot_be_error), VerifyType.Mobile));

			if (VerifyUtils.verifyAll(rootActivity, verifyItems))
			{
				// A countdown already running is left alone, so repeated taps do not reset it to
				// 60, but each valid tap still sends a new code request.
				if (controlRunnable == null)
				{
					// Created lazily with mHandler, so its ticks are drawn by
					// RegisterCountdownHandler.
					controlRunnable = new CodeCountdown(mHandler);
				}
				if (!controlRunnable.running)
				{
					controlRunnable.start();
				}

				String code = RootApplication.getSignatureMd5();

				CommonSender sender = new CommonSender();
				sender.setParam("mobileNumber", "" + register_phone.getText());

				BeanRequest<Object> bean = new BeanRequest<Object>(sender);
				bean.code = code.toString();

				// Unlike submit, only the mobile number is sent.
				new EmptyCommonUnLoginNetRecevier().netGetAuthCode(rootActivity, bean, this);
			}
		}
	}

	@Override
	public <T> void onResponse(int statusCode, String message, T result)
	{
		switch (statusCode)
		{
		// Status 102 with an EmptyCommonUnLoginNetRecevier result moves on to password entry; the
		// texts are read when the response arrives, so edits made while waiting are what gets
		// forwarded.
		case 102:

			if (statusCode == 102)
			{
				if (result instanceof EmptyCommonUnLoginNetRecevier)
				{
					String authCode = code_phone.getText().toString();
					String mobileNumber = register_phone.getText().toString();
					LoginTransmission loginTransmission = new LoginTransmission();
					loginTransmission.mobileNumber = new StringBuilder().append(mobileNumber).toString();
					loginTransmission.authCode = new StringBuilder().append(authCode).toString();
					Intent intent = new Intent(rootActivity, PasswordCommitActivity.class);
					intent.putExtra(PasswordCommitActivity.PasswordCommit_Condition, loginTransmission);
					startActivity(intent);
				}

			}
			break;
		default:
			break;
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int statusCode, int statusFlag, String errorinfo, T result)
	{
		// On a 101 failure the countdown is stopped and dropped; stop posts a message, and the
		// handler, finding the countdown stopped or null, re-enables the get-code button.
		if (statusCode == 101)
		{
			if (result instanceof EmptyCommonUnLoginNetRecevier)
			{
				if (controlRunnable != null)
				{
					controlRunnable.stop();
					controlRunnable = null;
				}
			}
		}
	}

	/**
	 * Shared with RegisterCountdownHandler, which reads running and getRemainingSeconds() from it.
	 */
	CodeCountdown controlRunnable;
	/**
	 * Built during field initialization on the thread that creates the activity, so messages
	 * posted from the timer thread are handled there, where the views can be changed.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new RegisterCountdownHandler(this);

}
