/*
 * Builds the personal finance menu screen. It inflates the layout, injects the title and four
 * image buttons, sets the title from a string resource, and registers this fragment as the click
 * listener for each button. The click handler starts LoginActivity when the clicked view's ID is
 * click_LinearLayout, and does nothing for any other ID.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 个人金融
 * 
 */
public class MannageFinanceFragment extends FinanceSecretFragment implements View.OnClickListener {

  @ViewInject(fieldName = "title")
  TextView title;

  @ViewInject(fieldName = "button_finance_cacl")
  ImageView button_finance_cacl; // 计算器
  @ViewInject(fieldName = "button_finance_products")
  ImageView button_finance_products; // 金融产品
  @ViewInject(fieldName = "button_mannage_finance")
  ImageView button_mannage_finance; // 您的理财
  @ViewInject(fieldName = "button_wealth_check")
  ImageView button_wealth_check; // 财富诊断

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View mView = inflater.inflate(R.layout.fragment_profile_mannage_finance, container, false);
    return mView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fills the @ViewInject fields from the inflated view; it must run before the title and
    // buttons below are used.
    ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
    this.title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_mannage_finace));
    this.button_finance_cacl.setOnClickListener(this);
    this.button_finance_products.setOnClickListener(this);
    this.button_mannage_finance.setOnClickListener(this);
    this.button_wealth_check.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // Compares the ID of the clicked view, not its field, so this branch runs only for a view
    // whose ID is click_LinearLayout.
    if (id == R.id.click_LinearLayout) {
      // 用户登录
      startActivity(new Intent(getActivity(), LoginActivity.class));
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
