/*
 * Drives the planner's profile screen the way a user would, from the User tab's header, and checks
 * the avatar and gender flows. The static helpers log the planner in, build the tab activity and
 * follow each started intent into a new activity, so each test begins on a freshly built profile.
 * Requests to the backend are counted before an action, and TestApp.refused then looks only at
 * paths served after that count. Server answers are handed straight to the fragment's onResponse,
 * and the tests check what the screen does with them.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.dao.UserModelDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.PictureUrlNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.profile.PersonFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The planner's own profile and avatar, opened from the User tab's header. */
@RunWith(AppTestRunner.class)
public class ProfileTest {

	/** The planner's profile, opened from the User tab's header. */
	public static ActivityController<GroupFinanceSecretTopControlActivity> openProfile() {
		// Logging in first matters because the tab activity is built against that session, and the
		// header row is clicked only after the User tab is shown.
		TestApp.loginPlanner();
		GroupFinanceSecretTabActivity tabs = Robolectric.buildActivity(GroupFinanceSecretTabActivity.class).setup().get();
		tabs.findViewById(R.id.tab_user).performClick();
		// Idling the main looper runs whatever the tab switch posted, so the header view exists
		// and is clickable before it is clicked.
		shadowOf(Looper.getMainLooper()).idle();
		tabs.findViewById(R.id.click_LinearLayout).performClick();
		// The header click only records an intent in the shadow; the profile exists only once it
		// is built from that intent.
		Intent intent = shadowOf(tabs).getNextStartedActivity();
		// The controller is returned rather than the activity so a caller can drive the lifecycle,
		// as the gender test does with pause().
		return Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class, intent).setup();
	}

	/** The planner details, opened from the profile's "more" row. */
	public static GroupFinanceSecretTopControlActivity openMore() {
		GroupFinanceSecretTopControlActivity profile = openProfile().get();
		// The "more" row starts another instance of the same activity class, so it is built from
		// the intent that the profile started.
		profile.findViewById(R.id.layout_userinfo_moreLayout).performClick();
		return Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class,
				shadowOf(profile).getNextStartedActivity()).setup().get();
	}

	/** The text of the app's last toast (ToastHelper shows its own view). */
	public static String toastText() {
		// Only the first text in the toast's view is read; this throws if no toast was shown or
		// its view holds no text.
		return TestApp.texts(ShadowToast.getLatestToast().getView()).get(0);
	}

	@Test
	public void profileShowsUserAndUploadsCameraAvatar() {
		// Storage is reported as mounted before the camera option is chosen, which is the case
		// this test covers.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GroupFinanceSecretTopControlActivity profile = openProfile().get();
		// The whole content view is searched for the logged-in planner's name, so the test passes
		// wherever the name is laid out.
		assertTrue(TestApp.texts(profile.findViewById(android.R.id.content)).contains("王理财"));
		profile.findViewById(R.id.layout_userinfo_person_head_portrait).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.takePhotoLayout).performClick();
		Intent camera = shadowOf(profile).getNextStartedActivity();
		// Counting the paths before the camera result means only an upload made because of that
		// result is counted.
		int served = TestApp.backend().paths().size();
		// The 320 by 320 bitmap under the "data" extra stands for the camera's answer.
		shadowOf(profile).receiveResult(camera, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)));
		assertTrue(TestApp.refused(served, "/api/CommonInfo/GetUploadHeaderPic"));

		// PersonFragment sits inside the first fragment of the activity, so it is reached through
		// that fragment's child manager.
		PersonFragment person = (PersonFragment) profile.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
				.findFragmentById(R.id.cfonpls_fpinfoLayout);
		// The reply's imageUrl should end up in the stored user, which the DAO read below checks.
		person.onResponse(PictureUrlNetRecevier.requestGetUploadUserImage, "",
				TestApp.reply(PictureUrlNetRecevier.class, "{\"imageUrl\":\"/pic/7.png\"}"));
		// The session is acquired for the read and released afterwards, so the acquire and release
		// calls stay paired.
		UserModelDao dao = (UserModelDao) RootApplication.getDaoSession().acquire().getDao(UserModel.class);
		// get(0) assumes the login left exactly one user row, or at least that the first row is
		// the planner.
		assertEquals("/pic/7.png", dao.loadAll().get(0).headImageUrl);
		RootApplication.getDaoSession().release();
	}

	@Test
	public void galleryAvatarIsUploadedAndAnUnreadablePhotoIsToasted() {
		GroupFinanceSecretTopControlActivity profile = openProfile().get();
		profile.findViewById(R.id.layout_userinfo_person_head_portrait).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.choosePhotoLayout).performClick();
		Intent pick = shadowOf(profile).getNextStartedActivity();
		// The choose option must ask for any image through ACTION_PICK; a different action or type
		// fails here first.
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		Uri photo = Uri.parse("content://media/external/images/media/3");
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 has no effect; the 80 by 80 bitmap just
		// supplies readable image bytes.
		Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		// The supplier returns a new stream on each call, so the app can open the photo more than
		// once and always read it from the start.
		shadowOf(profile.getContentResolver()).registerInputStreamSupplier(photo,
				() -> new ByteArrayInputStream(png.toByteArray()));
		int served = TestApp.backend().paths().size();
		// The chosen photo comes back only as a content URI, which resolves to the bytes
		// registered above.
		shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		assertTrue(TestApp.refused(served, "/api/CommonInfo/GetUploadHeaderPic"));

		// a camera answer without its picture
		profile.findViewById(R.id.layout_userinfo_person_head_portrait).performClick();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowDialog.getLatestDialog().findViewById(R.id.takePhotoLayout).performClick();
		// An OK result whose intent carries no "data" bitmap is the unreadable case, and it must
		// end in the upload-failed toast.
		shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
		assertEquals(profile.getString(R.string.setting_person_upload_headportrait_failed), toastText());
	}

	@Test
	public void changedGenderIsSentWhenTheProfileCloses() {
		ActivityController<GroupFinanceSecretTopControlActivity> profile = openProfile();
		// The count is taken before the dialog opens, so any request from choosing the gender or
		// from closing the screen is counted.
		int served = TestApp.backend().paths().size();
		profile.get().findViewById(R.id.layout_userinfo_person_sex).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.girlLayout).performClick();
		// The label must change as soon as the choice is clicked, before anything is sent.
		assertEquals("女", ((TextView) profile.get().findViewById(R.id.text_userinfo_person_sex)).getText().toString());
		// The update request is expected by the time the activity has been paused, which stands in
		// for the profile closing.
		profile.pause();
		assertTrue(TestApp.refused(served, "/api/CommonInfo/GetUpdateCommonInfo"));
	}
}
