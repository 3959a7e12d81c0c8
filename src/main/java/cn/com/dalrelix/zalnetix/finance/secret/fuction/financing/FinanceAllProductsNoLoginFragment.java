/*
 * Shows the product catalogue to a visitor who is not logged in, with two tabs, funds and bank
 * products, that swap a child fragment inside the all_product_layout container. onViewCreated
 * first injects the annotated views, then registers this fragment as click listener and installs
 * the funds list as the starting child. onClick drives the rest: a tab click replaces the child
 * with a new list fragment and swaps the icon and text colour of both tabs, while a click on any
 * other registered view, here the search button, opens LoginActivity when no user is logged in.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 理财产品的页面 未登陆状态
 */
public class FinanceAllProductsNoLoginFragment extends FinanceSecretFragment
        implements OnClickListener {
    /**
     * Funds tab; ViewInjector fills each annotated field from the view whose id name matches
     * fieldName, so these fields stay null until onViewCreated runs the injection.
     */
    @ViewInject(fieldName = "layout_fund")
    RelativeLayout layout_fund;
    @ViewInject(fieldName = "layout_bank_finance")
    RelativeLayout layout_bank_finance;
    @ViewInject(fieldName = "fund_img")
    ImageView fund_img;
    @ViewInject(fieldName = "fund_text")
    TextView fund_text;
    @ViewInject(fieldName = "bank_img")
    ImageView bank_img;
    @ViewInject(fieldName = "bank_text")
    TextView bank_text;
    @ViewInject(fieldName = "searchButton")
    Button searchButton;


    public FinanceAllProductsNoLoginFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(
                R.layout.fragment_finance_product, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listener calls below, which would otherwise dereference null fields.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        searchButton.setOnClickListener(this);
        layout_fund.setOnClickListener(this);
        layout_bank_finance.setOnClickListener(this);

        // Installs the funds list as the starting child; tab icons and colours are not touched
        // here, only in onClick.
        FragmentTransaction fragmentTransaction = getChildFragmentManager()
                .beginTransaction();
        FinanceProductsFundsNoLoginFragment productsFunFragment = new FinanceProductsFundsNoLoginFragment();
        fragmentTransaction.replace(R.id.all_product_layout, productsFunFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // replace removes whatever child sits in all_product_layout, so clicking the tab that is
        // already selected still builds and attaches a fresh fragment.
        if (id == R.id.layout_fund) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager()
                    .beginTransaction();
            FinanceProductsFundsNoLoginFragment productsFunFragment = new FinanceProductsFundsNoLoginFragment();
            fragmentTransaction.replace(R.id.all_product_layout, productsFunFragment);
            fragmentTransaction.commit();

            // The selected tab gets its click drawable and the text_ff700d colour, the other tab
            // its nomerl drawable and text_7b7b7b; the bank branch below mirrors this with the
            // roles swapped.
            fund_img.setImageResource(R.drawable.fragment_product_fund_click);
            fund_text.setTextColor(RootApplication.getInstance()
                    .getResources().getColor(R.color.text_ff700d));

            bank_img.setImageResource(R.drawable.fragment_mannage_product_nomerl);
            bank_text.setTextColor(RootApplication.getInstance().getResources()
                    .getColor(R.color.text_7b7b7b));


        } else if (id == R.id.layout_bank_finance) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager()
                    .beginTransaction();
            FinanceProductsBankNoLoginFragment productsBankFragment = new FinanceProductsBankNoLoginFragment();
            fragmentTransaction.replace(R.id.all_product_layout, productsBankFragment);
            fragmentTransaction.commit();


            fund_img.setImageResource(R.drawable.fragment_product_fund_nomerl);
            fund_text.setTextColor(RootApplication.getInstance()
                    .getResources().getColor(R.color.text_7b7b7b));

            bank_img.setImageResource(R.drawable.fragment_mannage_product_click);
            bank_text.setTextColor(RootApplication.getInstance().getResources()
                    .getColor(R.color.text_ff700d));

        } else if (id == R.id.profole_return) {
            getActivity().finish();
        } else {
            // Reached for every other clicked view, in practice the search button. A missing role
            // controller counts as logged out; for a logged-in user this click does nothing.
            if (FinanceSecretApplication.getInstance2().getJoleControl() == null
                    || FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN) {
                Intent intent = new Intent(rootActivity, LoginActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
