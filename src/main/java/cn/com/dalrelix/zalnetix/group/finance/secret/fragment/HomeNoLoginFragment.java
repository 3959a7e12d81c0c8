/*
 * The signed-out home screen. It follows the same sequence as the signed-in home: inflate
 * frag_home_no_login, inject the views, set the title, and attach child fragments in one
 * transaction. It has no pull-to-refresh frame. The account slot gets
 * PlanHomeNoLoginFuctionFragment, and the client slot gets no child fragment. requiresLogin
 * reports false.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageAdvisorOrderFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageMaketIndexFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageMarketInfomationFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageProductFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.PlanHomeNoLoginFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 
 * <p>
 * 首页(未登录)
 * </p>
 */
public class HomeNoLoginFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	@ViewInject(viewId = R.id.home_accout)
	LinearLayout home_accout; // 账户
	@ViewInject(viewId = R.id.home_client)
	LinearLayout home_client; // 客户
	@ViewInject(viewId = R.id.home_product)
	LinearLayout home_product; // 产品
	@ViewInject(viewId = R.id.homet_play)
	LinearLayout homet_play; // 计划
	@ViewInject(viewId = R.id.homet_market_index)
	LinearLayout homet_market_index; // 大盘指数
	@ViewInject(viewId = R.id.homet_market_information)
	LinearLayout homet_market_information; // 市场资讯

	@ViewInject(viewId = R.id.title)
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_home_no_login, container, false);

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection must precede the title update, because the title field is only filled in by
		// this call.
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.nav_home));

		// 获取子FragmentManager管理者
		FragmentManager fm = getChildFragmentManager();
		// FragmentTransaction管理者 开始事务
		FragmentTransaction t = fm.beginTransaction();
		// Fragment替换
		t.replace(R.id.home_accout, new PlanHomeNoLoginFuctionFragment());
		// No replace targets home_client, so that slot shows only what frag_home_no_login itself
		// puts there. The other four slots get the same fragments as the signed-in home.
		t.replace(R.id.home_product, new HomePageProductFragment());
		t.replace(R.id.homet_play, new HomePageAdvisorOrderFragment());
		t.replace(R.id.homet_market_index, new HomePageMaketIndexFragment());
		t.replace(R.id.homet_market_information, new HomePageMarketInfomationFragment());
		// 提交事务
		t.commit();

	}

	/**
	 * The switch has only a default branch, so a click routed here changes nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Final and false, so this screen is reported as usable without signing in.
	 */
	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
