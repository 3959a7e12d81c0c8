/*
 * The signed-in planning tab. It inflates frag_planning and injects the views, with profile_ok
 * flagged for click handling. It sets the title and the button label from string resources. Once
 * the activity exists, it places FinancePlanningFragment into the fragment_planning container.
 * Tapping profile_ok starts GroupFinanceSecretTopControlActivity with a fragment-index extra.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancePlanningFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 
 * <p>
 * 财务规划
 * </p>
 */
public class PlanningFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	@ViewInject(viewId = R.id.fragment_planning)
	FrameLayout fragment_planning;

	/**
	 * click = true flags this view for click wiring in the injector; onClick handles its id.
	 */
	@ViewInject(viewId = R.id.profile_ok, click = true)
	TextView profile_ok;

	@ViewInject(viewId = R.id.title)
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_planning, container, false);

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.nav_home));
		// The button label comes from the tip_filter string rather than the layout text.
		profile_ok.setText(RootApplication.getInstance().getResources().getString(R.string.tip_filter));

	}

	/**
	 * The child fragment is attached here, after the view and activity both exist. Any exception
	 * from building or committing the transaction is caught, which leaves the container empty.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {
			FragmentTransaction t = getChildFragmentManager().beginTransaction();
			t.replace(R.id.fragment_planning, new FinancePlanningFragment());
			t.commit();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.profile_ok: {
				Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
				// The receiving activity reads this key; 19 is the value this button sends.
				intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 19);
				startActivity(intent);
				break;
			}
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
}
