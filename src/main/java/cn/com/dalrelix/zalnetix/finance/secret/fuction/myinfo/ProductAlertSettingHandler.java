/*
 * Applies a chosen value, sent as a String in msg.obj, to one of three labels and the matching
 * string field of ProductAlertSettingFragment, picked by msg.what, after marking the fragment as
 * changed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.os.Handler;
import android.os.Message;

/**
 * 描述：刷新界面
 */
final class ProductAlertSettingHandler extends Handler {

    final ProductAlertSettingFragment fragment;

    ProductAlertSettingHandler(ProductAlertSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // markChanged runs for every message, even a what outside 1 to 3 that changes nothing
        // else.
        ProductAlertSettingFragment.markChanged(fragment, 1);
        // msg.obj must be a String or null, or this cast throws; a null value shows as the text
        // "null" through String.valueOf.
        final String timeType = (String) msg.obj;
        // Each case updates both a label and its stored string, so the two stay in step.
        switch (msg.what) {
        case 1:// 类型
            fragment.text_complete_time.setText(new StringBuilder(String.valueOf(timeType)).toString());
            fragment.typeString=timeType;
            break;
        case 2:// 超过
            fragment.exceedString=timeType;
            fragment.text_exceed.setText(new StringBuilder(String.valueOf(timeType)).toString());
            break;
        case 3:// 低于
            fragment.underString=timeType;
            fragment.text_under.setText(new StringBuilder(String.valueOf(timeType)).toString());
            break;
        default:
            break;
        }
    }

}
