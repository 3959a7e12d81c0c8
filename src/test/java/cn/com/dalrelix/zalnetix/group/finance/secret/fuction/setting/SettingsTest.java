/*
 * Robolectric tests that drive the settings screen reached from the User tab, and the password,
 * feedback, about, agreement and clear-cache actions behind its rows. The helpers chain screens: a
 * click only records an intent, and the next activity is built from that recorded intent. Requests
 * that need the backend are checked in two steps. First, TestApp.refused is checked against the
 * number of backend paths recorded before the click. Then the screen's fragment is handed a reply
 * by hand, and the test asserts the success toast, the finishing activity and any stored data.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.dao.LoginRememberEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.dao.UserModelDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.LoginRememberEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import de.greenrobot.dao.session.DaoSession;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The settings screen (User tab → settings row) and what its rows open. */
@RunWith(AppTestRunner.class)
public class SettingsTest {

	/** Logs a planner in (password as a login keeps it) and opens the settings screen from the User tab. */
	static GroupFinanceSecretTopControlActivity settings() {
		// Stores the SHA-1 hex of "old-pass" on the logged-in planner. The password screen
		// compares the typed original password against it, so "old-pass" passes and "wrong-pass"
		// fails.
		TestApp.loginPlanner().loginPassword = DigestUtil.sha1Hex("old-pass");
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.tab_user).performClick();
		// Runs work posted to the main looper by the tab switch before the settings row is looked
		// up and clicked.
		shadowOf(Looper.getMainLooper()).idle();
		tabs.findViewById(R.id.settingInformationLayout).performClick();
		// The click only records the intent in the shadow. Building an activity from
		// getNextStartedActivity is what actually opens the settings screen.
		return Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class,
				shadowOf(tabs).getNextStartedActivity()).setup().get();
	}

	/** Clicks a row of the settings screen and opens the screen it starts. */
	static GroupFinanceSecretTopControlActivity open(int rowId) {
		GroupFinanceSecretTopControlActivity settings = settings();
		settings.findViewById(rowId).performClick();
		return Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
	}

	/**
	 * Unchecked cast: the caller's target type picks T. The result is null if no fragment is
	 * attached to the content root.
	 */
	static <T> T screen(GroupFinanceSecretTopControlActivity activity) {
		return (T) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
	}

	static void type(GroupFinanceSecretTopControlActivity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** The text of the app's last own toast (ToastHelper). */
	static String toast() {
		// Takes the first text found in the view of the toast ToastHelper last showed, so a toast
		// must have been shown before this is called.
		return TestApp.texts(ToastHelper.toast.getView()).get(0);
	}

	@Test
	public void changePasswordIsRefusedThenSavedBehindCheck() {
		GroupFinanceSecretTopControlActivity safety = open(R.id.accountsafedLayout);
		// Remembers a login carrying the old hash, so the test can later check that a successful
		// change also rewrites the remembered entry. Every acquire is paired with a release.
		DaoSession session = RootApplication.getDaoSession().acquire();
		((LoginRememberEntityDao) session.getDao(LoginRememberEntity.class)).insert(
				new LoginRememberEntity(null, TestApp.ACCOUNT, DigestUtil.sha1Hex("old-pass"), true));
		RootApplication.getDaoSession().release();
		type(safety, R.id.orinal_password, "old-pass");
		type(safety, R.id.new_password, "new-pass");
		type(safety, R.id.new_password_commit, "new-pass");
		// Count of requests the backend had seen before the click, passed to TestApp.refused to
		// look only at newer requests.
		int served = TestApp.backend().paths().size();
		safety.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/UserChangePwd/GetUpdateUserPwd"));

		AccountSafedFragment fragment = screen(safety);
		// Hands the fragment a reply built from the JSON literal null on the change-password
		// request code, as if the backend had answered.
		fragment.onResponse(GroupEmptyCommonLoginedNetRecevier.requestGetUpdateUserPwd, "",
				TestApp.reply(GroupEmptyCommonLoginedNetRecevier.class, "null"));
		assertEquals(safety.getString(R.string.toast_set_new_password_success), toast());
		assertTrue(safety.isFinishing());
		session = RootApplication.getDaoSession().acquire();
		// Both the stored user with key 7 and the remembered login now hold the hash of
		// "new-pass".
		assertEquals(DigestUtil.sha1Hex("new-pass"), ((UserModelDao) session.getDao(UserModel.class)).load(7L).loginPassword);
		assertEquals(DigestUtil.sha1Hex("new-pass"), ((LoginRememberEntityDao) session.getDao(LoginRememberEntity.class)).loadAll().get(0).loginPassword);
		RootApplication.getDaoSession().release();
	}

	@Test
	public void changePasswordRefusesEmptyWrongAndUnequalFields() {
		GroupFinanceSecretTopControlActivity safety = open(R.id.accountsafedLayout);
		int served = TestApp.backend().paths().size();
		// All three fields are empty, so the toast asks for the original password.
		safety.findViewById(R.id.profile_ok).performClick();
		assertEquals(safety.getString(R.string.fuction_setting_account_safed_orinal_password), toast());

		type(safety, R.id.orinal_password, "wrong-pass");
		type(safety, R.id.new_password, "new-pass");
		type(safety, R.id.new_password_commit, "new-pass");
		safety.findViewById(R.id.profile_ok).performClick();
		assertEquals(safety.getString(R.string.toast_original_password_fail), toast());

		type(safety, R.id.orinal_password, "old-pass");
		// new_password still holds "new-pass", so "other-pass" in the confirmation field is a
		// mismatch. The screen then toasts and clears new_password.
		type(safety, R.id.new_password_commit, "other-pass");
		safety.findViewById(R.id.profile_ok).performClick();
		assertEquals(safety.getString(R.string.toast_new_password_fail), toast());
		assertEquals("", ((EditText) safety.findViewById(R.id.new_password)).getText().toString());
		// After the main looper runs, the request count is unchanged, so none of the three refused
		// clicks sent anything.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(served, TestApp.backend().paths().size());
	}

	@Test
	public void feedbackIsRefusedThenThankedBehindCheck() {
		GroupFinanceSecretTopControlActivity feedback = open(R.id.feedbackLayout);
		// The send button starts disabled. performClick still runs its listener, which is why the
		// empty-content prompt toast can be checked.
		assertFalse(feedback.findViewById(R.id.profile_ok).isEnabled());
		feedback.findViewById(R.id.profile_ok).performClick();
		assertEquals(feedback.getString(R.string.fuction_setting_account_feedback), toast());

		type(feedback, R.id.content, "希望增加基金筛选");
		// Typing content enables the button.
		assertTrue(feedback.findViewById(R.id.profile_ok).isEnabled());
		int served = TestApp.backend().paths().size();
		feedback.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/UserCommonts/GetSaveUserComment"));

		FeedBackFragment fragment = screen(feedback);
		fragment.onResponse(GroupEmptyCommonLoginedNetRecevier.requestGetSaveUserComment, "",
				TestApp.reply(GroupEmptyCommonLoginedNetRecevier.class, "null"));
		assertEquals(feedback.getString(R.string.feedback_send_success), toast());
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void aboutShowsVersionAndCopyright() {
		GroupFinanceSecretTopControlActivity about = open(R.id.aboutusLayout);
		List<String> texts = TestApp.texts(about.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains("理财秘书 V1.0"));
		// The closing year comes from the clock, so the expected line always ends in the current
		// year.
		assertTrue(texts.toString(), texts.contains("Copyright © 2015-" + Calendar.getInstance().get(Calendar.YEAR) + " 理财秘书"));
	}

	@Test
	public void agreementLoadsTheShippedPage() throws Exception {
		GroupFinanceSecretTopControlActivity protocol = open(R.id.protocolLayout);
		WebView web = (WebView) protocol.findViewById(R.id.webView);
		// The WebView is pointed at the packaged asset. The asset is then opened directly to prove
		// it ships and contains the agreement title.
		assertEquals("file:///android_asset/web/setting/userprotocol.html", shadowOf(web).getLastLoadedUrl());
		try (InputStream page = protocol.getAssets().open("web/setting/userprotocol.html")) {
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
		}
	}

	@Test
	public void clearCacheEmptiesTheNamedFolders() throws Exception {
		GroupFinanceSecretTopControlActivity settings = settings();
		File sd = Environment.getExternalStorageDirectory();
		// Each system property names a folder under external storage. Each folder gets a file so
		// that removing it can be observed.
		String[] keys = { "com.zalnetix.app.image.shot", "com.zalnetix.sdk.log.path", "com.zalnetix.sdk.image.cache.path",
				"com.zalnetix.sdk.error.path" };
		for (String key : keys) {
			File dir = new File(sd, System.getProperty(key));
			dir.mkdirs();
			assertTrue(new File(dir, "old.dat").createNewFile());
		}
		settings.findViewById(R.id.clearCacheLayout).performClick();
		// Clearing finishes asynchronously, so the looper is idled until the success toast
		// appears.
		assertTrue(TestApp.idleUntil(() -> settings.getString(R.string.setting_clear_successed).equals(toast())));
		for (String key : keys) {
			// The folders themselves are gone, not just their files.
			assertFalse(key, new File(sd, System.getProperty(key)).exists());
		}
	}
}
