/*
 * Handles taps on the contact list by toggling the selection of the tapped contact in the
 * activity's adapter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.view.View;
import android.widget.AdapterView;

final class ContactItemClickListener implements AdapterView.OnItemClickListener
{
	
    final ContactsListMultipleActivity activity;
    
    ContactItemClickListener(ContactsListMultipleActivity contactslistactivity){
    	activity = contactslistactivity;
    }
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position 0 is the search header view
		if (position - 1 >= 0) {
			// The list position is shifted down by one to get the adapter index, so a tap on list
			// row 3 toggles adapter item 2.
			activity.adapt.toggleSelection(position-1);
		}
		
	}

}
