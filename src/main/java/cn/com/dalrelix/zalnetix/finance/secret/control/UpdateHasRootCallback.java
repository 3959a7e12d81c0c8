/*
 * Turns the details that ApkUpdateChecker.run reports for a newer version into an
 * UpdateApkHasRootEvent posted on the application. The event is tagged with the checker's
 * canonical class name, and the receiver object is forwarded as is.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkHasRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier;

final class UpdateHasRootCallback implements UpdateCallback {
	
	final ApkUpdateChecker owner;
	
	UpdateHasRootCallback(ApkUpdateChecker owner){
		this.owner = owner;
	}

	@Override
	public final void onUpdateInfo(final APKUpdateNetRecevier.APKUpdateRecever apkUpdateRecever) {
		FinanceSecretApplication.getInstance().postEvent(new UpdateApkHasRootEvent(ApkUpdateChecker.class.getCanonicalName(), apkUpdateRecever));
	}
}
