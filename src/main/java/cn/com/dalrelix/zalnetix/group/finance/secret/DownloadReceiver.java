/*
 * Handles download status broadcasts, acting only when the request parameter extra equals the
 * value from CommonHelper.getRegisterTypeDescrible(). The "status" extra selects the step: 0
 * start, 1 progress, 2 complete, 3 failed. Each step drives the shared downloadNotifier held by
 * the application. Completion also posts an UpdateApkSuccessRootEvent with the URL and save path.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.dalrelix.zalnetix.finance.secret.control.ApkUpdateChecker;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkSuccessRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.downloader.DownloaderService;

import com.zalnetix.sdk.log.core.Logger;

import java.io.File;

/**
 * 下载广播接收处理
 */
final class DownloadReceiver extends BroadcastReceiver {

	final GroupFinanceSecretApplication application;
	
	DownloadReceiver(GroupFinanceSecretApplication application) {
		super();
		this.application = application;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();
		String param = intent.getStringExtra("action.request.downloader.param");
		if(param!=null){
			// A null register type, or a parameter that differs from it, makes the broadcast be
			// ignored.
			if (!(registerTypeDescrible == null || !registerTypeDescrible.equals(param))) {
				String action = intent.getAction();
				if (DownloaderService.getActionBroadcast().equals(action)) {
					int statusExtra = intent.getIntExtra("status", -1);
					if (statusExtra == -1) {
						// -1 is the default returned when the broadcast carries no "status" extra.
						throw new IllegalAccessError("此处代码永远不可接近");
					} else if (statusExtra == 2) {
						// 下载完成
						String downloaderUrl = intent.getStringExtra("downloader_url");
						String savePath = intent.getStringExtra("downloader_save_path");
						application.downloadNotifier.showDownloadComplete();
						// The notification is cancelled right after the completion message is
						// shown, using the notifier's own id.
						application.downloadNotifier.notificationManager.cancel(application.downloadNotifier.notificationId);
						GroupFinanceSecretApplication.postEvent(new UpdateApkSuccessRootEvent(GroupFinanceSecretApplication.class.getCanonicalName(), downloaderUrl, savePath));
					} else if (statusExtra == 3) {
						// 下载失败
						String downloaderUrl = intent.getStringExtra("downloader_url");
						application.downloadNotifier.showDownloadFailed();
						String savePath = intent.getStringExtra("downloader_save_path");
						String errorInfo = intent.getStringExtra("downloader_error_info");
						Logger.getLogger(getClass()).log(errorInfo);
						try {
							// Only a file in the update download folder is deleted; a path from elsewhere is left.
							File saved = new File(savePath);
							// Canonical paths resolve "..", so a path like downloadDir/../x does
							// not match the download folder.
							if (saved.getCanonicalFile().getParentFile().equals(new File(ApkUpdateChecker.getDownloadDir()).getCanonicalFile())) {
								saved.delete();
							}
						} catch (Exception ex) {
							// A null save path or a path with no parent throws inside the try, and
							// the exception is only printed.
							ex.printStackTrace();
						}
					} else if (statusExtra == 1) {
						// 下载中
						String downloaderUrl = intent.getStringExtra("downloader_url");
						Long currentsize = intent.getLongExtra("currentsize", 0);
						Long totalsize = intent.getLongExtra("totalsize", 100L);
						// Reports 100 when more bytes arrive than the total declares, including a
						// total of 0.
						if(currentsize>totalsize){
							application.downloadNotifier.showDownloadProgress(100);
						}else{
							// With 512 of 2048 bytes the ratio is 0.25, giving 25 percent; 0 of 0
							// gives NaN, which intValue turns into 0.
							float apk = currentsize.floatValue() / totalsize.floatValue();
							int percent = Float.valueOf(apk * 100).intValue();
							if (percent <= 0) {
								percent = 0;
							}
							if(percent >=100){
								percent =100;
							}
							application.downloadNotifier.showDownloadProgress(percent);
						}
					} else if (statusExtra == 0) {
						// 开始下载
						String downloaderUrl = intent.getStringExtra("downloader_url");
						application.downloadNotifier.showDownloadStarted();
					}
				}
			}
		}
		
	}
	
}
