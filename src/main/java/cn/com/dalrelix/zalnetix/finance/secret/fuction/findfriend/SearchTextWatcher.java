/*
 * Filters the contact list as the user types in the search header. afterTextChanged reads the
 * trimmed text and either sets the filtered result on the activity's adapter or restores the full
 * contactsList. Input starting with 0, 1 or + is treated as a number and matched as a plain
 * substring. Any other input is converted to pinyin and matched case-insensitively against each
 * name's pinyin, with a fallback to the number.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.sdk.util.chinese.ToPinYin;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

final class SearchTextWatcher implements TextWatcher
{
    final ContactsListMultipleActivity activity;

    SearchTextWatcher(ContactsListMultipleActivity contactslistactivity)
    {
        activity= contactslistactivity;
    }

    public final void afterTextChanged(Editable editable)
    {
    	  // The text is read from the activity's EditText rather than from the editable argument,
    	  // and surrounding spaces are trimmed.
    	  String mobile = activity.searchEdit.getText().toString().trim();
 	      if (FormatUtils.isNotEmpty(mobile)) {
 	    	  
 	    	  // A new list is built on every change, always from the full contactsList, so
 	    	  // deleting characters widens the result again.
 	    	  activity. getcontactsList = getContactsList(mobile, activity.contactsList);
 	    	  activity. adapt.setContacts(activity.getcontactsList);
 	      }
 	      else
 	    	  activity. adapt.setContacts(activity.contactsList);
    	
      }
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }
    private ArrayList<AddressListInfoEntity> getContactsList(String s, List<AddressListInfoEntity> contactsList)
	  {
		  
	    ArrayList<AddressListInfoEntity> cl = new ArrayList<AddressListInfoEntity>();

	    // "138" takes the number branch below, while "li" or "张" takes this pinyin branch.
	    if (!s.startsWith("0") && !s.startsWith("1") && !s.startsWith("+")) {
	      for (AddressListInfoEntity cinfo : contactsList) {
	        Log.e("finder", s + "----");

	        String eString = ToPinYin.getFullPinYin(s);

	        Log.e("finder", eString + "====");
	        boolean isfind = false;

	        if (FormatUtils.isNotEmpty(cinfo.getName())) {
	          if (eString.length() < 6) {
	            // Pattern.quote makes the input match literally, and flag 2 is
	            // Pattern.CASE_INSENSITIVE. "zh" therefore matches a name whose full pinyin
	            // contains "Zh".
	            isfind = Pattern.compile(Pattern.quote(eString), 2).matcher(ToPinYin.getFullPinYin(cinfo.getName())).find();
	          }

	          if (!isfind) {
	            isfind = Pattern.compile(Pattern.quote(eString), 2).matcher(ToPinYin.getFullPinYin(cinfo.getName())).find();
	          }
	        }

	        // When the name does not match, the raw input is tested as a substring of the number.
	        if (isfind)
	          cl.add(cinfo);
	        else if (cinfo.getMobilenumber().contains(s))
	          cl.add(cinfo);
	      }
	    } else {
	      // input looks like a phone number: plain substring match on number or name
	      for (AddressListInfoEntity cinfo : contactsList) {
	        // In this branch a contact without a number or without a name is never listed.
	        if (cinfo.getMobilenumber() != null && cinfo.getName() != null
	            && (cinfo.getMobilenumber().contains(s) || cinfo.getName().contains(s)))
	          cl.add(cinfo);
	      }
	    }

	    return cl;
	  }
}
