/*
 * Robolectric tests of the planner's More details screen and the introduction and certificate
 * screens opened from it. details opens the screen, checks its GetUserDetailsInfo request and
 * feeds a reply to PersonMoreFragment. open taps a row and builds the started screen. Results
 * reach the details only when a test passes them with receiveResult, so each edit screen's change
 * arrives in that step.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import static cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.ProfileTest.openMore;
import static cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.ProfileTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.AppTestRunner;
import cn.com.dalrelix.zalnetix.SentRequests;
import cn.com.dalrelix.zalnetix.TestApp;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.PictureUrlNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupShowImageActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.CredentialsType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.FinancialPlannerNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;

import cn.com.dalrelix.zalnetix.sdk.widget.imageview.TouchImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The planner details, the introduction and the certificate. */
@RunWith(AppTestRunner.class)
public class PlannerDetailsTest {

	/**
	 * Left without a closing brace so callers can append fields such as credentials before closing
	 * it with }.
	 */
	static final String DETAILS = "{\"id\":7,\"cityName\":\"上海\",\"agencyName\":\"招商银行\",\"introduction\":\"十年理财经验\"";

	/** The details screen, its request refused, then handed the reply behind the check. */
	static GroupFinanceSecretTopControlActivity details(String datas) {
		// Taken before openMore so the request made on opening is counted; the reply goes to the
		// fragment in android.R.id.content with the user-details request code.
		int served = TestApp.backend().paths().size();
		GroupFinanceSecretTopControlActivity more = openMore();
		assertTrue(TestApp.refused(served, "/api/Users/GetUserDetailsInfo"));
		((PersonMoreFragment) more.getSupportFragmentManager().findFragmentById(android.R.id.content)).onResponse(
				FinancialPlannerNetRecevier.requestGetUserDetailsInfo, "", TestApp.reply(FinancialPlannerNetRecevier.class, datas));
		return more;
	}

