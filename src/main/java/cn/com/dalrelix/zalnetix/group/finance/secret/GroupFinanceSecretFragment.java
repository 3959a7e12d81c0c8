/*
 * Base fragment that sends the user to LoginActivity when the subclass's requiresLogin returns
 * true and the application either has no login control or reports UNLOGIN. The check runs in
 * onViewCreated. The onAttach and onCreateView overrides only delegate.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;

public abstract class GroupFinanceSecretFragment extends FinanceSecretFragment{
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Runs before super.onViewCreated, so the fragment's view still finishes setting up after
		// LoginActivity has been started.
		if(requiresLogin()){
			//未登录 统一处理
			FinanceSecretApplication financeSecretApplication = GroupFinanceSecretApplication.getInstance2();
			// A missing JoleControlModel is handled the same way as the UNLOGIN jole.
			if(financeSecretApplication.getJoleControl()==null){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			} else if(GroupFinanceSecretApplication.getInstance2().
					getJoleControl().
					jole==JoleControlModel.Jole.UNLOGIN){
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				startActivity(intent);
			}
		}
        super.onViewCreated(view, savedInstanceState);
    }
	
	/**
	 * Each screen decides for itself; returning false skips the login check entirely.
	 */
	public abstract boolean requiresLogin();
}
