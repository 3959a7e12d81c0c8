/*
 * Checks the server for a newer APK and either hands the update details to a callback or clears
 * out a stale download. run builds a request from the user type, the "version" meta-data and the
 * signature MD5, fetches the JSON reply, URL-decodes it and compares the server and local version
 * numbers. An exception, a reply the status handler rejects, or a reply without data ends in an
 * UpdateApkFailedRootEvent. startDownload is the later step that queues the download. Both paths
 * build the target path with getDownloadDir and toFileName, so the clean-up and the download point
 * at the same file.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.os.Environment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UpdateApkEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkFailedRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier.APKUpdateRecever;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResultStatus;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.downloader.DownloaderRequest;
import cn.com.dalrelix.zalnetix.sdk.downloader.DownloaderService;
import cn.com.dalrelix.zalnetix.sdk.netstream.IoUtil;
import cn.com.dalrelix.zalnetix.sdk.netstream.NetStreamLoader;

import com.zalnetix.sdk.log.core.Logger;

import java.io.File;
import java.net.URI;

/**
 * update checker
 */
public class ApkUpdateChecker implements Runnable{
	
	@Override
	public void run() {
		UpdateCallback callback = new UpdateHasRootCallback(this);
		// Stays null if an exception happens before the URI is built, which is why the failure
		// event below falls back to an empty string.
		URI uri = null;
	    String errorMessage = null;
		try {
			String registerType = CommonHelper.getRegisterTypeDescrible();
			// The integer meta-data value becomes a float so it can be compared with the server's
			// versionNo further down.
			float curVersionNo = Integer.valueOf(CommonHelper.getMetaDataInt("version", FinanceSecretApplication.getInstance())).floatValue();
			String code = RootApplication.getSignatureMd5();
			CommonSender requestBeanData = new CommonSender();
			requestBeanData.setParam("userType", registerType);
			requestBeanData.setParam("versionNo", curVersionNo);
			BeanRequest requestBean = new BeanRequest(requestBeanData);
			  requestBean.code = code;
			uri = ResultStatusHandler.createUri("http", "www.api.example/cmwebapi", -1, "/api/CheckVersion/GetCheckVersionUpdate", requestBean.toEncodeRequest(), null);
			NetStreamLoader loader = new NetStreamLoader(RootApplication.getInstance());
			String json = IoUtil.readString(loader.load(uri.toString(), null), "UTF-8");  
			json = ResultStatusHandler.urlDecode(json, "UTF-8");
			
			APKUpdateNetRecevier pBaseByJsonBeanRecevier = GsonFactory.createGson().fromJson(json, APKUpdateNetRecevier.class);
			// errorMsg goes through a StringBuilder, so a null message becomes the text "null". A
			// missing check flag counts as false. If the handler rejects the reply, or datas is
			// null, control falls through to the failure event.
			if (ResultStatusHandler.handleResult(RootApplication.getInstance(), new ResultStatus(pBaseByJsonBeanRecevier.status, new StringBuilder().append(pBaseByJsonBeanRecevier.errorMsg).toString(), 
					pBaseByJsonBeanRecevier.check == null ? false : pBaseByJsonBeanRecevier.check), true)
					&& pBaseByJsonBeanRecevier.datas != null){
				APKUpdateNetRecevier.APKUpdateRecever apkUpdateRecever = pBaseByJsonBeanRecevier.datas;
				if (apkUpdateRecever != null) {
					// Keeps only the last path segment of the server's name and then makes sure it
					// ends in ".apk". For example, "dl/app" becomes "app" and then "app.apk". The
					// cleaned name is written back so startDownload later resolves the same file.
					String apkName = toFileName(apkUpdateRecever.apkName);
					if (apkName != null && !apkName.endsWith(".apk")) {
						apkName = new StringBuilder().append(apkName).append(".apk").toString();
					}
					apkUpdateRecever.apkName = apkName;
					String apkMD5Code = apkUpdateRecever.apkMd5;
					// no newer version on the server: drop any earlier download
					if (curVersionNo >= apkUpdateRecever.versionNo) {
						FinanceSecretApplication instance = FinanceSecretApplication.getInstance2();
						String url = apkUpdateRecever.apkUrl;
						if (url == null) {
							new Exception("\u66f4\u65b0URL\u7684\u5185\u5bb9\u4e3anull\uff0c\u8bf7\u4e3b\u610f").printStackTrace();
							return;
						}
						String downloadDir = getDownloadDir();
						String fileName = apkUpdateRecever.apkName;
						try {
							File file = new File(downloadDir + File.separator + fileName);
							// A failed delete is ignored on purpose. The downloader's own record
							// is still cleared on the next lines.
							if (file.exists() && file.isFile()) {
								file.delete();
							}
						} catch (Exception e) {
						}
						String userType = CommonHelper.getRegisterTypeDescrible();
						DownloaderRequest request = new DownloaderRequest(instance, userType, url, downloadDir, fileName, 
								 apkUpdateRecever.apkMd5, apkUpdateRecever.versionNo);
						DownloaderService.cleanDownloaderContent(request);
						return;
					}else{
						if(callback != null){
							// The update text is stored before the callback runs, so code reached
							// from onUpdateInfo can read it under "update_control_content".
							FinanceSecretApplication.getInstance2().getAppHelper().put("update_control_content", apkUpdateRecever.updateContent);
							callback.onUpdateInfo(apkUpdateRecever);
						}
						return;
					}
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
			Logger.getLogger(ApkUpdateChecker.class).error(t.getMessage(), t);
			errorMessage = t.getMessage();
		}
		// Also reached on a normal rejection, where errorMessage is still null.
		String url = uri == null ? "" : uri.toString();
		FinanceSecretApplication.getInstance().postEvent(new UpdateApkFailedRootEvent(ApkUpdateChecker.class.getCanonicalName(), url, errorMessage));
	}

	/**
	 * Starts downloading the update if the downloader allows it.
	 * @param apkUpdateRecever
	 */
	public static void startDownload(APKUpdateNetRecevier.APKUpdateRecever apkUpdateRecever){
		try {
			FinanceSecretApplication instance = FinanceSecretApplication.getInstance2();
			String url = apkUpdateRecever.apkUrl;
			String downloadDir = getDownloadDir();
			String fileName = toFileName(apkUpdateRecever.apkName);
			apkUpdateRecever.apkName = fileName;
			String userType = CommonHelper.getRegisterTypeDescrible();
			DownloaderRequest request = new DownloaderRequest(instance, userType, url, downloadDir, fileName, 
					 apkUpdateRecever.apkMd5, apkUpdateRecever.versionNo);
			// Nothing is started or saved unless the downloader accepts the request. The saved
			// entity has isTips set to true and holds the name, URL and version of the queued APK.
			if(DownloaderService.isAllowedStartDownloader(request)){
				DownloaderService.startDownloader(request);
				UpdateApkEntity updateApkEntity = new UpdateApkEntity();
				updateApkEntity.apkName = apkUpdateRecever.apkName;
				updateApkEntity.isTips = true;
				updateApkEntity.apkUrl = apkUpdateRecever.apkUrl;
				updateApkEntity.versionNo = apkUpdateRecever.versionNo;
				UpdateApkEntity.saveUpdateApkEntity(updateApkEntity);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.getLogger(ApkUpdateChecker.class).error(e.getMessage(), e);
			String errorMessage = e.getMessage();
			// Reports the APK URL rather than the check URI, so listeners can tell a failed
			// download from a failed check.
			FinanceSecretApplication.getInstance().postEvent(new UpdateApkFailedRootEvent(ApkUpdateChecker.class.getCanonicalName(), apkUpdateRecever.apkUrl, errorMessage));
		}
	}

	private static String toFileName(String name) {
		// File.getName drops any directory part, so a name containing separators cannot place the
		// file outside the download directory.
		return name == null ? null : new File(name).getName();
	}

	/**
	 * Joins the external storage root with the "com.zalnetix.sdk.log.path" system property, which
	 * defaults to "SLog". A trailing separator on the root and a leading separator on the property
	 * are each removed once. For example, "/sdcard/" and "/SLog" give "/sdcard/SLog".
	 */
	public static String getDownloadDir() {
		final String defDownloadDir = Environment.getExternalStorageDirectory().getAbsolutePath();
		final String path = System.getProperty("com.zalnetix.sdk.log.path", "SLog");
		String downloadDir = defDownloadDir;
		if(defDownloadDir != null && !"".equals(defDownloadDir) && (defDownloadDir != null && !"".equals(defDownloadDir) && defDownloadDir.endsWith(File.separator)))
			downloadDir = defDownloadDir.substring(0, defDownloadDir.length() -1);
		String path2 = path;
		if(path != null && !"".equals(path) && (path != null && !"".equals(path) && path.startsWith(File.separator)))
			path2 = path.substring(1);
		downloadDir = downloadDir + File.separator + path2;
		return downloadDir;
	}
}
