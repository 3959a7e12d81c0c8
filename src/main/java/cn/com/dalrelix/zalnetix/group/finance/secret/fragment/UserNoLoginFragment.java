/*
 * Profile page shown when no user is logged in. onCreateView inflates the layout, onViewCreated
 * injects the views and sets the title, and onActivityCreated fills three child containers with a
 * head portrait fragment, a function list and a settings list. Tapping click_FrameLayout starts
 * LoginActivity, and requiresLogin is fixed to false.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.profile.HeadPortraitFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.SystemFuctionFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile.SystemSettingFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * @ClassName UserNoLoginFragment
 * @Description: 用户未登录显示的信息
 */
public class UserNoLoginFragment extends GroupFinanceSecretFragment implements  View.OnClickListener{
    /**
     * Marked click = true; onClick below handles its id by opening the login screen.
     */
    @ViewInject(viewId = R.id.click_FrameLayout,click = true)
    LinearLayout click_FrameLayout;

    @ViewInject(viewId = R.id.title)
    TextView title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_nologin, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before title is used, because the annotated fields stay null until inject fills
        // them.
        ViewInjector.getInstance().inject(this,view);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.home_user));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentTransaction transaction = null;
        try {
            // Uses the child fragment manager, so the three fragments are tied to this fragment's
            // lifecycle.
            transaction = getChildFragmentManager().beginTransaction();
            //头像
            HeadPortraitFragment  mNoLoginHeadPortraitFragment = new HeadPortraitFragment();
            transaction.replace(R.id.contentframelayout, mNoLoginHeadPortraitFragment);
            //顾问功能列表
            SystemFuctionFragment mSystemFuctionFragment = new SystemFuctionFragment();
            transaction.replace(R.id.consultant_framelayout, mSystemFuctionFragment);
            //系统功能列表
            SystemSettingFragment mSystemSettingFragment = new SystemSettingFragment();
            transaction.replace(R.id.system_framelayout, mSystemSettingFragment);
            // One commit covers all three replacements; any exception from the transaction is
            // swallowed and leaves the containers as they were.
            transaction.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Final, so subclasses cannot change this page's answer of false.
     */
    @Override
    public final boolean requiresLogin() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only click_FrameLayout is handled; clicks from any other view with this listener do
            // nothing.
            case R.id.click_FrameLayout:
                Intent loginToAcitvity = new Intent(getActivity(), cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity.class);
                startActivity(loginToAcitvity);
                break;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
