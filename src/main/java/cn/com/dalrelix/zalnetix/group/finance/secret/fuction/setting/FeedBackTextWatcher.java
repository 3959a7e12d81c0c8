/*
 * Keeps the feedback fragment's profile_ok control enabled only while its content field holds
 * text, checking again after every edit; the other two TextWatcher callbacks do nothing.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 文本输入框监听
 */
final class FeedBackTextWatcher implements TextWatcher
{
	final FeedBackFragment fragment;

	FeedBackTextWatcher(FeedBackFragment fragment) {
		this.fragment = fragment;
	}


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    { 
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void afterTextChanged(Editable s)
    {
    	// A length of 0 disables the control and any length of 1 or more enables it, so a single
    	// space counts as text.
    	if (fragment.content.getText().length() > 0)
        {
    		fragment.profile_ok.setEnabled(true);
        }
        else
        {
        	fragment.profile_ok.setEnabled(false);
        }
    }
}
