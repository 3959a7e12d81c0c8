/*
 * Shows a report page with a fixed title and a share icon in the header. Both header views send
 * their clicks to onClick, where only the back view has an action: it finishes the host activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class RiskGroupProposalFragment extends FinanceSecretFragment implements
		OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@ViewInject(fieldName = "title")
	TextView title;
	
	@ViewInject(fieldName = "profile_image_ok")
	ImageView profile_image_ok;

	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_risk_group_proposal, container,
				false);
	}

	public static final String REPORT_CLIEND = "report_id"; 
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be injected before the title, icon and back views are used below.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		// The title comes from a string resource, so the header text is the same for every report.
		title.setText(RootApplication.getInstance().getResources()
				.getString(R.string.fragment_treasure_report));
		profile_image_ok.setImageResource(R.drawable.fragment_report_share);
		profile_image_ok.setOnClickListener(this);
		profole_return.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		int v_id = v.getId();
		// Finishing the activity closes this screen along with its host.
		if (v_id == R.id.profole_return) {
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

}
