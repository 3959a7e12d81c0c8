/*
 * Hosts the alert settings screen, with a client-alert tab and a product-alert tab that share one
 * container. onViewCreated marks the first tab and places a FuctionWarnSetClinetFragment in
 * layout_accout_set. Each tab tap moves the underline with selectTab, swaps the two label colours
 * and replaces the container with a new child, so switching tabs rebuilds their content. The back
 * button finishes the activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 系统预警设置 列表
 */
public class FuctionWarnSetFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	@ViewInject(viewId = R.id.profole_return)
	LinearLayout profole_return;
	@ViewInject(viewId = R.id.title)
	TextView title;
	@ViewInject(viewId = R.id.layout_accout_set)
	LinearLayout layout_accout_set;

	@ViewInject(viewId = R.id.layout_accout_warn)
	RelativeLayout layout_accout_warn;
	@ViewInject(viewId = R.id.layout_product_warn)
	RelativeLayout layout_product_warn;

	@ViewInject(viewId = R.id.text_accout_warn)
	TextView text_accout_warn;
	@ViewInject(viewId = R.id.text_product_warn)
	TextView text_product_warn;

	@ViewInject(viewId = R.id.layout_accout_warn_line)
	RelativeLayout layout_accout_warn_line;
	@ViewInject(viewId = R.id.layout_product_warn_line)
	RelativeLayout layout_product_warn_line;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_system_warn_set_account_pannel, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fuction_warn_set));

		profole_return.setOnClickListener(this);
		layout_accout_warn.setOnClickListener(this);
		layout_product_warn.setOnClickListener(this);
		// At start only the underline is set; the label colours keep their layout values until a
		// tab is tapped.
		selectTab(0);
		FragmentTransaction ft = getChildFragmentManager().beginTransaction();
		ft.replace(R.id.layout_accout_set, new FuctionWarnSetClinetFragment());
		ft.commit();
	}

	/**
	 * 0 shows the client-tab underline and hides the product one, and 1 does the reverse; any
	 * other value leaves both as they are. Label colours are set in onClick, not here.
	 */
	private void selectTab(int i) {
		if (i == 0) {
			layout_accout_warn_line.setVisibility(View.VISIBLE);
			layout_product_warn_line.setVisibility(View.INVISIBLE);
		} else if (i == 1) {
			layout_accout_warn_line.setVisibility(View.INVISIBLE);
			layout_product_warn_line.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}

	@Override
	public void onClick(View arg0) {
		int id = arg0.getId();
		// 标题上返回按钮操作
		if (id == R.id.profole_return) {
			getActivity().finish();
		}
		// 切换到客户预警
		else if (id == R.id.layout_accout_warn) {
			selectTab(0);
			// A new child is made on every tap, even on the tab already shown, so its list loads
			// again from the start.
			FuctionWarnSetClinetFragment fragment = new FuctionWarnSetClinetFragment();
			text_accout_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.login_button));
			text_product_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_color));
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			ft.replace(R.id.layout_accout_set, fragment);
			ft.commit();
		}
		// 切换到产品预警
		else if (id == R.id.layout_product_warn) {
			selectTab(1);
			FuctionWarnSetProductFragment fragment = new FuctionWarnSetProductFragment();
			text_accout_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_color));
			text_product_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.login_button));
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			ft.replace(R.id.layout_accout_set, fragment);
			ft.commit();
		}
	}
}
