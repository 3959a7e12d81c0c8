/*
 * Keeps ContactAdapter's selected number set in step with one row's checkbox: checking adds the
 * contact's mobile number and unchecking removes it. It edits the set directly and does not call
 * notifyDataSetChanged, since the checkbox already shows the new state.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.widget.CompoundButton;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;

final class ContactCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ContactAdapter adapter;
    int position;
    private AddressListInfoEntity contact;

    ContactCheckListener(ContactAdapter adapter, int position, AddressListInfoEntity contact) {
        this.adapter = adapter;
        this.position = position;
        this.contact = contact;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            adapter.selectedNumbers.add(contact.getMobilenumber());
        } else {
            adapter.selectedNumbers.remove(contact.getMobilenumber());
        }
    }
}
