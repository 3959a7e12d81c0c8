/*
 * Shows the asset-management screen, made up of a title bar with a back control and two nested
 * fragments. onViewCreated injects the views, sets the title from resources and places an
 * AdvisorSummaryFragment in the type_1 container and a PortfolioAllocationFragment in type_2. Only
 * the back control handles clicks, and it finishes the hosting activity. Login is required.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class ManageAssetsFragment extends GroupFinanceSecretFragment implements View.OnClickListener
{
    @ViewInject(viewId = R.id.title)
    protected TextView title;

    @ViewInject(viewId = R.id.profole_return, click = true)
    protected LinearLayout profole_return;

    /**
     * Only used as containers for the child fragments placed in onViewCreated; no click handling
     * is injected for them.
     */
    @ViewInject(viewId = R.id.type_1)
    LinearLayout type_1;

    @ViewInject(viewId = R.id.type_2)
    LinearLayout type_2;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_widget_titleintrofragment_portfolioallocation_v2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().inject(this, view);

        title.setText(RootApplication.getInstance().getResources().getString(R.string.platformconstants_manageproperty_value));
        
        // The child fragment manager ties both nested fragments to this fragment's lifecycle. The
        // two replacements are committed in one transaction, so they are added together, and each
        // new view creation puts fresh instances into the containers.
        FragmentTransaction mRepaceTransaction = getChildFragmentManager().beginTransaction();
        mRepaceTransaction.replace(R.id.type_1, new AdvisorSummaryFragment());
        mRepaceTransaction.replace(R.id.type_2, new PortfolioAllocationFragment());
        mRepaceTransaction.commit();
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();
        // profole_return is the only view injected with click = true, so it is the only id this
        // method needs to check.
        if (i == R.id.profole_return)
        {// 返回
            rootActivity.finish();
            return;
        }
    }
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Final, so subclasses cannot lift the login requirement.
     */
    @Override
    public final boolean requiresLogin()
    {
        return true;
    }
}
