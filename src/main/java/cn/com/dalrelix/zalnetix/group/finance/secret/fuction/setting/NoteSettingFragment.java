/*
 * Lets the user edit one note value. The content field starts with the text passed in the fragment
 * arguments. When the user taps the return control or the fragment pauses, the current text goes
 * back to the caller as the host activity's result, under the NoteSettingFragment_Result extra,
 * and the activity finishes.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class NoteSettingFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	/**
	 * Argument key for the starting text; onViewCreated reads it through getArguments(), so the
	 * fragment must be created with an arguments Bundle.
	 */
	public static final String NoteSettingFragment_init_Optional = "NoteSettingFragment_init_Optional";
	public static final String NoteSettingFragment_Result = "NoteSettingFragment_Result";
	
	@ViewInject(viewId = R.id.profole_return)
	LinearLayout profole_return ;//返回控件
	
	@ViewInject(viewId = R.id.title)
	TextView title ;
	
	@ViewInject(viewId = R.id.content)
	EditText content;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.finance_secret_setting_note, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fields marked with ViewInject are filled by this call, so title, content and
		// profole_return stay null until it has run.
		ViewInjector.getInstance().inject(this, view);
		title.setText(getString(R.string.finance_setting_1));
		
		profole_return.setOnClickListener(this);
		
		//初始化
		String initValue = getArguments().getString(NoteSettingFragment_init_Optional);
		if(initValue != null && !"".equals(initValue)){
			content.setText(initValue);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.profole_return:
			returnResult();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();	
		// Because onPause also calls returnResult, every way of leaving the screen delivers the
		// current text, not only the return control.
		returnResult();
	}

	/**
	 * 结束当前页面，结果通过intent传回
	 */
	private void returnResult(){
		//设置返回结果
		Intent intent = new Intent();
		// String concatenation turns a null Editable into the text "null", which the next line
		// maps back to an empty string.
		String result = content.getText()+"";
		intent.putExtra(NoteSettingFragment_Result, result == null || result.equals("null") ? "" : result);
		rootActivity.setResult(Activity.RESULT_OK, intent);
		
		rootActivity.finish();
	}
	
	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
