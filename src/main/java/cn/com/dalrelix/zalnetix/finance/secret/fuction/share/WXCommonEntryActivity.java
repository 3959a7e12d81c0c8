/*
 * Receives WeChat's callbacks through the IWXAPI the subclass supplies. onCreate builds the result
 * screen before handling the launching intent, and onNewIntent handles any later intent the same
 * way. A request goes to doWxForUs and closes the entry at once. A share response stays on screen
 * as an image and a text until the back button calls doReturnAction and finishes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

/**
 * Entry WeChat opens: a request from WeChat goes to doWxForUs, the answer to a share is shown
 * with a button back to the app.
 */
public abstract class WXCommonEntryActivity extends Activity implements View.OnClickListener, IWXAPIEventHandler {

	private IWXAPI api;
	private ImageView resultImage;
	private TextView resultText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuction_share_share);
		resultImage = (ImageView) findViewById(R.id.shareResultImage);
		resultText = (TextView) findViewById(R.id.shareResultText);
		findViewById(R.id.shareResultBack).setOnClickListener(this);
		// handleIntent can call onResp straight away, and onResp writes to resultImage and
		// resultText, so the views must be found before this point.
		api = getIWXAPI();
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current when this running activity receives a later callback
		// instead of being created again.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		doWxForUs(req);
		finish();
	}

	/**
	 * Error codes as WeChat gives them: 0 sent, -2 cancelled by the user, -4 refused, -5 not
	 * supported by this WeChat.
	 */
	@Override
	public void onResp(BaseResp resp) {
		int textId;
		switch (resp.errCode) {
		case 0:
			textId = R.string.sharewechat_success;
			break;
		case -2:
			textId = R.string.sharewechat_cancel;
			break;
		case -4:
			textId = R.string.sharewechat_deny;
			break;
		case -5:
			textId = R.string.sharewechat_nosupport;
			break;
		default:
			textId = R.string.sharewechat_unkonwn;
			break;
		}
		// Only code 0 gets the success image; cancel, refusal, no support and any unknown code all
		// show the failure image.
		resultImage.setImageResource(resp.errCode == 0 ? R.drawable.fuction_share_success : R.drawable.fuction_share_failed);
		resultText.setText(textId);
	}

	/**
	 * The back button: returns to the app and closes this entry.
	 */
	@Override
	public void onClick(View v) {
		doReturnAction();
		finish();
	}

	/**
	 * Handles a request WeChat sends to the app.
	 */
	public abstract void doWxForUs(BaseReq req);

	public abstract IWXAPI getIWXAPI();

	/**
	 * Opens the app's screen to come back to.
	 */
	protected abstract void doReturnAction();
}
