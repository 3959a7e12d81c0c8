/*
 * Adapts the shared WeChat entry screen to this app. It supplies a WeChat API object built with
 * the application's wxAppId, opens the guide activity for requests passed to doWxForUs, and opens
 * the tab activity as the return action.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.wxapi;

import android.content.Intent;
import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.share.WXCommonEntryActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretGuideActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends WXCommonEntryActivity implements View.OnClickListener, IWXAPIEventHandler{

	@Override
	public void doWxForUs(BaseReq req) {
		try {
			Intent intent = new Intent(WXEntryActivity.this,GroupFinanceSecretGuideActivity.class);
			// FLAG_ACTIVITY_NEW_TASK lets the guide activity start in a new task, and any
			// exception from starting it is caught and ignored.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.startActivity(intent);
		} catch (Exception e) {
		}
	}


	@Override
	public IWXAPI getIWXAPI() {
		// Builds a new IWXAPI on every call instead of keeping one.
		return WXAPIFactory.createWXAPI(this,GroupFinanceSecretApplication.getInstance3().wxAppId,false);
	}

	@Override
	protected void doReturnAction() {
		startActivity(new Intent(WXEntryActivity.this, GroupFinanceSecretTabActivity.class));
	}
}
