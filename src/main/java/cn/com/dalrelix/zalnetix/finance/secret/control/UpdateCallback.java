/*
 * Package-private hook through which ApkUpdateChecker.run reports newer-version update details.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier;

interface UpdateCallback {

	public void onUpdateInfo(APKUpdateNetRecevier.APKUpdateRecever recever);
}
