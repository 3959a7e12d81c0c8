/*
 * Shows a home page for visitors who are not logged in, where a tap on any of the clickable tiles
 * leads to the login screen. onCreateView inflates the page, onViewCreated binds the annotated
 * fields and hides the two image views, and onClick checks the application's role control before
 * starting LoginActivity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class PlanHomeNoLoginFuctionFragment extends GroupFinanceSecretFragment implements OnClickListener {
	/**
	 * The four frame layouts marked click = true all share the one onClick below, which does not
	 * tell them apart by id.
	 */
	@ViewInject(viewId = R.id.layout_product ,click = true)
	FrameLayout layout_product;
	@ViewInject(viewId = R.id.img_product)
	ImageView img_product;
	
	@ViewInject(viewId = R.id.layout_property ,click = true)
	FrameLayout layout_property;
	@ViewInject(viewId = R.id.layout_schedule ,click = true)
	FrameLayout layout_schedule;
	@ViewInject(viewId = R.id.layout_calc ,click = true)
	FrameLayout layout_calc;
	@ViewInject(viewId = R.id.img_schdule)
	ImageView img_schdule;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.plan_home_nologin_page1, container , false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The annotated fields are only assigned by this inject call, so it must run before
		// img_product and img_schdule are touched on the next lines.
		ViewInjector.getInstance().inject(this,view );
		// INVISIBLE hides the images but keeps their space in the layout, unlike GONE.
		img_product.setVisibility(View.INVISIBLE);
		img_schdule.setVisibility(View.INVISIBLE);
	}
	@Override
	public final boolean requiresLogin() {
		return false;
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
		// Login opens when there is no role control object at all or its role is UNLOGIN; for any
		// other role the tap does nothing.
		if(FinanceSecretApplication.getInstance2().getJoleControl()==null || FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN){
			startActivity(new Intent(rootActivity, LoginActivity.class));
		}
	}
}
