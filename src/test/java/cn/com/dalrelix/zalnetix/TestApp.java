/*
 * idleUntil underlies the waiting helpers here and in SentRequests: it drains the main looper and
 * polls a condition, so results posted to the main thread are handled between checks. loginPlanner
 * needs the application to exist, because it stores through RootApplication's dao session. texts
 * and byText share one recursive walk that skips hidden subtrees.
 */
package cn.com.dalrelix.zalnetix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.standin.Backend;
import cn.com.dalrelix.zalnetix.standin.BackendStandIn;

import de.greenrobot.dao.session.DaoSession;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the backend stand-in, a planner stored as a login stores one, replies of an
 * endpoint's shape behind the official-version check, the main looper, and the texts on screen.
 */
public final class TestApp {

	/**
	 * Used as the login name, the mobile and the account of every reply, so the stored user and
	 * the replies agree.
	 */
	public static final String ACCOUNT = "13800000001";

	/** The backend stand-in every request of the tests goes to (started by AppTestRunner). */
	public static BackendStandIn backend() {
		return Backend.get();
	}

	/** Stores a planner and sets the role, as LoginActivity does with its login reply. */
	public static UserModel loginPlanner() {
		UserModel user = new UserModel();
		user.id = 7L;
		user.loginName = ACCOUNT;
		user.fullName = "王理财";
		user.mobile = ACCOUNT;
		user.token = "token-1";
		DaoSession session = RootApplication.getDaoSession().acquire();
		FinanceSecretApplication.replaceStoredUser(user, session);
		RootApplication.getDaoSession().release();
		// The role object carries the same user, so the app sees a logged-in financial planner.
		JoleControlModel joleControl = new JoleControlModel(JoleControlModel.Jole.FinancialPlanner);
		joleControl.setCurrentUser(user);
		FinanceSecretApplication.getInstance2().setJoleControl(joleControl);
		return user;
	}

	/** A reply as the receiver class parses it once the check has passed: datas is the endpoint's payload. */
	public static <T> T reply(Class<T> receiver, String datas) {
		// The same envelope that SentRequests.answer sends, parsed with the app's own Gson setup.
		return GsonFactory.createGson().fromJson("{\"status\":200,\"check\":true,\"errorMsg\":\"\",\"account\":\""
				+ ACCOUNT + "\",\"token\":\"token-1\",\"datas\":" + datas + "}", receiver);
	}

	/** Runs the main looper until the condition holds (15 s at most); false when it never did. */
	public static boolean idleUntil(BooleanSupplier condition) {
		// The deadline is wall-clock time. idle() runs only tasks already due, and the 20 ms sleep
		// gives other threads time to post more before the next pass.
		long deadline = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			if (System.currentTimeMillis() > deadline) {
				return false;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt ends the wait as a failure.
				return false;
			}
		}
	}

	/**
	 * True once the stand-in has served a request to a path ending with apiPath after the first
	 * {@code served} ones, and the app has shown the official-version refusal.
	 */
	public static boolean refused(int served, String apiPath) {
		String refusal = RootApplication.getInstance().getString(R.string.official_version_check);
		return idleUntil(() -> {
			List<String> paths = backend().paths();
			boolean sent = false;
			// Only paths after the first served ones count, so an earlier request to the same
			// endpoint does not satisfy the check.
			for (int i = served; i < paths.size(); i++) {
				sent |= paths.get(i).endsWith(apiPath);
			}
			// Compares against the most recent toast only.
			return sent && refusal.equals(ShadowToast.getTextOfLatestToast());
		});
	}

	/** The texts of the shown TextViews under root, in layout order. */
	public static List<String> texts(View root) {
		List<String> texts = new ArrayList<String>();
		collect(root, texts, null);
		return texts;
	}

	/** The shown view whose text equals text, or null. */
	public static TextView byText(View root, String text) {
		List<TextView> found = new ArrayList<TextView>();
		collect(root, null, found);
		for (TextView view : found) {
			if (text.equals(view.getText().toString())) {
				return view;
			}
		}
		return null;
	}

	private static void collect(View view, List<String> texts, List<TextView> views) {
		// INVISIBLE and GONE views are skipped together with their whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// TextView subclasses such as Button and EditText count too; empty ones are left out.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			if (texts != null) {
				texts.add(((TextView) view).getText().toString());
			}
			if (views != null) {
				views.add((TextView) view);
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			// Depth-first, with each parent before its children in child order, which gives the
			// layout order.
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), texts, views);
			}
		}
	}
}
