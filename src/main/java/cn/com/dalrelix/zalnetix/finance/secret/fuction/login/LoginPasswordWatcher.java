/*
 * Text watcher for LoginActivity's password field: after each edit it shows the password-clear
 * control if any text remains and hides it otherwise.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class LoginPasswordWatcher implements TextWatcher
{

	final LoginActivity activity;

	LoginPasswordWatcher(LoginActivity loginactivity)
	{
		super();
		activity = loginactivity;
	}

	@Override
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	/**
	 * Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
	 * left empty.
	 */
	@Override
	public final void afterTextChanged(Editable editable)
	{
		if (activity.login_password.getText().length() > 0)
		{
			activity.login_password_del.setVisibility(View.VISIBLE);
		}
		else
		{
			activity.login_password_del.setVisibility(View.GONE);
		}
	}
}
