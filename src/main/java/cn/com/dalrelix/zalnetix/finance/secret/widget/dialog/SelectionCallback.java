/*
 * Base callback with empty default methods, so callers override only the events a given dialog
 * raises.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

public class SelectionCallback {

    public void onItems(String... items) {

    }

    public void onItemClick(View v, String item) {

    }

    public void onConfirm(boolean confirm) {

    }
}
