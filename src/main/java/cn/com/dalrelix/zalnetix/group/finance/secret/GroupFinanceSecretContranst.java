/*
 * Shared constants: seven fixed RGB chart colours and the Operation modes ADD, UPDATE and VIEW.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import android.graphics.Color;

public final class GroupFinanceSecretContranst {
	// 自定义颜色
	public static final int[] chartColors = new int[]{
		Color.rgb(217,80,138),
		Color.rgb(254,149,7),
		Color.rgb(73,118,237),
		Color.rgb(106,167,134),
		Color.rgb(97,202,100),
		Color.rgb(97,191,252),
		Color.rgb(255,116,1)
	};
	
	public static enum Operation {
		ADD, UPDATE, VIEW
	}
}
