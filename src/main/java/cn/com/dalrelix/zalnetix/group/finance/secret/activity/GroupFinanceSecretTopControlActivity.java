/*
 * Hosts one of many screens in this activity's content area, chosen by an integer index carried in
 * the launching intent. onCreate reads the index and maps it to a fragment class. It reuses a
 * fragment already registered under that class's simple name, or else builds a new one with the
 * intent extras as its arguments. It then swaps that fragment into android.R.id.content under the
 * same tag. Indices 15 and 17, negative values and values above 32 have no case, so for them
 * nothing is placed and the content area stays empty.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.FinancialCalculatorFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.MyAccoutInfoFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SelectBankFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.SelectCityFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersAddFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersAddModeSelectFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersFuctionFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersOperationFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersShowFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.CustomersShowLaterFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancePlanningCreatFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancialPlanFuctionFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.GroupFindFriendFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.ManageAssetsFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.ReservationAddFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.ReservationFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.ReservationListFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.ReservationViewFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.FuctionWarnSetClinetDataFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.FuctionWarnSetFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.FuctionWarnSetSelectCustomerFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.FuctionWarnShowFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.GroupPersonFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.PersonMoreFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.PersonSettingFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.UpdatePlannerCertificateFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting.AboutAppFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting.AccountSafedFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting.FeedBackFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting.NoteSettingFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting.ProtocolFragment;

/**
 * Adds no fields of its own; the screen is chosen from the intent once, at creation, and is not
 * changed afterwards by this class.
 */
public class GroupFinanceSecretTopControlActivity extends GroupFinanceSecretFragmentActivity {

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		// The saved state must reach the superclass first, because the support fragment manager
		// restores fragments held before a recreation from it; only after that can the tag lookups
		// below find them.
		super.onCreate(savedInstanceState);
		// Both start as null and stay null when no case matches, which the check before the
		// transaction relies on to skip placing a fragment.
		Fragment fragment = null;
		String tag = null;
		// The extra key is a plain string literal, so callers must use exactly this text; when the
		// extra is missing, the default 0 opens the about screen. For example, an intent carrying
		// 20 selects ReservationListFragment with tag "ReservationListFragment".
		switch (getIntent().getIntExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0)) {
		// Every case follows the same three steps: take the fragment class's simple name as tag,
		// look it up in the fragment manager, and only when nothing is found create the fragment
		// and attach the extras.
		case 0:
			tag = AboutAppFragment.class.getSimpleName();
			// A non-null result means the fragment survived a recreation of the activity; it is
			// reused as is and keeps the arguments it was first given, not the current intent's
			// extras.
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new AboutAppFragment();
				// The whole extras bundle is passed on, including the index itself, so the
				// fragment sees every value the caller put in the intent. Arguments are set before
				// the fragment is added, as the fragment API requires.
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 1:
			tag = FeedBackFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FeedBackFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 2:
			tag = ProtocolFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new ProtocolFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 3:
			tag = AccountSafedFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new AccountSafedFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 4:
			tag = PersonSettingFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new PersonSettingFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 5:
			tag = GroupPersonFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new GroupPersonFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 6:
			// Indices 6 and 7 open picker screens taken from the shared widget package rather than
			// the group-specific fragment packages.
			tag = SelectCityFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new SelectCityFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 7:
			tag = SelectBankFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new SelectBankFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		case 8:
			tag = NoteSettingFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new NoteSettingFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 9:
			tag = PersonMoreFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new PersonMoreFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 10:
			tag = CustomersFuctionFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new CustomersFuctionFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 11:
			tag = CustomersAddModeSelectFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new CustomersAddModeSelectFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 12:
			tag =CustomersAddFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new CustomersAddFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 13:
			tag = CustomersOperationFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new CustomersOperationFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 14:
			tag = FinancialPlanFuctionFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FinancialPlanFuctionFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// Index 15 has no case: with it the switch ends with fragment and tag still null and no
		// transaction is made.
		case 16:
			tag = ReservationAddFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new ReservationAddFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;

		// Index 17 is likewise unmapped, so the working range is 0 to 32 without 15 and 17.
		case 18:
			tag =CustomersShowFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new CustomersShowFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 19:
			tag = FinancePlanningCreatFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FinancePlanningCreatFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 20:
			tag = ReservationListFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new ReservationListFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 21:
			tag = ReservationViewFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new ReservationViewFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 22:
			tag = FuctionWarnSetFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FuctionWarnSetFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 23:
			tag = FuctionWarnShowFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FuctionWarnShowFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 24:
			
			tag = ManageAssetsFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new ManageAssetsFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 25:
			tag = ReservationFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new ReservationFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 26:
			tag = FuctionWarnSetSelectCustomerFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FuctionWarnSetSelectCustomerFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			
			break;
		case 27:
			// Index 27 uses a fragment from the general finance package, not the group one; the
			// tag is still just the simple class name.
			tag = MyAccoutInfoFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new MyAccoutInfoFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		
		case 28:
			tag = FuctionWarnSetClinetDataFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new FuctionWarnSetClinetDataFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 29:
			tag = FinancialCalculatorFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				// The fully qualified name refers to the same class as the import, so the tag
				// computed above matches what this instance is stored under.
				fragment = new cn.com.dalrelix.zalnetix.finance.secret.fuction.FinancialCalculatorFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 30:
			tag = UpdatePlannerCertificateFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new UpdatePlannerCertificateFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		case 31:
			tag = GroupFindFriendFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new GroupFindFriendFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
		// 32 is the highest mapped index; any larger value leaves the screen empty.
		case 32:
			tag = CustomersShowLaterFragment.class.getSimpleName();
			fragment = getSupportFragmentManager().findFragmentByTag(tag);
			if (fragment == null) {
				fragment = new CustomersShowLaterFragment();
				fragment.setArguments(getIntent().getExtras());
			}
			break;
			
			
			
		}
		// put the selected fragment into the content view
		if (fragment != null && tag != null) {
			// Passing the tag here is what lets the lookup in each case find this fragment after
			// the activity is recreated. replace removes whatever fragments currently sit in
			// android.R.id.content before adding this one. commit only schedules the change, so
			// the fragment is not yet attached when onCreate returns.
			getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment, tag).commit();
		}
	}

}
