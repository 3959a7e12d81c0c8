/*
 * Robolectric tests of the update check on the settings screen. Before each test, a JDK HttpServer
 * on a loopback port serves a fixed byte array as the APK, and the tab activity is walked through
 * to the settings screen. offer hands the settings fragment a version reply that points at that
 * server and returns the dialog intent it starts. upgrade accepts the update dialog, feeds its
 * result back and runs the DownloaderService this starts. Each test then waits for an install
 * intent, a failure notification or the no-update notice closing itself.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.NewVersionNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.NoUpdateDialogActivity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.UpdateDialogActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.downloader.DownloaderService;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * The settings screen's update check, the update dialog and the download from a loopback file
 * server, checked against the MD5 the reply gives.
 */
@RunWith(AppTestRunner.class)
public class UpdateTest {

	/**
	 * Bytes of the served file; the install test compares the download with them, and their MD5 is
	 * what the good offer carries.
	 */
	static final byte[] APK = "PK-the-new-version-of-the-app".getBytes(StandardCharsets.UTF_8);
	/**
	 * Started before each test and stopped after it.
	 */
	HttpServer files;
	GroupFinanceSecretTabActivity tabs;
	GroupFinanceSecretTopControlActivity settings;
	/**
	 * Written on the server's handler thread and read on the test thread, hence volatile.
	 */
	volatile boolean lockHeldWhileServed;

	@Before
	public void serveApkAndOpenSettings() throws Exception {
		// Port 0 picks a free port, and offer reads the real one back from getAddress.
		files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		files.createContext("/caimi.apk", exchange -> {
			// Recorded at serving time so the test can check that the wake lock is held during the
			// transfer.
			lockHeldWhileServed = ShadowPowerManager.getLatestWakeLock().isHeld();
			exchange.sendResponseHeaders(200, APK.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(APK);
			}
		});
		files.start();
		TestApp.loginPlanner();
		tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		// Goes through the user tab to reach the settings entry, whose started intent is used to
		// build the settings screen.
		tabs.findViewById(R.id.tab_user).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		tabs.findViewById(R.id.settingInformationLayout).performClick();
		settings = Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class,
				shadowOf(tabs).getNextStartedActivity()).setup().get();
	}

	@After
	public void stopServer() {
		files.stop(0);
	}

	/** Hands the screen a reply behind the check offering the version, with the file's MD5 as given. */
	Intent offer(float versionNo, String md5) {
		PersonSettingFragment screen = (PersonSettingFragment) settings.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/caimi.apk";
		// The request code constant from NewVersionNetRecevier marks this as the version check
		// reply, and apkUrl points at the loopback server.
		screen.onResponse(NewVersionNetRecevier.requestGetCheckVersionUpdate, "", TestApp.reply(NewVersionNetRecevier.class,
				"{\"versionNo\":" + versionNo + ",\"apkUrl\":\"" + url + "\",\"apkMd5\":\"" + md5
						+ "\",\"apkName\":\"caimi.apk\",\"updateContent\":\"修复问题\"}"));
		// Depending on versionNo, settings starts either the update dialog or the no-update
		// dialog; that intent is returned.
		return shadowOf(settings).getNextStartedActivity();
	}

	/** Says yes in the update dialog and runs the download service it starts. */
	void upgrade(Intent ask) {
		assertEquals(UpdateDialogActivity.class.getName(), ask.getComponent().getClassName());
		UpdateDialogActivity dialog = Robolectric.buildActivity(UpdateDialogActivity.class, ask).setup().get();
		// The right-hand button accepts the update. The dialog's result code is then passed back
		// to settings as its activity result, which starts the download service.
		dialog.findViewById(cn.com.dalrelix.zalnetix.sdk.R.id.fragment_button_right_layout).performClick();
		shadowOf(settings).receiveResult(ask, shadowOf(dialog).getResultCode(), null);
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// The service is created and given one start command with start id 1.
		Robolectric.buildService(DownloaderService.class, service).create().startCommand(0, 1);
	}

	static File downloaded() {
		// The download lands under external storage, in the folder named by the system property,
		// with the apk name given in the reply.
		return new File(Environment.getExternalStorageDirectory(), System.getProperty("com.zalnetix.sdk.log.path") + "/caimi.apk");
	}

	@Test
	public void checkIsRefusedThenNewerVersionDownloadsAndInstalls() throws Exception {
		int served = TestApp.backend().paths().size();
		settings.findViewById(R.id.newversionLayout).performClick();
		assertTrue(TestApp.refused(served, "/api/CheckVersion/GetCheckVersionUpdate"));

		// %032x on a positive BigInteger keeps leading zeros, so the hex digest always has 32
		// digits and matches the file's MD5 exactly.
		upgrade(offer(2f, String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(APK)))));
		Intent[] install = new Intent[1];
		// The install intent is started from the tab activity once the download completes; the
		// one-element array lets the lambda pass it out.
		assertTrue(TestApp.idleUntil(() -> (install[0] = shadowOf(tabs).getNextStartedActivity()) != null));
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals("application/vnd.android.package-archive", install[0].getType());
		assertEquals(downloaded().getPath(), install[0].getData().getPath());
		assertArrayEquals(APK, Files.readAllBytes(downloaded().toPath()));
		// the device stays awake for the transfer, and no longer than that
		assertTrue(lockHeldWhileServed);
		// The lock is released only after the transfer, which may take further looper turns.
		assertTrue(TestApp.idleUntil(() -> !ShadowPowerManager.getLatestWakeLock().isHeld()));
	}

	@Test
	public void downloadWhoseMd5DiffersIsDeleted() throws Exception {
		// A digest that does not match the served bytes.
		upgrade(offer(2f, "0123456789abcdef0123456789abcdef"));
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(TestApp.idleUntil(() -> {
			// The service reports the outcome in the notification with id 109; here its text
			// reports a failed update.
			Notification shown = shadowOf(manager).getNotification(109);
			return shown != null && "财秘更新失败！".equals(shadowOf(shown).getContentText());
		}));
		// The mismatched file is removed and no install is started.
		assertFalse(downloaded().exists());
		assertEquals(null, shadowOf(tabs).getNextStartedActivity());

		// a failure broadcast naming a file outside the download folder deletes nothing
		File own = new File(RuntimeEnvironment.getApplication().getFilesDir(), "kept");
		Files.write(own.toPath(), APK);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloaderService.getActionBroadcast())
				.putExtra(DownloaderService.REQUEST_DOWNLOADER_PARAM, CommonHelper.getRegisterTypeDescrible())
				.putExtra(DownloaderService.STATUS, DownloaderService.STATUS_ERROR)
				.putExtra(DownloaderService.DOWNLOADER_SAVE_PATH, own.getPath()));
		// Idling delivers the broadcast to its receiver on the main looper before the file is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(own.exists());
	}

	@Test
	public void sameVersionShowsNoUpdateNoticeThatClosesItself() {
		// With version 1 no update is offered, so the MD5 is never used.
		Intent notice = offer(1f, "");
		assertEquals(NoUpdateDialogActivity.class.getName(), notice.getComponent().getClassName());
		NoUpdateDialogActivity dialog = Robolectric.buildActivity(NoUpdateDialogActivity.class, notice).setup().get();
		assertTrue(TestApp.texts(dialog.getWindow().getDecorView()).contains(dialog.getString(
				cn.com.dalrelix.zalnetix.sdk.R.string.app_is_newst)));
		// Two seconds of looper time are enough for the notice to finish itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(dialog.isFinishing());
	}
}
