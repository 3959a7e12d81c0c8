/*
 * A product list screen. It inflates frag_products, injects the views, and sets the title. Once
 * the activity exists, it hosts FinanceAllProductsFragment inside the fragment_products container
 * through a child transaction. requiresLogin reports false.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.FinanceAllProductsFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 
 * <p>
 * 产品列表（登录） fragment
 * </p>
 */
public class ProductsFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	@ViewInject(viewId = R.id.fragment_products)
	FrameLayout fragment_products;

	@ViewInject(viewId = R.id.title)
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_products, container, false);

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The title field is null until injection runs, so setText must follow this call.
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.nav_home));
	}

	/**
	 * Attaching the child here means the container view already exists. An exception from the
	 * transaction is caught, which leaves the frame empty.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			FragmentTransaction t = getChildFragmentManager().beginTransaction();
			t.replace(R.id.fragment_products, new FinanceAllProductsFragment());
			t.commit();
		} catch (Exception e) {
		}

	}

	/**
	 * Only a default branch, so a click routed here has no effect.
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
	 * Final and false, so subclasses cannot change whether this screen needs a signed-in user.
	 */
	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
