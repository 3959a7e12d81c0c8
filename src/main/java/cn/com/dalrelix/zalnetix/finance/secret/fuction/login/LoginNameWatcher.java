/*
 * Text watcher that shows LoginActivity's name-clear control while the login name field has text
 * and hides it when it is empty.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class LoginNameWatcher implements TextWatcher
{

	final LoginActivity activity;

	LoginNameWatcher(LoginActivity loginactivity)
	{
		super();
		activity = loginactivity;
	}

	public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
	{
	}

	public final void afterTextChanged(Editable editable)
	{
		// Reads the field itself rather than the editable argument; GONE also removes the control
		// from the layout.
		if (activity.login_name.getText().length() > 0)
		{

			activity.login_name_del.setVisibility(View.VISIBLE);
		}
		else
		{
			activity.login_name_del.setVisibility(View.GONE);
		}
	}
}
