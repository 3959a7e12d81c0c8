/*
 * Holds one row's title text view together with the SwipeClientAdapter that created the holder.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.widget.TextView;

final class CustomerNameHolder {
    TextView title;

    final SwipeClientAdapter adapter;

    CustomerNameHolder(SwipeClientAdapter adapter) {
        this.adapter = adapter;
    }
}
