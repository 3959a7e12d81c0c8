/*
 * Moves the contact list to the first contact under the letter the user touches on the side bar.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.util.Log;

import cn.com.dalrelix.zalnetix.finance.secret.widget.StatusChangeListener;

final class SideBarLetterListener implements StatusChangeListener {
	
    final ContactsListMultipleActivity activity;

    SideBarLetterListener(ContactsListMultipleActivity contactslistactivity) {
        activity = contactslistactivity;
    }

	@Override
	public final void onStatusChanged(String s) {
		  if (activity.adapt != null) {
		        // Only the first character of the letter is used, and -1 means no contact has that
		        // letter, so the list stays where it is.
		        int position = activity.adapt.getPositionForSection(s.charAt(0));
		        if (position != -1) {
		          
		          Log.e("position", position + "position s= " + s);
		          activity.listView.setSelection(position);
		        }
		      }
	}
}
