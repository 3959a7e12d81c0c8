/*
 * Exercises the invite screen reached from the user tab. friends() logs in, opens the tabs and
 * builds the activity the friends click started, and share() clicks one of its options and lets
 * 100 ms of looper time pass. The SMS test registers a contacts provider that returns two phone
 * rows and shadows AsyncQueryHandler so that the contacts query is answered on a later looper
 * turn. It then builds the picker from the intent the invite click started and follows the picker
 * to the SMS intent. The other test checks the shared image file and what the WeChat and QQ
 * options do.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.AsyncQueryHandler;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AddressListInfoEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAsyncQueryHandler;
import org.robolectric.shadows.ShadowToast;

/** User tab → 我的朋友 → invite by SMS from the contacts, or share through WeChat / QQ. */
@RunWith(AppTestRunner.class)
@Config(shadows = InviteTest.QueryAnsweredLater.class)
public class InviteTest {

	/** Robolectric answers an AsyncQueryHandler query inside startQuery; a device answers it on a later turn of the main looper. */
	@Implements(AsyncQueryHandler.class)
	public static class QueryAnsweredLater extends ShadowAsyncQueryHandler {
		@Implementation
		@Override
		protected void startQuery(int token, Object cookie, Uri uri, String[] projection, String selection, String[] args,
				String orderBy) {
			// Posting the real startQuery to the main looper holds the result back until the
			// looper is idled, so the picker's setup finishes with adapt still null; this is why
			// the SMS test waits on adapt with idleUntil.
			new Handler(Looper.getMainLooper()).post(() -> super.startQuery(token, cookie, uri, projection, selection, args, orderBy));
		}
	}

	/** The device's contacts, as the phone-number rows the contacts provider gives. */
	public static class Contacts extends ContentProvider {
		@Override
		public boolean onCreate() {
			// Returning true reports the provider as loaded.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			MatrixCursor rows = new MatrixCursor(new String[] { "display_name", "data1" });
			rows.addRow(new Object[] { "Li Lei", "13900000001" });
			rows.addRow(new Object[] { "Han Meimei", "13900000002" });
			return rows;
		}

		/**
		 * This and the other write methods change nothing: getType and insert return null, and
		 * delete and update report zero rows.
		 */
		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	static GroupFinanceSecretTopControlActivity friends() {
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.tab_user).performClick();
		// The tab switch posts its work, so the looper is idled before the friends layout on the
		// user page is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		tabs.findViewById(R.id.fragment_my_friendsLayout).performClick();
		return Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class,
				shadowOf(tabs).getNextStartedActivity()).setup().get();
	}

	static void share(GroupFinanceSecretTopControlActivity friends, int id) {
		friends.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	@Test
	public void smsInviteGoesToTheCheckedContacts() {
		// The provider is registered under ContactsContract.AUTHORITY before the screen opens, so
		// the picker's query reaches it.
		Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
		GroupFinanceSecretTopControlActivity friends = friends();
		share(friends, R.id.layout_msm);
		Intent pick = shadowOf(friends).getNextStartedActivity();
		ContactsListMultipleActivity contacts = Robolectric.buildActivity(ContactsListMultipleActivity.class, pick).setup().get();
		assertTrue(TestApp.idleUntil(() -> contacts.adapt != null));
		ListView list = (ListView) contacts.findViewById(R.id.android_list);
		// The list counts one more row than the provider's two, so list positions sit one above
		// adapter items: position 2 below is adapter item 1.
		assertEquals(3, list.getCount());

		contacts.findViewById(R.id.profile_ok).performClick();
		// Confirming with nothing checked shows the select-contact message through ToastHelper,
		// whose custom view is read directly.
		assertEquals(contacts.getString(R.string.fragment_select_contant), TestApp.texts(ToastHelper.toast.getView()).get(0));

		// The list itself is passed as the clicked view; position 2 checks the second contact.
		list.performItemClick(list, 2, 0);
		contacts.findViewById(R.id.profile_ok).performClick();
		Intent sms = shadowOf(contacts).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// The address extra is each checked number followed by ";", so one checked contact gives
		// exactly its number plus ";".
		assertEquals(((AddressListInfoEntity) contacts.adapt.getItem(1)).getMobilenumber() + ";", sms.getStringExtra("address"));
		assertTrue(sms.getStringExtra("sms_body").endsWith("下载地址：http://download.example/app/advisordownload.html"));
	}

	@Test
	public void weChatAndQqShareThroughTheirStandIns() {
		GroupFinanceSecretTopControlActivity friends = friends();
		// The image exists as soon as the screen is up, before either share option is clicked.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "logon2.png").exists());
		share(friends, R.id.layout_wechat);
		assertTrue(ShadowToast.showedToast("微信应用不存在或当前微信版本不支持该操作！"));
		share(friends, R.id.layout_qq);
		// The QQ option starts no activity at all, so no intent is recorded.
		assertEquals(null, shadowOf(friends).getNextStartedActivity());
	}
}