	/**
	 * The row's click must start an activity; that intent builds the returned screen.
	 */
	static GroupFinanceSecretTopControlActivity open(Activity from, int row) {
		from.findViewById(row).performClick();
		return Robolectric.buildActivity(GroupFinanceSecretTopControlActivity.class, shadowOf(from).getNextStartedActivity())
				.setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Loaded details fill the city, agency and introduction; a second openMore shows the
	 * introduction before any reply, so it is kept between visits; saving sends GetUpdateUserInfo
	 * and a null reply finishes the screen.
	 */
	@Test
	public void detailsAreLoadedKeptAndSaved() throws Exception {
		GroupFinanceSecretTopControlActivity more = details(DETAILS + "}");
		assertEquals("上海", text(more, R.id.city_text));
		assertEquals("招商银行", text(more, R.id.organization_text));
		assertEquals("十年理财经验", text(more, R.id.introduction_text));

		// kept: the next visit shows them before its own reply
		assertEquals("十年理财经验", text(openMore(), R.id.introduction_text));

		int served = TestApp.backend().paths().size();
		more.findViewById(R.id.dialog_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetUpdateUserInfo"));
		((PersonMoreFragment) more.getSupportFragmentManager().findFragmentById(android.R.id.content)).onResponse(
				GroupEmptyCommonLoginedNetRecevier.requestGetUpdateUserInfo, "", TestApp.reply(GroupEmptyCommonLoginedNetRecevier.class, "null"));
		assertTrue(more.isFinishing());

		// a planner without an introduction saves an empty one
		SentRequests sent = SentRequests.watch();
		// watch was started before this details call, so the save's parameters are captured; the
		// reply lacks introduction and the save sends it as an empty string.
		more = details("{\"id\":7,\"cityName\":\"上海\"}");
		more.findViewById(R.id.dialog_ok).performClick();
		assertTrue(sent.params("/api/Users/GetUpdateUserInfo").contains("\"introduction\":\"\""));
	}

	/**
	 * The note's returned text replaces the shown introduction, and a reopened note starts from
	 * it; an empty return leaves the details text as it was.
	 */
	@Test
	public void introductionComesBackToTheDetailsButAnEmptyOneIsIgnored() {
		GroupFinanceSecretTopControlActivity more = details(DETAILS + "}");
		GroupFinanceSecretTopControlActivity note = open(more, R.id.introduction_layout);
		assertEquals("个人简介", text(note, R.id.title));
		EditText content = (EditText) note.findViewById(R.id.content);
		assertEquals("十年理财经验", content.getText().toString());
		content.setText("擅长家庭资产配置");
		note.findViewById(R.id.profole_return).performClick();
		// The result is passed to the details here, since the note was built as a separate
		// activity.
		shadowOf(more).receiveResult(note.getIntent(), shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
		assertEquals("擅长家庭资产配置", text(more, R.id.introduction_text));

		// reopened, the note screen shows the new text, the one the save would send
		note = open(more, R.id.introduction_layout);
		assertEquals("擅长家庭资产配置", ((EditText) note.findViewById(R.id.content)).getText().toString());
		((EditText) note.findViewById(R.id.content)).setText("");
		note.findViewById(R.id.profole_return).performClick();
		shadowOf(more).receiveResult(note.getIntent(), shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
		assertEquals("擅长家庭资产配置", text(more, R.id.introduction_text));
	}

	/**
	 * The stored CFP certificate shows chosen and saving it unchanged toasts
	 * update_certificate_string4; a camera photo then replaces the picture, AFP is chosen, the
	 * upload's reply finishes the screen with AFP in its result, and the details reopen with AFP
	 * chosen.
	 */
	@Test
	public void certificateIsUploadedAndPreviewed() throws Exception {
		// External storage is reported mounted before the certificate screen opens, ahead of the
		// camera step that writes a file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		GroupFinanceSecretTopControlActivity more = details(DETAILS + ",\"credentials\":\"CFP\",\"credentialsPic\":\"/cert/7.png\"}");
		GroupFinanceSecretTopControlActivity certificate = open(more, R.id.credentials_layout);
		assertEquals(View.VISIBLE, certificate.findViewById(R.id.cfp_id_image).getVisibility());
		assertEquals(View.INVISIBLE, certificate.findViewById(R.id.afp_id_image).getVisibility());
		certificate.findViewById(R.id.profile_ok).performClick();
		assertEquals(certificate.getString(R.string.update_certificate_string4), toastText());

		// preview of the stored certificate
		certificate.findViewById(R.id.show_cerficate).performClick();
		GroupShowImageActivity preview = Robolectric.buildActivity(GroupShowImageActivity.class,
				shadowOf(certificate).getNextStartedActivity()).setup().get();
		ViewPager pager = (ViewPager) preview.findViewById(R.id.viewpager);
		// The preview holds just the one stored picture, shown in a TouchImageView.
		assertEquals(1, pager.getAdapter().getCount());
		assertTrue(pager.getChildAt(0).findViewById(R.id.view_pager_item_zoom_iv) instanceof TouchImageView);

		// a new photo from the camera, of another type
		certificate.findViewById(R.id.add_cerficate).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.takePhotoLayout).performClick();
		Intent camera = shadowOf(certificate).getNextStartedActivity();
		// The camera intent names the output file through EXTRA_OUTPUT; the test writes a 60 by 40
		// PNG there itself.
		File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The result carries no data intent, so the screen reads the photo from the output file,
		// as the shown width of 60 proves.
		shadowOf(certificate).receiveResult(camera, Activity.RESULT_OK, null);
		ImageView shown = (ImageView) certificate.findViewById(R.id.show_cerficate);
		assertEquals(60, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
		// Choosing AFP after the photo sets the type the upload will report.
		certificate.findViewById(R.id.afp_id_image_layout).performClick();
		int served = TestApp.backend().paths().size();
		certificate.findViewById(R.id.profile_ok).performClick();
		assertTrue(TestApp.refused(served, "/api/Users/GetUploadAdvisorCredentials"));
		((UpdatePlannerCertificateFragment) certificate.getSupportFragmentManager().findFragmentById(android.R.id.content)).onResponse(PictureUrlNetRecevier.requestGetUploadAdvisorCredentials, "",
				TestApp.reply(PictureUrlNetRecevier.class, "{\"imageUrl\":\"/cert/8.jpg\"}"));
		assertTrue(certificate.isFinishing());
		Intent result = shadowOf(certificate).getResultIntent();
		// The result names the chosen type under the fragment's result key.
		assertEquals(CredentialsType.AFP, result.getSerializableExtra(UpdatePlannerCertificateFragment.UpdatePlannerCertificateFragment_result_type));
		shadowOf(more).receiveResult(certificate.getIntent(), shadowOf(certificate).getResultCode(), result);
		// the details now send the new certificate; reopening shows it chosen
		assertEquals(View.VISIBLE, open(more, R.id.credentials_layout).findViewById(R.id.afp_id_image).getVisibility());
	}

	/**
	 * With no credentials in the details, saving toasts update_certificate_string2; after choosing
	 * EFP it toasts update_certificate_string3; and with no picture, tapping the preview starts
	 * nothing.
	 */
	@Test
	public void certificateNeedsATypeAndAPicture() {
		GroupFinanceSecretTopControlActivity certificate = open(details(DETAILS + "}"), R.id.credentials_layout);
		certificate.findViewById(R.id.profile_ok).performClick();
		assertEquals(certificate.getString(R.string.update_certificate_string2), toastText());
		certificate.findViewById(R.id.efp_id_image_layout).performClick();
		certificate.findViewById(R.id.profile_ok).performClick();
		assertEquals(certificate.getString(R.string.update_certificate_string3), toastText());
		certificate.findViewById(R.id.show_cerficate).performClick();
		assertEquals(null, shadowOf(certificate).getNextStartedActivity());
	}
}
