/*
 * The signed-out planning tab. It shows a "not logged in" message followed by a tappable login
 * phrase, whose span is a PlanningLoginSpan bound to this fragment. The root layout is also
 * clickable. onClick opens LoginActivity whenever there is no JoleControl, or its jole is UNLOGIN.
 * requiresLogin reports false, so this tab can be shown before sign-in.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 
 * <p>
 * 财务规划
 * </p>
 */
public class PlanningNoLoginFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	@ViewInject(viewId = R.id.nologinroot, click = true)
	LinearLayout nologinroot;
	@ViewInject(viewId = R.id.no_result_content)
	TextView no_result_content;

	@ViewInject(viewId = R.id.title)
	TextView title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_planning_no_login, container, false);

		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.nav_home));

		// setText replaces any layout text first, so the appended phrase lands right after this
		// message.
		no_result_content.setText("很抱歉，您尚未登录！ ");
		SpannableString login = new SpannableString("点击登录");
		// The span runs from 0 to "点击登录".length(), which is 4, covering the whole phrase.
		// SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the span.
		login.setSpan(new PlanningLoginSpan(PlanningNoLoginFragment.this), 0, "点击登录".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// A transparent highlight keeps a tap on the phrase from flashing a coloured background.
		no_result_content.setHighlightColor(Color.TRANSPARENT);
		no_result_content.append(login);
		// LinkMovementMethod routes taps on the text to clickable spans. Without it the appended
		// phrase would not respond.
		no_result_content.setMovementMethod(LinkMovementMethod.getInstance());

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onClick(View v) {
		// The null test comes first so the short-circuit never reads jole from a missing
		// JoleControl. In every other state, the switch below has only a default branch.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null
				|| FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN) {
			Intent intent = new Intent(rootActivity, LoginActivity.class);
			startActivity(intent);
		} else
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
	 * Final and false, matching its role as the signed-out counterpart of PlanningFragment.
	 */
	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
