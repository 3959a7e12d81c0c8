/*
 * Uploads to one of two endpoints for a logged-in user through the inherited netHttpDialogUpload.
 * Each method encodes the BeanLoginedRequest and builds the URI with
 * ResultStatusHandler.createUri. It then passes the URI with its own request code and both maps,
 * uploadMap and pamarsMap, as given. Both uploads fill the same datas type, so a listener tells
 * them apart only by code.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

import com.android.volley.zalnetix.UploadTypeStreamMatchs;

import java.util.HashMap;

public class PictureUrlNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 5413036754089518899L;

	/**
	 * Same value as the update-check code in NewVersionNetRecevier.
	 */
	public static final transient int requestGetUploadUserImage = 101;

	/**
	 * Distinct from requestGetUploadUserImage, which lets a listener separate the credentials
	 * upload from the user-image upload.
	 */
	public static final transient int requestGetUploadAdvisorCredentials = 102;

	public PictureUrlNetRecevier$HeadRecever datas;

	public void netGetUploadUserImage(Context context, BeanLoginedRequest<CommonSender> request, ResponseListener responseListener, HashMap<String, UploadTypeStreamMatchs> uploadMap, HashMap<String, String> pamarsMap) {
		netHttpDialogUpload(requestGetUploadUserImage, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/CommonInfo/GetUploadHeaderPic", request.toEncodeRequest(), null), responseListener, uploadMap, pamarsMap);
	}

	/**
	 * Identical to netGetUploadUserImage apart from the request code and endpoint path; both maps
	 * are forwarded as passed in.
	 */
	public void netGetUploadAdvisorCredentials(Context context, BeanLoginedRequest<CommonSender> request, ResponseListener responseListener, HashMap<String, UploadTypeStreamMatchs> uploadMap, HashMap<String, String> pamarsMap) {
		netHttpDialogUpload(requestGetUploadAdvisorCredentials, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Users/GetUploadAdvisorCredentials", request.toEncodeRequest(), null), responseListener, uploadMap, pamarsMap);
	}

}
