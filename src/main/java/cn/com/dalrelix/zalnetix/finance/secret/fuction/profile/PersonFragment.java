/*
 * Shows and edits the logged-in user's profile. onViewCreated reads the current user from the
 * application's role control, shows or hides the post and income rows by platform, fills the
 * fields and keeps a snapshot in corgeModel. Dialog listeners write their choices back into the
 * text fields. onPause compares the fields with the snapshot and, on any difference, submits a
 * sync request on the application executor. A camera or gallery result goes through
 * onActivityResult to uploadHeadPortrait, and onResponse stores the returned image URL, saves the
 * user and posts an update event.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.control.UserInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHeadProtraitRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.PictureUrlNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.FragmentHeadPortraitDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SexDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.YearMakeTypeDialog;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;
import cn.com.dalrelix.zalnetix.sdk.util.image.BitmapDecoder;

import com.android.volley.zalnetix.UploadTypeStreamMatchs;
import com.zalnetix.sdk.log.core.Logger;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class PersonFragment extends FinanceSecretFragment implements
		OnClickListener {

	public static final int PersonFragment_city_request = 1001;
	public static final int PersonFragment_bank_request = 1002;
	public static final int PersonFragment_note_request = 1003;

	/**
	 * User object taken from the role control in onViewCreated; its id is sent with every profile
	 * and avatar request.
	 */
	UserModel currentModel;

	@ViewInject(fieldName = "layout_userinfo_person_head_portrait")
	RelativeLayout layout_userinfo_person_head_portrait;
	@ViewInject(fieldName = "userLoginUri")
	ImageView userLoginUri;

	@ViewInject(fieldName = "layout_userinfo_person_name")
	RelativeLayout layout_userinfo_person_name;
	@ViewInject(fieldName = "text_userinfo_person_name")
	EditText text_userinfo_person_name;

	@ViewInject(fieldName = "layout_userinfo_person_sex")
	RelativeLayout layout_userinfo_person_sex;
	@ViewInject(fieldName = "text_userinfo_person_sex")
	TextView text_userinfo_person_sex;

	@ViewInject(fieldName = "layout_userinfo_person_mobile")
	RelativeLayout layout_userinfo_person_mobile;
	@ViewInject(fieldName = "text_userinfo_person_mobile")
	TextView text_userinfo_person_mobile;

	@ViewInject(fieldName = "layout_userinfo_person_client")
	RelativeLayout layout_userinfo_person_client;
	@ViewInject(fieldName = "text_userinfo_person_client")
	TextView text_userinfo_person_client;

	@ViewInject(fieldName = "layout_userinfo_person_post")
	RelativeLayout layout_userinfo_person_post;
	@ViewInject(fieldName = "text_userinfo_person_post")
	EditText text_userinfo_person_post;
	@ViewInject(fieldName = "layout_userinfo_person_post_line")
	View layout_userinfo_person_post_line;

	@ViewInject(fieldName = "layout_userinfo_person_yearIncome", click = true)
	RelativeLayout layout_userinfo_person_yearIncome;
	@ViewInject(fieldName = "text_userinfo_person_yearIncome")
	TextView text_userinfo_person_yearIncome;
	@ViewInject(fieldName = "layout_userinfo_person_yearIncome_line")
	View layout_userinfo_person_yearIncome_line;

	/**
	 * Snapshot of the editable values, with null replaced by an empty string; it stays null when
	 * no user was present at view creation, which makes onPause skip the comparison.
	 */
	UserModel corgeModel;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_personal_information,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection must run before any annotated view field is touched, because those fields stay
		// null until it fills them.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		JoleControlModel jc = FinanceSecretApplication.getInstance2()
				.getJoleControl();
		UserModel model = jc.getCurrentUser();
		if (model != null) {
			CurrentPlatformModel pm = FinanceSecretApplication.getInstance2()
					.getCurrentPlatform();
			// Financial planners lose both the post and income rows with their dividers, and
			// require-person users get the income row shown; other platforms keep whatever the
			// layout declares.
			if (pm == CurrentPlatformModel.FinancialPlanner) {
				layout_userinfo_person_post.setVisibility(View.GONE);
				layout_userinfo_person_post_line.setVisibility(View.GONE);

				layout_userinfo_person_yearIncome.setVisibility(View.GONE);
				layout_userinfo_person_yearIncome_line.setVisibility(View.GONE);
			} else if (pm == CurrentPlatformModel.FinancialRequirePerson) {
				layout_userinfo_person_yearIncome.setVisibility(View.VISIBLE);
				layout_userinfo_person_yearIncome_line
						.setVisibility(View.VISIBLE);
			}
			// Click listeners are attached only when a user exists, so without one these rows do
			// nothing.
			layout_userinfo_person_head_portrait.setOnClickListener(this);
			layout_userinfo_person_sex.setOnClickListener(this);

			currentModel = model;
			corgeModel = new UserModel();
			// Null values become "" so the equals calls in onPause cannot throw, and so an empty
			// field ("" + getText() gives "") matches a missing value instead of reading as a
			// change.
			corgeModel.fullName = currentModel.fullName == null ? ""
					: currentModel.fullName;
			corgeModel.gender = currentModel.gender == null ? ""
					: currentModel.gender;
			corgeModel.mobile = currentModel.mobile == null ? ""
					: currentModel.mobile;
			corgeModel.loginName = currentModel.loginName == null ? ""
					: currentModel.loginName;
			corgeModel.title = currentModel.title == null ? ""
					: currentModel.title;
			corgeModel.yearIncome = currentModel.yearIncome == null ? ""
					: currentModel.yearIncome;

			if (currentModel != null && currentModel instanceof UserModel) {
				UserModel um = (UserModel) currentModel;
				// The avatar is requested only for a non-empty stored path, which is appended to
				// the server URI before the image loader displays it.
				if (um.headImageUrl != null && !"".equals(um.headImageUrl)) {
					String url = ResultStatusHandler.createUri("http",
							"www.app-server.example/webapi", -1, "" + um.headImageUrl,
							null, null).toString();
					FinanceSecretApplication.getInstance().getImageLoader()
							.displayImage(url, userLoginUri,
									ImageOptions.avatarOptions());
				}
				// Each field is filled only when its value is non-empty; otherwise the view keeps
				// its layout text.
				if (um.fullName != null && !"".equals(um.fullName)) {
					text_userinfo_person_name.setText(um.fullName);
				}
				if (um.gender != null && !"".equals(um.gender)) {
					text_userinfo_person_sex.setText(um.gender);
				}
				if (um.mobile != null && !"".equals(um.mobile)) {
					text_userinfo_person_mobile.setText(um.mobile);
				}
				if (um.loginName != null && !"".equals(um.loginName)) {
					text_userinfo_person_client.setText(um.loginName);
				}
				if (um.title != null && !"".equals(um.title)) {
					text_userinfo_person_post.setText(um.title);
				}
				if (um.yearIncome != null && !"".equals(um.yearIncome)) {
					text_userinfo_person_yearIncome.setText(um.yearIncome);
				}

			}
		}
	}

	@Override
	public void onClick(View v) {
		// Any click while there is no role control, or while the role is UNLOGIN, opens the login
		// screen and goes no further.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null
				|| FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN) {
			startActivity(new Intent(rootActivity, LoginActivity.class));
			return;
		}

		int v_id = v.getId();
		if (v_id == R.id.profole_return) {
			rootActivity.finish();
		} else if (v_id == R.id.layout_userinfo_person_name) {
			// Makes the name field focusable at runtime and raises the keyboard so the user can
			// edit it in place.
			text_userinfo_person_name.setFocusable(true);
			text_userinfo_person_name.setFocusableInTouchMode(true);
			text_userinfo_person_name.requestFocus();
			SoftKeyboardUtil.showSoftKeyboard(text_userinfo_person_name,
					rootActivity);
		} else if (v_id == R.id.layout_userinfo_person_sex) {
			// SexSelectListener writes the chosen value into the sex text, where onPause will see
			// it.
			new SexDialog(rootActivity, new SexSelectListener(this)).show();
		} else if (v_id == R.id.layout_userinfo_person_head_portrait) {
			// The dialog receives this fragment and drives the photo request whose result comes
			// back to onActivityResult.
			new FragmentHeadPortraitDialog(this).show();
		} else if (v_id == R.id.layout_userinfo_person_yearIncome) {
			// The selected income is written into the income text by YearIncomeSelectListener.
			new YearMakeTypeDialog(rootActivity, new YearIncomeSelectListener(
					this)).show();
		} else if (v_id == R.id.layout_userinfo_person_yearIncome) {
			new YearMakeTypeDialog(getActivity(), new YearIncomeAltListener(
					this)).show();
		}

	}

	@Override
	public void onPause() {
		super.onPause();

		boolean boo = false;
		// A difference in any one of the six fields is enough; "" + getText() turns each
		// CharSequence into a String before the comparison. Mobile and login name count toward the
		// check but are not sent below.
		boo = corgeModel != null
				&& (!corgeModel.fullName.equals(""
						+ text_userinfo_person_name.getText())
				|| !corgeModel.gender.equals(""
						+ text_userinfo_person_sex.getText())
				|| !corgeModel.mobile.equals(""
						+ text_userinfo_person_mobile.getText())
				|| !corgeModel.loginName.equals(""
						+ text_userinfo_person_client.getText())
				|| !corgeModel.title.equals(""
						+ text_userinfo_person_post.getText())
				|| !corgeModel.yearIncome.equals(""
						+ text_userinfo_person_yearIncome.getText()));
		// The save also needs a current user at pause time, not just at view creation.
		if (boo
				&& FinanceSecretApplication.getInstance2().getJoleControl()
						.getCurrentUser() != null) {
			String role = CommonHelper.getRegisterTypeDescrible();
			// The signature digest becomes the request code of the logged-in request.
			String finger = RootApplication.getSignatureMd5();
			CommonSender sender = new CommonSender();
			sender.setParam("id", currentModel.id);
			sender.setParam("fullName", "" + text_userinfo_person_name.getText());
			sender.setParam("gender", "" + text_userinfo_person_sex.getText());
			sender.setParam("userType", "" + role);
			sender.setParam("title", "" + text_userinfo_person_post.getText());
			sender.setParam("yearIncome",
					"" + text_userinfo_person_yearIncome.getText());
			BeanLoginedRequest bReq = new BeanLoginedRequest(sender);
			bReq.code = finger;
			// The sync runs on the application executor, so pausing does not wait for the network.
			FinanceSecretApplication.getInstance2().getExecutor()
					.submit(new UserInfoSync(bReq));
		}
	}

	private void uploadHeadPortrait(Bitmap data) {
		if (FinanceSecretApplication.getInstance2().getJoleControl()
				.getCurrentUser() != null) {
			String role = CommonHelper.getRegisterTypeDescrible();
			// The image is scaled through BitmapDecoder with the value 160 before encoding; the
			// scaled copy is both uploaded and shown.
			Bitmap bitmap = BitmapDecoder.scaleBitmap(data, 160);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality value 60 has no effect on the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 60, baos);
			byte[] b = baos.toByteArray();

			String finger = RootApplication.getSignatureMd5();
			CommonSender cs = new CommonSender();
			cs.setParam("id", currentModel.id);
			cs.setParam("userType", role);
			BeanLoginedRequest bReq = new BeanLoginedRequest(cs);
			bReq.code = finger;

			String p = null;
			try {
				// The whole request is serialized and URL-encoded into the "param" form field; if
				// encoding throws, p stays null and the field is sent as null.
				p = URLEncoder.encode(bReq.toString(), "UTF-8");
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();
				Logger.getLogger(getClass()).error(e1.getMessage(), e1);
			}
			// prams
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("param", p);

			// filemaps
			HashMap<String, UploadTypeStreamMatchs> fileMaps = new HashMap<String, UploadTypeStreamMatchs>();
			// The PNG bytes go as a file part named "image_byte" with type image/png.
			UploadTypeStreamMatchs types = new UploadTypeStreamMatchs(
					"image/png", "headProrait.png", b);
			fileMaps.put("image_byte", types);
			PictureUrlNetRecevier picUrl = new PictureUrlNetRecevier();
			// Passing this makes the upload result arrive in this fragment's onResponse.
			picUrl.netGetUploadUserImage(rootActivity, bReq, this, fileMaps,
					params);

			// The preview updates right away, before the server confirms the upload.
			userLoginUri.setImageBitmap(bitmap);
		}

	}

	@Override
	public <T> void onResponse(int tag, String url, T response) {
		super.onResponse(tag, url, response);
		// Only tag 101 with a PictureUrlNetRecevier body is handled here; every other response
		// gets only the superclass handling.
		if (tag == 101) {
			if (response instanceof PictureUrlNetRecevier) {
				PictureUrlNetRecevier jo = (PictureUrlNetRecevier) response;
				UserModel user = FinanceSecretApplication.getInstance2()
						.getJoleControl().getCurrentUser();
				if (user != null) {
					// The in-memory user takes the server's image URL first, so the saved copy
					// below includes it.
					user.headImageUrl = jo.datas.imageUrl;
					JoleControlModel jc = FinanceSecretApplication
							.getInstance2().getJoleControl();
					if (jc != null && jc.jole != JoleControlModel.Jole.UNLOGIN) {
						UserModel loginUser = jc.getCurrentUser();
						// store the updated user locally
						if (loginUser != null && loginUser.id != null) {
							// The user is persisted only while logged in with a non-null id; the
							// DAO session is acquired for the save and released right after.
							FinanceSecretApplication.saveValidUser(loginUser,
									FinanceSecretApplication.getDaoSession().acquire());
							FinanceSecretApplication.getDaoSession().release();
						}
					}
					FinanceSecretApplication.getInstance2();
					// The event carries this class's simple name and the new URL, so receivers can
					// update their avatar views.
					FinanceSecretApplication.postEvent(new UpdateHeadProtraitRootEvent(
							PersonFragment.class.getSimpleName(),
							jo.datas.imageUrl));
				}
			}
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int jsonObject, int checkCode,
			String url, T message) {
		super.onResponseCheckFailed(jsonObject, checkCode, url, message);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored without any message.
		if (resultCode == Activity.RESULT_OK) {
			// isOk marks a failure here, and only a failure triggers the toast below.
			boolean isOk = false;
			switch (requestCode) {
			case 1:
				// Request 1 expects a bitmap under the "data" extra; a null intent, missing extras
				// or a wrong type all throw and lead to the toast.
				try {
					Bundle bundle1 = data.getExtras();
					Bitmap photo = (Bitmap) bundle1.get("data");
					uploadHeadPortrait(photo);
				} catch (Exception e) {
					isOk = true;
				}
				break;
			// Request 2 returns a content Uri, which is decoded to a bitmap before upload. A null
			// intent or a picture that cannot be decoded leads to the toast.
			case 2:
				Bitmap picked = data == null ? null : BitmapDecoder.decodeBitmap(rootActivity,
						data.getData());
				if (picked != null) {
					uploadHeadPortrait(picked);
				} else {
					isOk = true;
				}
				break;
			default:
				break;
			}
			if (isOk) {
				toast(
						rootActivity,
						RootApplication
								.getInstance()
								.getResources()
								.getString(
										R.string.setting_person_upload_headportrait_failed));
			}
		}
	}
}
