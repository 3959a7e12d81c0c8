/*
 * Although its name ends in Activity, it is a fragment. It sets the products title and makes the
 * return button finish the hosting activity. It then embeds FinanceAllProductsFragment in
 * layout_all_product through the child fragment manager.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class FinanceAllProductsActivity extends FinanceSecretFragment implements View.OnClickListener {
    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "layout_all_product")
    LinearLayout layout_all_product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_products, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_product_title));
        profole_return.setOnClickListener(this);
        // The child fragment manager ties the nested list to this fragment's lifecycle. replace
        // swaps in a new FinanceAllProductsFragment each time the view is created, rather than
        // stacking a second one.
        android.support.v4.app.FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.layout_all_product, new FinanceAllProductsFragment());
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The return button only finishes the activity; it passes no result back.
        if (v.getId() == R.id.profole_return) {//返回
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
