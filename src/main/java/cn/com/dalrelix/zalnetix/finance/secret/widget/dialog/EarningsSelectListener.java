/*
 * Forwards a selection to the owning SelectEarningsDialog's handler as a Message. The Message's
 * what is the owner's position and its obj is items[index].
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.os.Message;

import cn.com.dalrelix.zalnetix.finance.secret.widget.view.ItemSelectListener;

final class EarningsSelectListener implements ItemSelectListener {
    final SelectEarningsDialog owner;

    EarningsSelectListener(SelectEarningsDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onItemSelected(int index) {
        Message message = new Message();
        message.what = owner.position;
        // An index outside items throws ArrayIndexOutOfBoundsException before anything is sent.
        message.obj = owner.items[index];
        owner.handler.sendMessage(message);
    }
}
