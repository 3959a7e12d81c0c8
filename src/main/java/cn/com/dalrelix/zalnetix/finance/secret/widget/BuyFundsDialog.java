/*
 * A cancellable dialog that shows a message and asks for an amount, then submits a fund purchase
 * for the current user. A tap on the confirm button builds a CommonSender parameter map, wraps it
 * in a BeanLoginedRequest carrying the app signature, and hands it to BuyFundsProductNetRecevier
 * with this dialog as listener. The network results then come back through the ResponseListener
 * methods below. The confirm button is disabled while a request is in flight and re-enabled on a
 * failed check or an error. The caller's SelectionCallback learns the outcome through
 * onConfirm(true) or onConfirm(false).
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BuyFundsProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import com.android.volley.VolleyError;

public class BuyFundsDialog extends Dialog implements View.OnClickListener,
ResponseListener {

	/**
	 * Kept for the soft-input service lookup and as the context passed to the network receiver;
	 * only the full constructor sets it.
	 */
	private Context context;
	private TextView messageText;
	private EditText inputEdit;
	private Button sureButton, cancelButton;
	private String message;
	private SelectionCallback callback;
	private Long clientId;
	private String productName;
	private String fundId;

	/**
	 * Leaves context, message, callback and the ids null, so a dialog built this way fails on the
	 * first button tap or response.
	 */
	public BuyFundsDialog(Context context) {
		super(context);
	}

	public BuyFundsDialog(Context context,int theme,Long clientId,String productName,String message,String fundId,SelectionCallback callback){
		super(context,theme);
		this.context = context;
		this.clientId = clientId;
		this.productName = productName;
		this.fundId = fundId;
		this.message = message;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The cancel flags are set before super.onCreate, so a back press or an outside touch
		// closes the dialog without a callback.
		super.setCancelable(true);
		super.setCanceledOnTouchOutside(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_buy_product);
		
		messageText = (TextView) findViewById(R.id.commen_dialog_text);
		inputEdit = (EditText) findViewById(R.id.commen_dialog_edit);
		sureButton = (Button) findViewById(R.id.commen_dialog_btn_sure);
		cancelButton = (Button) findViewById(R.id.commen_dialog_btn_cacle);
		sureButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		messageText.setText(message);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id ==  R.id.commen_dialog_btn_sure) {
			String hold = inputEdit.getText().toString().trim();
			// A blank or whitespace-only amount is ignored, and the button stays enabled so the
			// user can retry.
			if(FormatUtils.isNotEmpty(hold)){
				// Disabled first so that repeated taps cannot send duplicate purchase requests
				// while one is pending.
				sureButton.setEnabled(false);
				UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
				if (user != null) {
					Long userId = user.getId();
					CurrentPlatformModel currentPlatform = FinanceSecretApplication.getInstance2().getCurrentPlatform();
					String registerType = CommonHelper.getRegisterTypeDescrible();
					CommonSender commonSender = new CommonSender();
					// For FinancialPlanner, userId is the logged-in user and clientId is the
					// client the dialog was opened for. For FinancialRequirePerson, both keys
					// carry clientId. On any other platform neither key is set.
					if (currentPlatform == CurrentPlatformModel.FinancialPlanner) {
						commonSender.setParam("userId", userId);
						commonSender.setParam("clientId", clientId);
					} else if (currentPlatform == CurrentPlatformModel.FinancialRequirePerson) {
						commonSender.setParam("userId", clientId);
						commonSender.setParam("clientId", clientId);
					}
					commonSender.setParam("userType", registerType);
					commonSender.setParam("fundId", fundId);
					// The trimmed input is sent as a string, unparsed.
					commonSender.setParam("count", hold);
					String signatureMd5 = RootApplication.getSignatureMd5();
					BeanLoginedRequest<CommonSender> loginedRequest = new BeanLoginedRequest<CommonSender>(commonSender);
					// The signature digest goes in the request's code field instead of the
					// parameter map.
					loginedRequest.code = signatureMd5;
					BuyFundsProductNetRecevier recevier = new BuyFundsProductNetRecevier();
					recevier.netGetAddAccountFund(context, loginedRequest, this);
				}
			}
		}else if(id == R.id.commen_dialog_btn_cacle){
			InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput toggles the keyboard rather than forcing it hidden, and it runs
			// before dismiss.
			im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			dismiss();
		}
	}

	@Override
	public void onCancelResponse(int targetCode, String serviceMap) {
	}

	@Override
	public <T> void onResponse(int targetCode, String serviceMap, T data) {
		// Acts only when the code is 407 and the payload is the receiver type. Any other success
		// response is ignored, which leaves the button disabled.
		if(targetCode == 407 && data instanceof BuyFundsProductNetRecevier){
			// The callback is told of success before the dialog closes.
			callback.onConfirm(true);
			InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			dismiss();
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int targetCode, int code,
			String serviceMap, T data) {
		// Re-enabled for every target code so the user can correct the amount and resubmit.
		sureButton.setEnabled(true);
	}

	@Override
	public void onErrorResponse(int targetCode, String serviceMap,
			VolleyError evError) {
		// Errors for other target codes leave both the callback and the button untouched.
		if(targetCode == 407){
			callback.onConfirm(false);
			sureButton.setEnabled(true);
		}
	}

}
