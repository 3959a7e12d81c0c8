/*
 * Shows the alert settings for one client. onViewCreated reads a ClientWarningSetEntity from the
 * arguments, titles the screen with the client's full name when it has one, and embeds an
 * AccountAlertSettingFragment that receives the client id. The back button looks that child up by
 * tag and finishes the activity, setting RESULT_OK with an empty intent only when the child
 * reports changes.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.AccountAlertSettingFragment;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 设置客户预警资料
 */
public class FuctionWarnSetClinetDataFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	/**
	 * Argument key for the ClientWarningSetEntity; the list screen puts the entity under this same
	 * key when it opens this one.
	 */
	public static final String NESSARY_PARAMS = "FuctionWarnSetClinetDataFragment_NESSARY_PARAMS"; // 传入的必要参数

	@ViewInject(viewId = R.id.profole_return)
	LinearLayout profole_return;
	@ViewInject(viewId = R.id.title)
	TextView title;
	@ViewInject(viewId = R.id.layout_accout_set)
	LinearLayout layout_accout_set;
	/**
	 * Tag of the embedded settings child; onClick finds the child by it, so both places must use
	 * the same value.
	 */
	public final String Inner_Fragment_TAG = "Fragment_TAG";
	private ClientWarningSetEntity entity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_system_warn_set, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		Bundle bundle = getArguments();
		// If the arguments hold no entity, nothing below runs: there is no title, no child
		// fragment, and the back button has no listener.
		entity = (ClientWarningSetEntity) bundle.getSerializable(NESSARY_PARAMS);
		if (entity != null) {
			title.setText(RootApplication.getInstance().getResources().getString(R.string.fuction_warn_set));

			if (entity.fullName != null) {
				CommonHelper.setTextSafe(title, entity.fullName);
			}

			profole_return.setOnClickListener(this);

			Fragment mContent = null;
			AccountAlertSettingFragment fragment = new AccountAlertSettingFragment();
			Bundle args = new Bundle();
			// clientId is narrowed with intValue and widened back to long, so a client id of 42
			// reaches the child as 42L.
			args.putLong("My_accout_warn", entity.clientId.intValue());
			fragment.setArguments(args);
			mContent = fragment;
			FragmentTransaction ft = getChildFragmentManager().beginTransaction();
			ft.replace(R.id.layout_accout_set, mContent, Inner_Fragment_TAG);
			ft.commit();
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
			Fragment fragment = getChildFragmentManager().findFragmentByTag(Inner_Fragment_TAG);
			if (fragment != null && (fragment instanceof AccountAlertSettingFragment)) {
				// A changed child ends with RESULT_OK and a non-null intent, which the list screen
				// takes as a cue to reload; an unchanged one finishes with no result, so the
				// caller gets null data. If no child is found under the tag, the button does
				// nothing.
				if (!((AccountAlertSettingFragment) fragment).isUnchanged()) {
					Intent intent = new Intent();

					rootActivity.setResult(Activity.RESULT_OK, intent);
					rootActivity.finish();
				} else {
					getActivity().finish();
				}
			}
		}

	}
}
