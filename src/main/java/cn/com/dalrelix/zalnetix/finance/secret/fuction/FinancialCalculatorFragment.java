/*
 * Shows the financial calculator screen: it inflates the layout, binds the views by injection and
 * sets the title text. It attaches a CalculatorTextWatcher to each of the three input fields, so
 * edits to them are handled outside this class. Tapping the return row finishes the hosting
 * activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.widget.CustomEdit;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 理财计算器
 * 
 *
 */
public class FinancialCalculatorFragment extends FinanceSecretFragment implements View.OnClickListener {
	
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	
	@ViewInject(fieldName = "title")
	TextView title;
	
	
	@ViewInject(fieldName = "text_investamount")
	CustomEdit text_investamount;
	
	@ViewInject(fieldName = "text_finance_tager")
	CustomEdit text_finance_tager;
	
	@ViewInject(fieldName = "text_cacl_month")
	CustomEdit text_cacl_month;
	
	
	@ViewInject(fieldName = "text_earing")
	TextView text_earing;
	
	
	String  investamount,cacl_month,finance_tager;
	//本金，  时间  收益
	String earing;
	int type = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view=inflater.inflate(R.layout.fragment_finance_cacl, container,false);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection fills the annotated fields from this view, so it must run before any of them
		// is used below; otherwise title and the edits would still be null.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_calc_earing_title));
		profole_return.setOnClickListener(this);
		// Each field gets its own watcher, and every watcher is bound to this fragment, so a
		// change in any of the three reaches the same fragment.
		text_investamount.addTextChangedListener(new CalculatorTextWatcher(this));
		text_finance_tager.addTextChangedListener(new CalculatorTextWatcher(this));
		text_cacl_month.addTextChangedListener(new CalculatorTextWatcher(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}


	@Override
	public void onClick(View v) {
		int id=v.getId();
		if(id==R.id.profole_return){
			getActivity().finish();
		}
	}



}
