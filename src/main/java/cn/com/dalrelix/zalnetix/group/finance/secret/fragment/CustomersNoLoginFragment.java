/*
 * Shows the customers page for a user who is not logged in. It has the same title and four menu
 * labels as CustomersFragment, but no list, only a message that ends in a tappable login link.
 * onViewCreated binds the views in one pass, then builds the link as a CustomersLoginSpan holding
 * this fragment and appends it after the plain message. requiresLogin returns false, the
 * counterpart of CustomersFragment's true.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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

/**   
 * 
 * 队客Fragment
 */
public class CustomersNoLoginFragment extends GroupFinanceSecretFragment implements View.OnClickListener{

	@ViewInject(viewId=R.id.finance_app_title)
	TextView title;
	
	@ViewInject(viewId=R.id.finance_edit_page_content)
	LinearLayout searchLayout;
	
	@ViewInject(viewId=R.id.no_result_content)
	TextView no_result_content;
	
	
	
	@ViewInject(viewId=R.id.customer_menu_first)
	TextView customer_menu_first;
	@ViewInject(viewId=R.id.customer_menu_second)
	TextView customer_menu_second;
	@ViewInject(viewId=R.id.customer_menu_third)
	TextView customer_menu_third;
	@ViewInject(viewId=R.id.customer_menu_four)
	TextView customer_menu_four;
	
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View temView = inflater.inflate(R.layout.fragment_customer_no_login, container,false);
		
		return temView;
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		ViewInjector.getInstance().inject(this, view);
		
		//设置标头
		title.setText(RootApplication.getInstance().getResources().getString(R.string.string_title_customer));
		
		customer_menu_first.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_first));
		customer_menu_second.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_second));
		customer_menu_third.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_third));
		customer_menu_four.setText(RootApplication.getInstance().getResources().getString(R.string.customer_menu_four));
		
		
		// The not-logged-in message is set as plain text first; the append below adds only the
		// link text, so only that part is clickable.
		no_result_content.setText("很抱歉，您尚未登录！ ");
		
		SpannableString ss = new SpannableString("点击登录");  
		
		ClickableSpan clickableSpan = new CustomersLoginSpan(this);
		
        // The span runs from 0 to the length of the link text, covering all of it;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        ss.setSpan(clickableSpan, 0, "点击登录".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        // A transparent highlight stops the link from showing a colored background when it is
        // tapped.
        no_result_content.setHighlightColor(Color.TRANSPARENT);
        
        no_result_content.append(ss);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        no_result_content.setMovementMethod(LinkMovementMethod.getInstance());
        
		
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}
	
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		default:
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
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Always false, so this page is the one meant for logged-out users.
	 */
	@Override
	public final boolean requiresLogin() {
		return false;
	}

}
