/*
 * Screen for choosing several phone contacts and sending them one SMS invitation. On creation it
 * shows a wait dialog and starts an asynchronous query of phone numbers; ContactsQueryHandler
 * later fills contactsList, builds the adapter and hides the dialog. SearchTextWatcher filters
 * that list into getcontactsList. SideBarLetterListener jumps to a letter, and
 * ContactItemClickListener toggles selections. The invite button joins the selected numbers and
 * opens the system SMS composer with the body passed in through the SMS_BODY extra.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.app.Dialog;
import android.content.AsyncQueryHandler;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ContactAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.AddressComparator;
import cn.com.dalrelix.zalnetix.finance.secret.util.WaitDialogHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.SideBar;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ContactsListMultipleActivity extends FinanceSecretActivity
  implements View.OnClickListener
{
  /**
   * Intent extra key under which the caller passes the SMS body text.
   */
  public static String SMS_BODY="ContactsListMultipleActivity_SMS_BODY";
  /**
   * Stays null until the query result contains at least one contact, so every user of it must
   * check for null first.
   */
  ContactAdapter adapt;
  private AsyncQueryHandler asyncQueryHandler;
  private LinearLayout btn_backs;
  /**
   * Full contact list with sort letters. The query handler replaces it with its sorted list, and
   * the search watcher uses it as the unfiltered source.
   */
  List<AddressListInfoEntity> contactsList;
  private TextView dialog;
  /**
   * Latest search result, rebuilt on every non-empty search.
   */
  ArrayList<AddressListInfoEntity> getcontactsList;
  Thread getcontacts;
  private TextView invite;
  ListView listView;
  EditText searchEdit;
  private SideBar sideBar;
  private TextView titleTextView;
  /**
   * Static so that ContactsQueryHandler can sort with it. It is assigned later in onCreate, but
   * the query callback is delivered on this same main thread, so it cannot run before onCreate
   * returns.
   */
  static AddressComparator pinyinComparator;
  Dialog proDialog;
  
  RelativeLayout null_pager;
  public  void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contactslist);
		
		contactsList= new ArrayList<AddressListInfoEntity>();
		getcontactsList=new ArrayList<AddressListInfoEntity>();
		
		// The query handler dismisses this dialog once results arrive, whether or not any contacts
		// were found.
		proDialog=WaitDialogHelper.createWaitDialog(this);
		proDialog.show();
		
		asyncQueryHandler=new ContactsQueryHandler(this, this.getContentResolver());
		
		Uri phoneContentUri=ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		// Token 0 and a null cookie; the rows are sorted by the provider's sort_key using
		// localized collation.
		asyncQueryHandler.startQuery(0, null, phoneContentUri, null, null, null, "sort_key COLLATE LOCALIZED asc");
		

		btn_backs = ((LinearLayout)findViewById(R.id.profole_return));
			btn_backs.setOnClickListener(this);
			titleTextView = (TextView) findViewById(R.id.title);
			titleTextView.setText(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_invert_sms));
	  	dialog=(TextView)findViewById(R.id.dialog);
		listView =(ListView) findViewById(R.id.android_list);
		invite=(TextView)findViewById(R.id.profile_ok);
		invite.setOnClickListener(this);
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialog = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialog);
		// The search box sits in a list header inflated here, which is why adapter indices are one
		// less than list positions.
		View adheater=LayoutInflater.from(this).inflate(R.layout.layout_search_contant_headview, null);
		
		searchEdit=(EditText)adheater.findViewById(R.id.searchEdit);
		
		searchEdit.addTextChangedListener(new SearchTextWatcher(this));
		// The header is added here, before the query handler calls setAdapter.
		listView.addHeaderView(adheater);
		
		invite.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_send_invert));
		null_pager=(RelativeLayout)findViewById(R.id.null_pager);
		pinyinComparator = new AddressComparator();
		
		
		listView.setOnItemClickListener(new ContactItemClickListener(this));
		
		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));
	}
	  
  @Override
	protected void onResume() {
		super.onResume();

	}
  @Override
  protected void onPause() {
	  super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Both lists are emptied on destroy, and the adapter still refers to them.
		contactsList.clear();
		getcontactsList.clear();
		super.onDestroy();
		
	}
	@SuppressWarnings("deprecation")
	@Override
	public void onClick(View v) {
		
		int i = v.getId();
		if (i == R.id.profole_return) {
			this.finish();
		} 
		else if (i == R.id.profile_ok) {
			// No adapter means the query has not finished or found no contacts, so there is
			// nothing to send.
			if (this.adapt == null) {
				return;
		}
			
			StringBuffer _invitecontants = new StringBuffer();
			final Set<String> selectedMobilnumbers = adapt.getSelectedNumbers();
			
			if(selectedMobilnumbers.size()>0){
				// Each number is followed by a semicolon, so {"123","456"} becomes "123;456;".
				// Order follows the set's iteration order.
				for(String _mmobilnumbers:selectedMobilnumbers){
					_invitecontants.append(_mmobilnumbers+";");
				}
				String smsTo=_invitecontants.toString();
			
				try {
					String  sms_body=getIntent().getStringExtra(SMS_BODY);
					if (sms_body == null)
						sms_body = "";
					// Intent.setType clears the data URI set here, so the recipients travel only
					// in the "address" extra.
					Uri smsToUri = Uri.parse("smsto:");
					Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
					intent.setType("vnd.android-dir/mms-sms");
					intent.putExtra(Intent.EXTRA_SUBJECT, RootApplication.getInstance().getResources().getString(R.string.fragment_report_share));
					intent.putExtra("address", smsTo);
					intent.putExtra("sms_body", sms_body);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				} catch (Exception ex) {

					toast(ContactsListMultipleActivity.this,RootApplication.getInstance().getResources().getString(R.string.phone_error_info));
				}
			}
			else{
				
				toast(ContactsListMultipleActivity.this,RootApplication.getInstance().getResources().getString(R.string.fragment_select_contant));
			}
		
		
		}
}
    @Override
	public boolean onKeyDown(int arg0,KeyEvent event){
    	return super.onKeyDown(arg0, event);
    }
}
