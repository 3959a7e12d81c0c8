/*
 * The signed-in home screen. It inflates frag_home and injects the annotated views once the view
 * exists. It then sets the title and configures the pull-to-refresh frame with a
 * HomeRefreshHandler bound to this fragment. Finally it fills six LinearLayout slots with child
 * fragments in a single child transaction. requiresLogin reports true, unlike the signed-out
 * variant.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageAdvisorOrderFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageMaketIndexFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageMarketInfomationFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage.HomePageProductFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.PlanHomeClientFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.PlanHomeFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

/**
 * 
 * <p>
 * 首页
 * </p>
 */
public class HomeFragment extends GroupFinanceSecretFragment {

	/**
	 * Pull-to-refresh container around the home content; its handler is created with a reference
	 * to this fragment.
	 */
	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout rotate_header_list_view_frame;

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
	@ViewInject(viewId = R.id.mScrollView)
	ScrollView mScrollView; // ScrollView

	@ViewInject(viewId = R.id.title)
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_home, container, false);

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The annotated fields hold their views only after this call, so the title and refresh
		// frame below must come after it.
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.nav_home));

		// Ties the header's remembered last-update time to this fragment object.
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		// A horizontal drag inside the frame does not start a pull-to-refresh, so horizontal
		// gestures in child content are left alone.
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new HomeRefreshHandler(this));
		// 获取子FragmentManager管理者
		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		// Fragment替换
		t.replace(R.id.home_accout, new PlanHomeFuctionFragment());
		// All replacements are queued in one transaction and attach together on commit. Each
		// target id is resolved inside this fragment's view when the transaction runs. Because
		// onViewCreated runs again whenever the view is rebuilt, replace swaps out any child left
		// in a slot instead of stacking a second one.
		t.replace(R.id.home_client, new PlanHomeClientFragment());
		t.replace(R.id.home_product, new HomePageProductFragment());
		t.replace(R.id.homet_play, new HomePageAdvisorOrderFragment());
		t.replace(R.id.homet_market_index, new HomePageMaketIndexFragment());
		t.replace(R.id.homet_market_information, new HomePageMarketInfomationFragment());
		// 提交事务
		t.commit();

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Final, so subclasses cannot change this screen's login requirement.
	 */
	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
