/*
 * Shows the product list with two tabs, funds and bank wealth products. Each tab swaps a child
 * fragment inside all_product_layout, and the fund fragment is put there when the view is created.
 * Every click first checks the user's role: with no role control, or with the role UNLOGIN, any
 * click opens LoginActivity. Tab clicks replace the child fragment and change icons and text
 * colours to mark the chosen tab. The search button opens the search activity for fund products.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class FinanceAllProductsFragment extends FinanceSecretFragment implements View.OnClickListener {


    @ViewInject(fieldName = "fund_img")
    ImageView fund_img;
    @ViewInject(fieldName = "fund_text")
    TextView fund_text;
    @ViewInject(fieldName = "bank_img")
    ImageView bank_img;
    @ViewInject(fieldName = "bank_text")
    TextView bank_text;
    @ViewInject(fieldName = "layout_fund")
    RelativeLayout layout_fund;
    @ViewInject(fieldName = "layout_bank_finance")
    RelativeLayout layout_bank_finance;
    @ViewInject(fieldName = "searchButton")
    Button searchButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finance_product, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        // Only the search button and the two tab layouts get a click listener in this fragment.
        searchButton.setOnClickListener(this);
        layout_fund.setOnClickListener(this);
        layout_bank_finance.setOnClickListener(this);
        // The fund list is the first child shown. replace keeps just one product list in the
        // container.
        android.support.v4.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.all_product_layout, new FinanceProductsFundsFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The login gate comes before the button is identified, so a user who is not logged in
        // reaches LoginActivity whichever view was tapped.
        if (FinanceSecretApplication.getInstance2().getJoleControl() != null && FinanceSecretApplication.getInstance2().getJoleControl().jole != JoleControlModel.Jole.UNLOGIN) {
            if (v.getId() == R.id.layout_fund) {//基金
                android.support.v4.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.all_product_layout, new FinanceProductsFundsFragment());
                fragmentTransaction.commit();
                // The selected tab gets its click icon and colour text_ff700d, and the other tab
                // gets its normal icon and text_7b7b7b. The bank branch below mirrors this.
                fund_img.setImageResource(R.drawable.fragment_product_fund_click);
                fund_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_ff700d));
                bank_img.setImageResource(R.drawable.fragment_mannage_product_nomerl);
                bank_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_7b7b7b));
            } else if (v.getId() == R.id.layout_bank_finance) {//理财
                android.support.v4.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.all_product_layout, new FinanceProductsBankFragment());
                fragmentTransaction.commit();
                fund_img.setImageResource(R.drawable.fragment_product_fund_nomerl);
                fund_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_7b7b7b));
                bank_img.setImageResource(R.drawable.fragment_mannage_product_click);
                bank_text.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_ff700d));
            } else if (v.getId() == R.id.profole_return) {//返回
                getActivity().finish();

            } else if (v.getId() == R.id.searchButton) {
                Intent intent = new Intent(rootActivity, FuctionsSearchFragmentControlActivity.class);
                // Index 0 and the search type FundProductors are fixed, so the search targets fund
                // products whichever tab is selected.
                intent.putExtra(FuctionsSearchFragmentControlActivity.FRAGMENT_INDEX, 0);
                Bundle bundle = new Bundle();
                bundle.putSerializable("FuctionsDatasRefreshFragment_OPeration", FuctionsSearchType.FundProductors);
                intent.putExtras(bundle);
                rootActivity.startActivity(intent);
            }
        } else {
            // Login is started without finishing this screen, so the product list is still there
            // when the user returns.
            startActivity(new Intent(rootActivity, LoginActivity.class));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
