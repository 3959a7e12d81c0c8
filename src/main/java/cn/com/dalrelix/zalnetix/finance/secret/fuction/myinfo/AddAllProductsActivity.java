/*
 * Wraps the all-products screen. With a nonzero client id from its arguments, it sets the title,
 * makes the return row finish the hosting activity and places an AddAllProductsFragment in
 * layout_all_product, passing the id on. With an id of 0, none of this happens.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class AddAllProductsActivity extends FinanceSecretFragment implements
		OnClickListener {
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "layout_all_product")
	LinearLayout layout_all_product;

	private Long clientId;
	/**
	 * Argument key for the client id, which is read as a long with 0 as the fallback.
	 */
	public static final String NESSARY_PARAMS = "AddAllProductsActivity_accout_Info";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_all_products, container,
				false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		clientId = getArguments().getLong(NESSARY_PARAMS, 0);
		if (clientId != 0) {
			title.setText(RootApplication.getInstance().getResources()
					.getString(R.string.fragment_product_title));
			profole_return.setOnClickListener(this);
			FragmentManager fm = this.getChildFragmentManager();
			FragmentTransaction tran = fm.beginTransaction();
			AddAllProductsFragment addAllProductsFragment = new AddAllProductsFragment();
			Bundle bundle = new Bundle();
			// "client_id" is the key that AddAllProductsFragment.FRAGMENT_ID reads.
			bundle.putLong("client_id", clientId);
			addAllProductsFragment.setArguments(bundle);
			// replace rather than add, so a repeated onViewCreated swaps in a fresh child instead
			// of stacking a second one.
			tran.replace(R.id.layout_all_product, addAllProductsFragment);
			tran.commit();
		}
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId == R.id.profole_return) {
			// Ends the whole hosting activity rather than popping a fragment.
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
