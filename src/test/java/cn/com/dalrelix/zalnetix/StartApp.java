/*
 * Builds the manifest's launcher activity, then follows each screen that starts another and
 * finishes itself, until one stays. It then waits for that screen's requests, prints its visible
 * texts and draws its decor view into a PNG.
 */
package cn.com.dalrelix.zalnetix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start harness (README): starts the app from its manifest's launcher under Robolectric with the
 * backend stand-in running, follows the screens it opens, prints the texts of the first screen that
 * stays and saves a screenshot of it as target/start-screen.png. With -Dstart.planner=true it starts
 * behind the official-version check with a logged-in planner, stored as a login stores one.
 * Not part of the test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Set with -Dstart.planner=true. The login must be stored before the launcher starts so
		// the app finds the planner.
		if (Boolean.getBoolean("start.planner")) {
			TestApp.loginPlanner();
			// a planner who logged in has been through the guide (GuidePage writes this)
			RootApplication.getInstance().getAppHelper().put("isFirstRun", false);
		}
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// setup() takes the activity through create, start, resume and visible.
		Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		while (true) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			Intent next = shadowOf(activity).getNextStartedActivity();
			// Stops at the first screen that starts nothing or keeps running: a splash that opens
			// the next screen and finishes is replaced, while one that stays is kept.
			if (next == null || !activity.isFinishing()) {
				break;
			}
			activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
		}
		// the first screen's requests come back from the stand-in
		long settled = System.currentTimeMillis() + 3000;
		// The condition checks only the clock, so the looper keeps idling for the full 3 s and
		// handles answers that arrive meanwhile.
		TestApp.idleUntil(() -> System.currentTimeMillis() > settled);

		View screen = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getName());
		for (String text : TestApp.texts(screen)) {
			System.out.println(text);
		}
		// Native graphics mode makes drawing produce real pixels, so the bitmap matches the
		// laid-out screen.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory.
		File file = new File("target/start-screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: " + file.getAbsolutePath());
	}
}
