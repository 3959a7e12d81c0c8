/*
 * Holds the reply of an update check that needs no login: datas carries one nested record with a
 * float version number and the apk URL, MD5, name and update text as strings.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

public class APKUpdateNetRecevier extends AbstractUnLoginNetRecevier {

	private static final long serialVersionUID = 5413036754089518899L;
	
	public APKUpdateRecever datas;

	public static class APKUpdateRecever {

		public float versionNo;
		public String apkUrl;
		public String apkMd5;
		public String apkName;
		public String updateContent;

	}

}
