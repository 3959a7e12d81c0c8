/*
 * Settings menu whose only active row opens a screen in the group host activity. onViewCreated
 * hides the system notice row and its divider each time the view is created. onClick first checks
 * getJoleControl() and its jole: while logged out any tap opens LoginActivity, and while logged in
 * only settingInformationLayout has an action.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class SystemSettingFragment extends GroupFinanceSecretFragment implements OnClickListener{
	@ViewInject(viewId = R.id.settingInformationLayout, click = true) RelativeLayout settingInformationLayout;
	@ViewInject(viewId = R.id.sysnoticeInformationLayout, click = true) RelativeLayout sysnoticeInformationLayout;
	@ViewInject(viewId = R.id.sysnoticeInformationLayout_line) View sysnoticeInformationLayout_line;
	@ViewInject(viewId = R.id.layout_exit, click = true) Button layout_exit;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		// Fields are bound on the inflated root here and again in onViewCreated with the same
		// view.
		View v = inflater.inflate(R.layout.person_fragment_setting, container, false);
		ViewInjector.getInstance().inject(this, v);
		return v;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ViewInjector.getInstance().inject(this, view);
		
		// Hidden after binding so both fields are set; nothing in this class makes them visible
		// again.
		sysnoticeInformationLayout_line.setVisibility(View.GONE);
		sysnoticeInformationLayout.setVisibility(View.GONE);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if(FinanceSecretApplication.getInstance2().getJoleControl() != null
				&& FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN){
			// Other ids, including layout_exit, fall to default and do nothing.
			switch (v.getId()) {
			case R.id.settingInformationLayout:
				Intent intent = new Intent(getActivity(), GroupFinanceSecretTopControlActivity.class);
				// Opens the host activity with 4 under the FRAGMENT_INDEX extra, started from
				// getActivity().
				intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 4);
				getActivity().startActivity(intent);
				break;
			default:
				break;
			}
		}else{
			Intent intent2 = new Intent(rootActivity, LoginActivity.class);
			startActivity(intent2);
		}
	}

	@Override
	public final boolean requiresLogin() {
		// Returning false lets the menu open without login, since onClick sends logged-out taps to
		// LoginActivity.
		return false;
	}
}
