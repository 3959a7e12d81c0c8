/*
 * Underlined clickable span for PlanningNoLoginFragment. A tap by a logged-out user starts
 * LoginActivity from the fragment, and every tap switches the span to its clicked colour.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class PlanningLoginSpan extends ClickableSpan {

	final PlanningNoLoginFragment fragment;

	PlanningLoginSpan(PlanningNoLoginFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * One-way flag: onClick sets it and nothing here clears it, so from then on updateDrawState
	 * picks main_color instead of main_style_color.
	 */
	private boolean clicked = false;

	@Override
	public void updateDrawState(TextPaint drawState) {
		super.updateDrawState(drawState);
		// 更新被点击时的颜色
		if (clicked) {
			drawState.setColor(RootApplication.getInstance().getResources().getColor(R.color.main_color));
		} else {
			drawState.setColor(RootApplication.getInstance().getResources().getColor(R.color.main_style_color));
		}
		drawState.setUnderlineText(true);
	}

	@Override
	public void onClick(View widget) {
		// 点击后标记为已点击，未登录时跳转登录
		clicked = true;
		// Logged out means either no jole control at all or a role of Jole.UNLOGIN; both cases
		// open the login screen.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null || 
				FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN) {
			Intent loginToAcitvity = new Intent(fragment.rootActivity, LoginActivity.class);
			fragment.startActivity(loginToAcitvity);
		}
	}
}
