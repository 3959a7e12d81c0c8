/*
 * Shows one account alarm taken from the fragment arguments under FRAGMENT_info: its thresholds,
 * alert type, value and alert date. The title depends on the current platform, and when no entity
 * is passed only the empty-page view is shown. It uses the same layout as the product warning
 * screen, plus a time field. The return button finishes the host activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AlarmInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 显示预警详情
 *
 */
public class HomePageWeanAccoutInfoFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * Fragment Data Key
     */
    public static final String FRAGMENT_info = "warn_info";

    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    private
    LinearLayout profole_return;

    @ViewInject(fieldName = "null_pager")
    RelativeLayout null_pager;

    @ViewInject(fieldName = "text_warn")
    TextView text_warn;
    @ViewInject(fieldName = "text_earingtype")
    TextView text_earingtype;
    @ViewInject(fieldName = "text_earing")
    TextView text_earing;

    @ViewInject(fieldName = "text_time")
    TextView text_time;

    /**
     * The alarm being shown, read once from the arguments in onViewCreated.
     */
    private AlarmInfoEntity entity;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage_accout_warn, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listener and text calls below, which use the injected fields.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        profole_return.setOnClickListener(this);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_accout));
        // Requires arguments to be set, and the "warn_info" value must be an AlarmInfoEntity or
        // null; any other type fails the cast.
        entity = (AlarmInfoEntity) getArguments().get(FRAGMENT_info);
        if (entity == null) {
            null_pager.setVisibility(View.VISIBLE);
        } else {
            AlarmInfoEntity productinfo = entity;
            // Example: greaterThan 8 and lessThan -3 give ">8%或<-3%"; a null value prints as
            // "null" through string concatenation.
            CommonHelper.setTextSafe(text_warn, ">" + productinfo.getGreaterThan() + "%或<" + productinfo.getLessThan() + "%");
            CommonHelper.setTextAny(text_earingtype, productinfo.getAlertType());
            CommonHelper.setTextSafe(text_earing, productinfo.getValue() + "%");
            CommonHelper.setTextAny(text_time, productinfo.getAlertDate());
            CurrentPlatformModel current = FinanceSecretApplication.getInstance2().getCurrentPlatform();
            // FinancialPlanner gets the account's full name in front of the generic title;
            // FinancialRequirePerson gets only the generic title; any other platform keeps the
            // title set earlier.
            if (current == CurrentPlatformModel.FinancialPlanner) {
                title.setText(productinfo.getFullName() + RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_accout));
            } else if (current == CurrentPlatformModel.FinancialRequirePerson) {
                title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_accout));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The return button closes the whole host activity, not only this fragment.
        if (v.getId() == R.id.profole_return) {
            getActivity().finish();
        }
    }


}
