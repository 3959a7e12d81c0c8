/*
 * Lets a logged-in user change a planner's credential type and certificate picture, then uploads
 * both and hands the outcome back to the calling activity. onViewCreated reads the
 * FinancialPlannerEntity argument and records the starting type and picture URL twice, once as the
 * current value and once as the initial one. Clicks on the four type layouts change currentType.
 * Pictures from the photo dialog arrive in onActivityResult and replace certificateUri. profile_ok
 * runs uploadCertificate, which refuses to send when nothing has changed. A reply with tag 102
 * then sets RESULT_OK with the type and picture URL and finishes the activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.PictureUrlNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.FragmentPhotoDialog;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupShowImageActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.FinancialPlannerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ImageTranEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ImageTranEntity.ImageTranSubEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.CredentialsType;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.image.BitmapDecoder;
import cn.com.dalrelix.zalnetix.sdk.util.image.BitmapLoader;
import cn.com.dalrelix.zalnetix.sdk.util.stream.CacheFiles;

import com.android.volley.zalnetix.UploadTypeStreamMatchs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class UpdatePlannerCertificateFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	/**
	 * Result extra key holding the uploaded image URL that the server returns, set in onResponse.
	 */
	public static final String UpdatePlannerCertificateFragment_result_picurl = "UpdatePlannerCertificateFragment_result_picurl";
	
	/**
	 * Result extra key holding the chosen CredentialsType, set in onResponse.
	 */
	public static final String UpdatePlannerCertificateFragment_result_type = "UpdatePlannerCertificateFragment_result_type";
	
	/**
	 * Argument key for the FinancialPlannerEntity; onViewCreated throws when it is missing.
	 */
	public static final String UpdatePlannerCertificateFragment_init_Optional="UpdatePlannerCertificateFragment_init_Optional";
	
	//标题
	@ViewInject(viewId = R.id.title)
	TextView title;
	//返回
	@ViewInject(viewId = R.id.profole_return, click = true)
	LinearLayout profole_return;
	//上传更换证书图片
	@ViewInject(viewId = R.id.add_cerficate, click = true)
	ImageView add_cerficate;
	//显示证书图片
	@ViewInject(viewId = R.id.show_cerficate, click = true)
	ImageView show_cerficate;
	//保存信息
	@ViewInject(viewId = R.id.profile_ok, click = true)
	TextView profile_ok;
	
	//注册资格证类型从属组织
	@ViewInject(viewId = R.id.afp_id_image_layout, click = true)
	FrameLayout afp_id_image_layout;
	
	@ViewInject(viewId = R.id.cfp_id_image_layout, click = true)
	FrameLayout cfp_id_image_layout;
	
	@ViewInject(viewId = R.id.efp_id_image_layout, click = true)
	FrameLayout efp_id_image_layout;
	
	@ViewInject(viewId = R.id.cbp_id_image_layout, click = true)
	FrameLayout cbp_id_image_layout;
	
	/**
	 * The four *_id_image frames are selection markers that showCredentialsTypeView toggles; the
	 * *_layout frames above are the click targets, and cbp maps to CredentialsType.CPB.
	 */
	@ViewInject(viewId = R.id.afp_id_image)
	FrameLayout afp_id_image;
	
	@ViewInject(viewId = R.id.cfp_id_image)
	FrameLayout cfp_id_image;
	
	@ViewInject(viewId = R.id.efp_id_image)
	FrameLayout efp_id_image;
	
	@ViewInject(viewId = R.id.cbp_id_image)
	FrameLayout cbp_id_image;
	
	/**
	 * Type selected now; it is null until it is read from credentials or picked, and profile_ok
	 * refuses to upload while it is null.
	 */
	CredentialsType currentType;
	
	/**
	 * Type as it was loaded; uploadCertificate compares it with currentType to detect an unchanged
	 * form.
	 */
	CredentialsType initCredentialsType;
	
	/**
	 * Planner taken from the arguments; it stays null if no user was logged in when the view was
	 * created.
	 */
	FinancialPlannerEntity currentModel;
	
	@Override
	public final boolean requiresLogin() {
		return true;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment's container adds the returned view itself.
		return inflater.inflate(R.layout.jolly_profile_certificate, container, false);
	}
	

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This fills the @ViewInject fields; no field below may be touched before it runs.
		ViewInjector.getInstance().inject(this, view);
		// With no current user the whole setup is skipped, leaving currentModel and both URIs
		// null.
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser()!=null){
			title.setText(RootApplication.getInstance().getResources().getString(R.string.update_certificate_string1));
			currentModel = (FinancialPlannerEntity) getArguments().getSerializable(UpdatePlannerCertificateFragment_init_Optional);
			if(currentModel == null){
				// A missing argument fails fast here instead of failing later in onClick or
				// uploadCertificate.
				throw new NullPointerException("currentId is not allowed to be null");
			}
			if(currentModel.credentials != null){
				// An unrecognised credentials string gives null, so no marker is shown and the
				// user must pick a type.
				CredentialsType t = CredentialsType.getCredentialsType(currentModel.credentials);
				if(t != null){
					currentType = t;
					initCredentialsType = t;
					showCredentialsTypeView(t);
				}
			}
			
			// A null or empty credentialsPic leaves both URIs null, so the user has to pick a
			// picture before saving.
			if( currentModel.credentialsPic != null 
					&& !"".equals( currentModel.credentialsPic) ){

				// The picture URL comes from passing credentialsPic to
				// ResultStatusHandler.createUri with scheme http and port -1.
				URI uri = ResultStatusHandler.createUri("http", "www.planner-service.example/webapi", -1, 
						""+ currentModel.credentialsPic, null, null);
				// Current and initial URIs get the same string, so uploadCertificate sees no
				// change until a new picture replaces certificateUri.
				certificateUri = Uri.parse(uri.toString());
				initCertificateUri = Uri.parse(uri.toString());
				String ss = uri.toString();
				FinanceSecretApplication.getInstance().getImageLoader().displayImage(ss, show_cerficate, FinanceSecretApplication.getInstance().getDisplayOptions().build());
				show_cerficate.setVisibility(View.VISIBLE);
			}
			
		}
	}
	
	/**
	 * Exactly one of the four markers ends up VISIBLE. INVISIBLE rather than GONE keeps the
	 * others' layout space, so the row does not shift.
	 */
	private void showCredentialsTypeView(CredentialsType t){
		
		switch (t) {
		case AFP:
			afp_id_image.setVisibility(View.VISIBLE);
			cfp_id_image.setVisibility(View.INVISIBLE);
			efp_id_image.setVisibility(View.INVISIBLE);
			cbp_id_image.setVisibility(View.INVISIBLE);
			break;
		case CFP:
			afp_id_image.setVisibility(View.INVISIBLE);
			cfp_id_image.setVisibility(View.VISIBLE);
			efp_id_image.setVisibility(View.INVISIBLE);
			cbp_id_image.setVisibility(View.INVISIBLE);
			break;
		case EFP:
			afp_id_image.setVisibility(View.INVISIBLE);
			cfp_id_image.setVisibility(View.INVISIBLE);
			efp_id_image.setVisibility(View.VISIBLE);
			cbp_id_image.setVisibility(View.INVISIBLE);
			break;
		case CPB:
			afp_id_image.setVisibility(View.INVISIBLE);
			cfp_id_image.setVisibility(View.INVISIBLE);
			efp_id_image.setVisibility(View.INVISIBLE);
			cbp_id_image.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks are handled only when a role control exists and it is not UNLOGIN; otherwise any
		// click opens LoginActivity.
		if( FinanceSecretApplication.getInstance2().getJoleControl()!=null
				&&FinanceSecretApplication.getInstance2().getJoleControl().jole!=JoleControlModel.Jole.UNLOGIN){
			switch (v.getId()) {
			case R.id.profole_return:
				rootActivity.finish();
				break;
			case R.id.add_cerficate:
				
				// The dialog receives this fragment; onActivityResult handles request codes 1 and
				// 2 and sets certificateUri from them.
				FragmentPhotoDialog dialog = new FragmentPhotoDialog(this);
				dialog.show();
				break;
			case R.id.show_cerficate:
				
				// With neither a picked picture nor a stored one there is nothing to show, so the
				// user is told and nothing opens.
				if(certificateUri == null && ( currentModel.credentialsPic == null || ""
						.equals(currentModel.credentialsPic ) )){
					toast(rootActivity, getString(R.string.update_certificate_string3));
					return;
				}
				
				Intent intent = new Intent(rootActivity, GroupShowImageActivity.class);
				
				ImageTranEntity entity = new ImageTranEntity();
				ArrayList<ImageTranSubEntity> urls = new ArrayList<ImageTranSubEntity>();
				entity.urls = urls;
				ImageTranSubEntity image = new ImageTranSubEntity();
				
				// The stored URL is set first and a non-null certificateUri overwrites it, so a
				// freshly picked local picture wins over the server copy.
				if(currentModel.credentialsPic != null){
					URI uri = ResultStatusHandler.createUri("http", "www.planner-service.example/webapi", -1, 
							""+ currentModel.credentialsPic, null, null);
					image.url = uri.toString();
				}
				
				if(certificateUri != null){
					image.url = certificateUri.toString();
				}
				
				if( certificateUri == null 
						&& currentModel.credentialsPic == null){
					toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point15));
					return;
				}
				
				urls.add(image);
				// The viewer gets a one-element list under this key.
				intent.putExtra("GroupShowImageActivity_MUST_PARAMS", entity);
				startActivity(intent);
				break;
			case R.id.profile_ok:
				// Both a type and a picture are needed; note that certificateUri may still be the
				// remote URL set in onViewCreated.
				if(currentType == null){
					toast(rootActivity, getString(R.string.update_certificate_string2));
					break;
				}
				if(certificateUri == null){
					toast(rootActivity, getString(R.string.update_certificate_string3));
					break;
				}
				uploadCertificate(certificateUri);
				break;
				
			case R.id.afp_id_image_layout:
				selectCredentialsType(CredentialsType.AFP);
				break;
				
			case R.id.cfp_id_image_layout:
				selectCredentialsType(CredentialsType.CFP);
				break;
				
			case R.id.efp_id_image_layout:
				selectCredentialsType(CredentialsType.EFP);
				break;
				
			case R.id.cbp_id_image_layout:
				selectCredentialsType(CredentialsType.CPB);
				break;

			default:
				break;
			}
		}else{
			startActivity(new Intent(rootActivity, LoginActivity.class));
		}
		
	}
	
	/**
	 * Only the in-memory choice and the markers change; nothing is sent until profile_ok.
	 */
	private void selectCredentialsType(CredentialsType type){
		currentType = type;
		showCredentialsTypeView(type);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed pick results fall through, leaving the previous picture and
		// certificateUri untouched.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// Code 1 reads a file named origin inside the imageCache cache directory. If that file
			// is absent, uri stays null and nothing happens, with no toast.
			case 1:
				try {
					
					String absolutePath = CacheFiles.getCacheFile(RootApplication.getInstance(), "imageCache").getAbsolutePath();
					File f = new File(absolutePath);
	                // The directory is created if it is missing, so the File lookup below works on
	                // first use.
	                if (!f.exists()) {
	                    f.mkdirs();
	                }
	                
					Uri uri = null;
					File origin = new File(f, "origin");
					if (origin.exists() && origin.isFile()) {
						uri = Uri.fromFile(origin);
					}
					
					if (uri != null) {
						// certificateUri changes only when the image decodes, so a broken file
						// keeps the previous picture.
						Bitmap bitmap = BitmapDecoder.decodeBitmap(rootActivity, uri);
						if (bitmap != null) {
							certificateUri = uri;
							show_cerficate.setImageBitmap(bitmap);
							show_cerficate.setVisibility(View.VISIBLE);
						}
					}
				} catch (OutOfMemoryError ex) {
					ex.printStackTrace();
					toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point16));
				} catch (Exception ex) {
					toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point16));
				}

				break;
			// Code 2 takes the URI from the returned intent; missing data gives a toast, while a
			// null URI inside the data is ignored without one.
			case 2:
				try {
					if (data != null) {
						Uri uri = data.getData();
						if (uri != null) {
							Bitmap bitmap = BitmapDecoder.decodeBitmap(rootActivity, uri);
							if (bitmap != null) {
								certificateUri = uri;
								show_cerficate.setImageBitmap(bitmap);
								show_cerficate.setVisibility(View.VISIBLE);
							} else {
								toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point16));
							}
						}
					} else {
						toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point16));
					}
				} catch (OutOfMemoryError ex) {
					ex.printStackTrace();
					toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point16));
				} catch (Exception ex) {
					toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.string_point16));
				}
				
				break;
			default:
				break;
			}
		}

	}
	
	/**
	 * Picture to upload: either the remote URL from onViewCreated or a local URI from
	 * onActivityResult.
	 */
	Uri certificateUri;
	
	/**
	 * Picture URL at load time; it is never reassigned, so it serves as the baseline for change
	 * detection.
	 */
	Uri initCertificateUri;
	
	/**
	 * Sends only with a logged-in user, a picture and a type; otherwise the call does nothing.
	 */
	private void uploadCertificate(Uri uri) {
		if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null 
				&& certificateUri != null
				&& currentType != null){
			//证书类型和图片均未修改
			if( initCredentialsType != null
					&& initCertificateUri != null 
					&& currentType != null 
					&& certificateUri != null 
					&& initCertificateUri.toString().equals(certificateUri.toString())
					&& currentType == initCredentialsType){
				// The form is unchanged only if the URI strings are equal and the types are the
				// same constant. For example, after only a new type is picked the types differ, so
				// the upload goes ahead.
				toast(rootActivity, getString(R.string.update_certificate_string4));			
				return;
			}
			
			// A null bitmap here means no image part is attached, and only the param field is
			// sent.
			Bitmap bitmap = BitmapLoader.loadBitmap(rootActivity, uri.toString());
			// The signature MD5 travels in the request's code field together with the bean.
			String code = RootApplication.getSignatureMd5();
			CommonSender bean = new CommonSender();
			
			bean.setParam("userId", currentModel.id);
			// The type goes out as its getDescrible() text.
			bean.setParam("credentials", currentType.getDescrible());

			BeanLoginedRequest<CommonSender> beanRequest = new BeanLoginedRequest<CommonSender>(bean);
			beanRequest.code = code;
			String param = null;
			try {
				// If encoding fails, param stays null and a null value is put under param.
				param = URLEncoder.encode(beanRequest.toString(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			
			HashMap<String,String> params = new HashMap<String,String>();
			params.put("param", param);
			
			HashMap<String,UploadTypeStreamMatchs> bytes = new HashMap<String,UploadTypeStreamMatchs>();
			if(bitmap != null){
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				// The bitmap is compressed as JPEG at quality 85, but the part is labelled
				// image/png under the name credentials.png.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 85, baos);
				byte[] datas = baos.toByteArray();
				bytes.put("image_byte" , new UploadTypeStreamMatchs("image/png", "credentials.png", datas));
			}
			
			
			
			PictureUrlNetRecevier r = new PictureUrlNetRecevier();
			// This fragment is passed as the listener, so the reply arrives in onResponse below.
			r.netGetUploadAdvisorCredentials(rootActivity, beanRequest, this, bytes, params);
			
		}
	}
	
	
	@Override
	public <T> void onResponse(int tag,String url,T result) {
		// The base class handles the response first; only tag 102 with a PictureUrlNetRecevier is
		// handled here.
		super.onResponse(tag, url, result);
		
		if( tag == 102 && result!=null && result instanceof PictureUrlNetRecevier ){
			PictureUrlNetRecevier r = (PictureUrlNetRecevier) result;
			// If currentType or r.datas is null, no result is set and the screen stays open.
			if( currentType != null && r.datas != null){
				Intent data = new Intent();
				data.putExtra(UpdatePlannerCertificateFragment_result_type, currentType);
				data.putExtra(UpdatePlannerCertificateFragment_result_picurl, r.datas.imageUrl);
				rootActivity.setResult(Activity.RESULT_OK, data);
				rootActivity.finish();
			}
			
		}
	}
	

}
