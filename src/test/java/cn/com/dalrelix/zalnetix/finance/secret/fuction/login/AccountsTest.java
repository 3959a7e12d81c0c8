/*
 * Exercises the login, register, password-reset and logout screens under Robolectric. A click is
 * checked against the backend's path count from just before it. Each reply is handed straight to
 * the screen's onResponse. The tests then read the stored users from the DAO session, the role
 * from getJoleControl, and which screen or tab fragment follows. SentRequests is used once, to
 * read what a remembered login sends.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.dao.UserModelDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.UserLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.HomeFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.UserFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.UserNoLoginFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.PersonSettingFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The accounts jobs: log in (and the remembered login), register, reset a forgotten password, log out. */
@RunWith(AppTestRunner.class)
public class AccountsTest {

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup runs the activity through create, start and resume; a null intent opens it as if
		// launched directly.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static List<UserModel> storedUsers() {
		// Each acquire of the DAO session is matched by the release below, and the users are
		// loaded before it.
		List<UserModel> users = ((UserModelDao) RootApplication.getDaoSession().acquire().getDao(UserModel.class)).loadAll();
		RootApplication.getDaoSession().release();
		return users;
	}

	private static String toast() {
		// The toast's text is the first text found in its view.
		return TestApp.texts(ShadowToast.getLatestToast().getView()).get(0);
	}

	/**
	 * Returns the login screen still running, so callers can read its toast, its finishing state
	 * or its onResponse after the click.
	 */
	private static LoginActivity logIn(String name, String password) {
		LoginActivity login = open(LoginActivity.class, null);
		type(login, R.id.login_name, name);
		type(login, R.id.login_password, password);
		login.findViewById(R.id.login_login).performClick();
		return login;
	}

	@Test
	public void loginWithAnEmptyFieldIsRefusedByTheScreen() {
		LoginActivity login = logIn("", "secret");
		assertEquals(login.getString(R.string.login_user_name_cannot_be_empty), toast());
		logIn(TestApp.ACCOUNT, "");
		// An empty name and then an empty password each get their own toast.
		assertEquals(login.getString(R.string.login_password_cannot_be_empty), toast());
		shadowOf(Looper.getMainLooper()).idle();
		// No GetUserLoginInfo appears anywhere in the served paths, so neither click reached the
		// backend.
		assertFalse(TestApp.backend().paths().toString().contains("GetUserLoginInfo"));
	}

	@Test
	public void loginSentToTheStandInIsRefused() {
		int served = TestApp.backend().paths().size();
		LoginActivity login = logIn(TestApp.ACCOUNT, "secret");
		assertTrue(TestApp.refused(served, "/api/UserLogin/GetUserLoginInfo"));
		assertTrue(storedUsers().isEmpty());
		assertEquals(JoleControlModel.Jole.UNLOGIN, FinanceSecretApplication.getInstance2().getJoleControl().jole);
		// A refused login stores no user, keeps the role UNLOGIN and leaves the screen open.
		assertFalse(login.isFinishing());
	}

	@Test
	public void loginReplyStoresTheUserAndTheTabsShowTheLoggedInPages() throws Exception {
		// The tabs are opened first so the test can see them switch to the logged-in home page.
		GroupFinanceSecretTabActivity tabs = open(GroupFinanceSecretTabActivity.class, null);
		LoginActivity login = logIn(TestApp.ACCOUNT, "secret");
		login.onResponse(UserLoginedNetRecevier.requestGetUserLogin, "/api/UserLogin/GetUserLoginInfo",
				TestApp.reply(UserLoginedNetRecevier.class, "{\"id\":7,\"fullName\":\"王理财\",\"mobile\":\"" + TestApp.ACCOUNT + "\"}"));

		UserModel stored = storedUsers().get(0);
		assertEquals(TestApp.ACCOUNT, stored.loginName);
		assertEquals("token-1", stored.token);
		// The password is stored as the SHA-1 hex of the typed text, not as typed.
		assertEquals(DigestUtil.sha1Hex("secret"), stored.loginPassword);
		assertEquals(JoleControlModel.Jole.FinancialPlanner, FinanceSecretApplication.getInstance2().getJoleControl().jole);
		assertEquals(GroupFinanceSecretTabActivity.class.getName(),
				shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		assertTrue(login.isFinishing());
		// The check idles until HomeFragment fills the tab content.
		assertTrue(TestApp.idleUntil(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof HomeFragment));

		// the remembered login fills the name next time; unticked, it is forgotten
		LoginActivity again = open(LoginActivity.class, null);
		assertEquals(TestApp.ACCOUNT, ((EditText) again.findViewById(R.id.login_name)).getText().toString());
		// and the password, kept and sent as the SHA-1 the first login sent
		assertEquals(DigestUtil.sha1Hex("secret"), ((EditText) again.findViewById(R.id.login_password)).getText().toString());
		// Watching starts just before the click, so only this login's request is read.
		SentRequests sent = SentRequests.watch();
		again.findViewById(R.id.login_login).performClick();
		// The remembered login sends the stored hash as its password, unchanged.
		assertTrue(sent.params("/api/UserLogin/GetUserLoginInfo").contains("\"" + DigestUtil.sha1Hex("secret") + "\""));
		// Unticking this before the reply makes the next login screen open with an empty name.
		again.findViewById(R.id.login_check_auto).performClick();
		type(again, R.id.login_password, "secret");
		again.onResponse(UserLoginedNetRecevier.requestGetUserLogin, "/api/UserLogin/GetUserLoginInfo",
				TestApp.reply(UserLoginedNetRecevier.class, "{\"id\":7}"));
		assertEquals("", ((EditText) open(LoginActivity.class, null).findViewById(R.id.login_name)).getText().toString());
	}

	@Test
	public void registerGoesFromItsFirstScreenToItsRequest() {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.login_register).performClick();
		// The register screen is built from the intent the login screen started.
		RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
		type(register, R.id.register_phone, TestApp.ACCOUNT);
		type(register, R.id.code_phone, "123456");
		int served = TestApp.backend().paths().size();
		register.findViewById(R.id.register_submit).performClick();
		assertTrue(TestApp.refused(served, "/api/Register/GetNextStep"));

		register.onResponse(EmptyCommonUnLoginNetRecevier.requestGetNextStep, "/api/Register/GetNextStep",
				TestApp.reply(EmptyCommonUnLoginNetRecevier.class, "null"));
		// The GetNextStep reply moves on to the password screen.
		PasswordCommitActivity password = open(PasswordCommitActivity.class, shadowOf(register).getNextStartedActivity());
		type(password, R.id.password, "secret");
		type(password, R.id.password_again, "secret");
		served = TestApp.backend().paths().size();
		password.findViewById(R.id.password_submit).performClick();
		assertTrue(TestApp.refused(served, "/api/Register/GetRegister"));
	}

	@Test
	public void resetGoesFromItsFirstScreenToItsRequest() {
		LoginActivity login = open(LoginActivity.class, null);
		login.findViewById(R.id.login_find_password).performClick();
		ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity());
		type(forget, R.id.register_phone, TestApp.ACCOUNT);
		type(forget, R.id.code_phone, "123456");
		int served = TestApp.backend().paths().size();
		forget.findViewById(R.id.register_submit).performClick();
		assertTrue(TestApp.refused(served, "/api/Register/GetNextStep"));

		forget.onResponse(EmptyCommonUnLoginNetRecevier.requestGetNextStep, "/api/Register/GetNextStep",
				TestApp.reply(EmptyCommonUnLoginNetRecevier.class, "null"));
		ForgetPasswordCommitActivity password = open(ForgetPasswordCommitActivity.class,
				shadowOf(forget).getNextStartedActivity());
		// two different passwords are refused on the screen
		type(password, R.id.password, "secret");
		type(password, R.id.password_again, "secreX");
		served = TestApp.backend().paths().size();
		password.findViewById(R.id.password_submit).performClick();
		assertEquals(password.getString(R.string.toast_new_password_fail), toast());
		// The path count is unchanged, so no request was made, and served still holds the right
		// count for the retry below.
		assertEquals(served, TestApp.backend().paths().size());
		type(password, R.id.password_again, "secret");
		password.findViewById(R.id.password_submit).performClick();
		assertTrue(TestApp.refused(served, "/api/UserChangePwd/GetSaveNewPwd"));
	}

	@Test
	public void logoutClearsTheStoredUserAndBringsBackTheGuestTabs() {
		// loginPlanner stores a user first, so the user tab shows UserFragment.
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = open(GroupFinanceSecretTabActivity.class, null);
		tabs.findViewById(R.id.tab_user).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Fragment user = tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content);
		assertTrue(user instanceof UserFragment);
		user.getView().findViewById(R.id.settingInformationLayout).performClick();
		GroupFinanceSecretTopControlActivity settings = open(GroupFinanceSecretTopControlActivity.class,
				shadowOf(tabs).getNextStartedActivity());
		PersonSettingFragment setting = (PersonSettingFragment) settings.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		int served = TestApp.backend().paths().size();
		settings.findViewById(R.id.layout_exit_layout).performClick();
		assertTrue(TestApp.refused(served, "/api/UserLogin/GetUserLoginOut"));
		// The stored user is kept until the logout reply arrives.
		assertEquals(1, storedUsers().size());

		setting.onResponse(EmptyCommonUnLoginNetRecevier.requestGetUserLoginOut, "/api/UserLogin/GetUserLoginOut",
				TestApp.reply(EmptyCommonUnLoginNetRecevier.class, "null"));
		// After the reply, the tabs fall back to the guest page.
		assertTrue(TestApp.idleUntil(() -> tabs.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof UserNoLoginFragment));
		assertTrue(storedUsers().isEmpty());
		assertEquals(JoleControlModel.Jole.UNLOGIN, FinanceSecretApplication.getInstance2().getJoleControl().jole);
		// The user is removed, the role returns to UNLOGIN and the settings screen closes.
		assertTrue(settings.isFinishing());
	}
}
