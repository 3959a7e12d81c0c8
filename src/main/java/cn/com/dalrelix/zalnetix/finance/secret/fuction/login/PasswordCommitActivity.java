/*
 * Second registration screen: receives the mobile number and auth code from RegisterActivity,
 * collects a password twice, and sends number, code, SHA-1 hex of the password and the register
 * type to netGetRegister. The activity is passed as callback, so a status-100 response arrives in
 * onResponse, which opens LoginActivity with the number, code, typed password and register type.
 * The incoming LoginTransmission must be present before any click, since both paths read
 * comeEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.trans.LoginTransmission;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;

import java.util.ArrayList;
import java.util.List;

public class PasswordCommitActivity extends FinanceSecretActivity implements OnClickListener
{
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "password_submit")
	Button password_submit;

	@ViewInject(fieldName = "password")
	EditText password;
	@ViewInject(fieldName = "password_again")
	EditText password_again;

	/**
	 * Intent extra key; RegisterActivity stores its LoginTransmission under it.
	 */
	public static final String PasswordCommit_Condition = "PasswordCommitActivity_Condition";
	LoginTransmission comeEntity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, as Android rejects it once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		final View inflate = getLayoutInflater().inflate(R.layout.fuction_login_password, null);
		setContentView(inflate);
		// Fields marked @ViewInject are null until this call fills them from the inflated view, so
		// listeners are attached only afterwards.
		ViewInjector.getInstance().injectWithClass(this, inflate, R.id.class);

		comeEntity = (LoginTransmission) getIntent().getSerializableExtra(PasswordCommit_Condition);
		// Without the extra the screen fails at once instead of later sending a request with no
		// number or code.
		if (comeEntity == null)
		{
			throw new NullPointerException("comeEntity is not allowed to be null");
		}

		title.setText(RootApplication.getInstance().getResources().getString(R.string.register_confirm));

		profole_return.setOnClickListener(this);
		password_submit.setOnClickListener(this);

	}

	@Override
	public void onClick(View v)
	{
		int id = v.getId();
		if (id == R.id.profole_return)
		{
			finish();

		}
		else if (id == R.id.password_submit)
		{
			// Both fields must be non-empty; verifyAll checks the list and nothing is sent unless
			// it returns true.
			List<VerifyModel> verifyItems = new ArrayList<VerifyModel>();
			verifyItems.add(new VerifyModel(password, getString(R.string.login_password_cannot_be_empty), VerifyType.Null));
			verifyItems.add(new VerifyModel(password_again, "请填写确认密码！", VerifyType.Null));

			if (VerifyUtils.verifyAll(rootActivity, verifyItems))
			{
				// Prefixing an empty string turns each Editable into a String, so contents rather
				// than objects are compared.
				if (("" + password.getText()).equals("" + password_again.getText()))
				{
					String code = RootApplication.getSignatureMd5();

					String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();
					CommonSender sender = new CommonSender();
					sender.setParam("mobileNumber", comeEntity.mobileNumber);
					sender.setParam("authCode", comeEntity.authCode);
					sender.setParam("password", DigestUtil.sha1Hex(("" + password.getText())));
					sender.setParam("registerType", registerTypeDescrible);

					BeanRequest<Object> bean = new BeanRequest<Object>(sender);
					// code carries the value of RootApplication.getSignatureMd5() with the
					// request.
					bean.code = code.toString();

					new EmptyCommonUnLoginNetRecevier().netGetRegister(rootActivity, bean, this);
				}
				else
				{
					toast(rootActivity, getString(R.string.toast_new_password_fail));
				}
			}
		}
	}

	@Override
	public <T> void onResponse(int statusCode, String message, T result)
	{
		switch (statusCode)
		{
		// Only a status-100 result of type EmptyCommonUnLoginNetRecevier leads on; other statuses
		// are dropped here.
		case 100:

			if (result instanceof EmptyCommonUnLoginNetRecevier)
			{
				if (statusCode == 100)
				{
					String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();
					LoginTransmission loginTransmission = new LoginTransmission();
					loginTransmission.authCode = comeEntity.authCode;
					// LoginActivity gets the password as typed, not the digest that was sent.
					loginTransmission.password = "" + password.getText();
					loginTransmission.mobileNumber = comeEntity.mobileNumber;
					loginTransmission.registerType = registerTypeDescrible;
					Intent intent = new Intent(rootActivity, LoginActivity.class);
					intent.putExtra(LoginActivity.Login_Optional_Condition, loginTransmission);
					startActivity(intent);
				}

			}
			break;
		default:
			break;
		}
	}

}
