/*
 * Row holder for SelectHotBankAdapter, where ViewInjector fills bankView by the id name bank.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

public final class HotBankHolder {
 
	@ViewInject(fieldName = "bank")
	public TextView bankView;
	
}
