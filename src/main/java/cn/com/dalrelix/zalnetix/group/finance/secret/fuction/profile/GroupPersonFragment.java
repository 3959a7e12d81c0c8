/*
 * Shows the profile screen: the title is read from a string resource, and the body is a
 * PersonFragment placed in a child container once the host activity is created. Clicks on the
 * return row and the "more" row first pass a login check, and an unlogged user is sent to
 * LoginActivity instead. Otherwise the return row finishes the host activity, and the more row
 * opens the top control activity on fragment index 9.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.profile.PersonFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 客户端运营者信息组fragment
 */
public class GroupPersonFragment extends GroupFinanceSecretFragment implements
		OnClickListener {

	/**
	 * Marked for click registration by the injector; the click is handled by this fragment's
	 * onClick.
	 */
	@ViewInject(click = true, viewId = R.id.profole_return)
	LinearLayout profole_return;

	@ViewInject(click = true, viewId = R.id.layout_userinfo_moreLayout)
	RelativeLayout layout_userinfo_moreLayout;

	@ViewInject(viewId = R.id.title)
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_person_info_group,
				container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection has to run here, after the view is inflated and before the title is used,
		// because the annotated fields stay null until then.
		ViewInjector.getInstance().inject(this, view);
		String data = RootApplication.getInstance().getResources().getString(R.string.personInfoData);
		title.setText(data);
	}

	@Override
	public void onClick(View v) {

		// The check runs before the id switch, so with no login control or an UNLOGIN role no case
		// below runs for any view.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null
				|| FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN) {
			Intent intent = new Intent(rootActivity, LoginActivity.class);
			startActivity(intent);
			return;
		}
		switch (v.getId()) {
		case R.id.profole_return :
			rootActivity.finish();
			break;
		case R.id.layout_userinfo_moreLayout : {
			Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			// The index selects which screen the top control activity shows, and the key is passed
			// as a literal string.
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 9);
			startActivity(intent);
			break;
		}
		default :
			break;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try{
		// The child fragment manager ties PersonFragment to this fragment's lifecycle, and replace
		// swaps out any fragment already in the container rather than stacking another copy.
		FragmentTransaction ft = getChildFragmentManager()
				.beginTransaction();
		ft.replace(R.id.cfonpls_fpinfoLayout, new PersonFragment());
		ft.commit();
		}catch(Exception ex){
			
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}

}
