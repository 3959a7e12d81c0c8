package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.os.Handler;
import android.os.Message;

final class AccountAlertHandler extends Handler {

final AccountAlertSettingFragment fragment;

AccountAlertHandler(AccountAlertSettingFragment fragment) {
    super();
    this.fragment = fragment;
}

/**
 * type is set to 1 for every message. what 1, 2 and 3 fill the period, upper and lower fields.
 * msg.obj must be a String or null.
 */
public final void handleMessage(Message msg) {
	fragment.type = 1;
	String str = (String) msg.obj;
	if (msg.what == 1) {
		fragment.text_complete_time.setText(str + "");
		fragment.typeString = str;
	} else if (msg.what == 2) {
		fragment.exceedString = str;
		fragment.text_exceed.setText((str + ""));
	} else if (msg.what == 3) {
		fragment.underString = str;
		fragment.text_under.setText((str + ""));
	}
}
}
