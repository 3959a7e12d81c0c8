/*
 * Hosts the alert-settings screen as two tabs that swap a child fragment into the
 * layout_accout_set container. The account tab, AccountAlertSettingFragment, is the default, and
 * the product tab is ProductAlertListFragment. The client id read from the arguments is passed
 * only to the account tab, under the key "My_accout_warn". Each tab click first updates the
 * underline visibility and label colors, then replaces the child through getChildFragmentManager.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class AlertSettingFragment extends FinanceSecretFragment implements View.OnClickListener {

    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "layout_accout_warn")
    RelativeLayout layout_accout_warn;
    @ViewInject(fieldName = "layout_product_warn")
    RelativeLayout layout_product_warn;

    @ViewInject(fieldName = "layout_accout_set")
    LinearLayout layout_accout_set;

    /**
     * Set from the arguments in onViewCreated. It is 0 when the argument is missing, and onClick
     * reuses it each time the account tab is rebuilt.
     */
    Long clientId;

    @ViewInject(fieldName = "layout_product_warn_line")
    RelativeLayout layout_product_warn_line;
    @ViewInject(fieldName = "layout_accout_warn_line")
    RelativeLayout layout_accout_warn_line;
    @ViewInject(fieldName = "text_accout_warn")
    TextView text_accout_warn;
    @ViewInject(fieldName = "text_product_warn")
    TextView text_product_warn;

    /**
     * Argument key the caller uses to pass the client id read into clientId.
     */
    public static final String FRAGMENT_Fund_Info = "accout_warn";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warn_set, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        //获取数据
        clientId = getArguments().getLong(FRAGMENT_Fund_Info,0);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_warn_set));
        profole_return.setOnClickListener(this);
        layout_accout_warn.setOnClickListener(this);
        layout_product_warn.setOnClickListener(this);
        // The initial underline marks the account tab, matching the child added below. The label
        // colors stay as the layout sets them until the first tab click.
        layout_product_warn_line.setVisibility(View.INVISIBLE);
        layout_accout_warn_line.setVisibility(View.VISIBLE);

        // The child fragment manager ties the tab content to this fragment's lifecycle. replace
        // removes whatever child is already in the container before adding the new one.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        AccountAlertSettingFragment accountAlertSettingFragment=new AccountAlertSettingFragment();
        Bundle bundle=new Bundle();
        bundle.putLong("My_accout_warn",clientId);
        accountAlertSettingFragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.layout_accout_set,accountAlertSettingFragment);//设置数据
        fragmentTransaction.commit();//提交
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profole_return) {
            getActivity().finish();
        } else if (id == R.id.layout_accout_warn) {
            // Each click builds a fresh instance, so tapping the tab that is already active
            // reloads it from scratch.
            AccountAlertSettingFragment accountAlertSettingFragment=new AccountAlertSettingFragment();
            Bundle bundle=new Bundle();
            bundle.putLong("My_accout_warn",clientId);
            accountAlertSettingFragment.setArguments(bundle);
            layout_product_warn_line.setVisibility(View.INVISIBLE);
            layout_accout_warn_line.setVisibility(View.VISIBLE);
            text_accout_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_ff700d));
            text_product_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_7b7b7b));

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.layout_accout_set,accountAlertSettingFragment);//设置数据
            fragmentTransaction.commit();//提交
        } else if (id == R.id.layout_product_warn) {
            // The underline and label colors mirror the account branch, with the active orange
            // color on the product label.
            layout_product_warn_line.setVisibility(View.VISIBLE);
            layout_accout_warn_line.setVisibility(View.INVISIBLE);
            // The product tab is created with no arguments, so it does not receive clientId.
            ProductAlertListFragment productAlertListFragment=new ProductAlertListFragment();
            text_accout_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_7b7b7b));
            text_product_warn.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_ff700d));
            FragmentManager fragmentManager1 = getChildFragmentManager();
            FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
            fragmentTransaction1.replace(R.id.layout_accout_set,productAlertListFragment);//设置数据
            fragmentTransaction1.commit();//提交
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
