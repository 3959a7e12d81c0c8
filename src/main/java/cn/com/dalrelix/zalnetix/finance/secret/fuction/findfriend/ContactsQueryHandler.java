/*
 * Receives the asynchronous phone-contact query for ContactsListMultipleActivity on the main
 * thread and fills its state. Each cursor row becomes an entity with name and number, and each
 * gets a sort letter from the first pinyin letter of its name. The sorted list then replaces the
 * activity's contactsList and is wrapped in a new ContactAdapter. The empty-state view is shown
 * when there is no cursor or no rows.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.adapt.ContactAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class ContactsQueryHandler extends AsyncQueryHandler
{

	
    final ContactsListMultipleActivity activity;
    
    public ContactsQueryHandler(ContactsListMultipleActivity contactslistactivity, ContentResolver cr) {
        super(cr);
        activity=contactslistactivity;
      }

      protected final void onQueryComplete(int token, Object cookie, Cursor cursor) {
    	  // The dialog is dismissed first so it goes away on every outcome.
    	  activity.proDialog.dismiss();
	      if ((cursor != null) && (cursor.getCount() > 0))
	      {
	        activity.null_pager.setVisibility(View.GONE);
	        cursor.moveToFirst();
	        for (int i = 0; i < cursor.getCount(); ++i)
	        {
	          cursor.moveToPosition(i);
	          String name = cursor.getString(cursor.getColumnIndex("display_name"));
	          // "data1" holds the phone number for phone rows, so a contact with two numbers gives
	          // two entities.
	          String number = cursor.getString(cursor.getColumnIndex("data1"));

	          AddressListInfoEntity cinfo = new AddressListInfoEntity();
	          cinfo.setName(name);
	          cinfo.setMobilenumber(number);

	          // Rows are appended to whatever list the activity already holds.
	          activity.contactsList.add(cinfo);
	        }

	        if (activity.contactsList.size() > 0) {
	          activity.null_pager.setVisibility(View.GONE);

	          // tag each contact with the first letter of its pinyin, '#' otherwise
	          List sourceDateList = new ArrayList();
	          for (int i = 0; i <activity.contactsList.size(); ++i) {
	            AddressListInfoEntity date = (AddressListInfoEntity)activity.contactsList.get(i);

	            String name = date.getName();
	            if (name != null) {
	              String pinyin = ToPinYin.getFullPinYin(name);
	              // Uppercased first pinyin letter: "Zhang" gives "Z", while a name starting with
	              // a digit or symbol fails the [A-Z] test and gets "#".
	              String sortString = pinyin.substring(0, 1).toUpperCase(Locale.getDefault());
	              if (sortString.matches("[A-Z]"))
	                date.setSortLetters(sortString.toUpperCase(Locale.getDefault()));
	              else {
	                date.setSortLetters("#");
	              }
	            } else {
	              date.setSortLetters("#");
	            }

	            sourceDateList.add(date);
	          }

	          Collections.sort(sourceDateList, ContactsListMultipleActivity.pinyinComparator);

	          activity.contactsList = sourceDateList;

	          Collections.sort(activity.contactsList, ContactsListMultipleActivity.pinyinComparator);

	          // The adapter is created only here, so adapt stays null when the result is empty.
	          activity.adapt = new ContactAdapter(activity, activity.contactsList);
	          activity.listView.setAdapter(activity.adapt);
	        } else {
	          activity.null_pager.setVisibility(View.VISIBLE);
	        }
	      } else {
	    	  activity.null_pager.setVisibility(View.VISIBLE);
	      }
	      super.onQueryComplete(token, cookie, cursor);
	      // The cursor is closed last, after every row has been copied into entities.
	      if (cursor != null) {
	        cursor.close();
	      }
	    }
  
}
