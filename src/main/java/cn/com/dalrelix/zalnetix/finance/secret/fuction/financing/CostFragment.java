/*
 * Shows a monthly spending form of seven amount fields beside a pie chart of those amounts, and
 * moves the amounts into and out of a FinaceExaminationEntity. onViewCreated injects the views,
 * underlines each field and registers this fragment as its text and focus listener, so every edit
 * reaches the idle monitor owned by FinaceControlFragment. updateChart parses each field into one
 * chart slice and records its trimmed text in the matching _old field, which isChanged compares
 * against. onExamResult fills the fields from a loaded entity and sets isInit; only after that
 * does onExamSubmit write the fields back as truncated ints. The static parseChartValue is shared
 * with DebtFragment.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceExaminationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.widget.CustomEdit;
import cn.com.dalrelix.zalnetix.finance.secret.widget.PieChartLayout;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务状况模块--支出
 */
public class CostFragment extends FinaceControlFragment implements View.OnClickListener,ExaminationCallback {
	/**
	 * 图表区域
	 */
	@ViewInject(fieldName = "chartLayout")
	PieChartLayout chartLayout;
	/**
	 * 编辑框  日常开支
	 */
	@ViewInject(fieldName = "underline_text_daily_spending")
	CustomEdit  underline_text_daily_spending;
	/**
	 * 编辑框  定期储蓄
	 */
	@ViewInject(fieldName = "underline_text_regular_savings")
	CustomEdit  underline_text_regular_savings;
	/**
	 * 编辑框  房屋按揭
	 */
	@ViewInject(fieldName = "underline_text_home_mortgage")
	CustomEdit  underline_text_home_mortgage;
	/**
	 * 编辑框  租金
	 */
	@ViewInject(fieldName = "underline_text_cost_rent")
	CustomEdit  underline_text_cost_rent;
	/**
	 * 编辑框  人寿保险费用
	 */
	@ViewInject(fieldName = "underline_text_cost_life_insurance")
	CustomEdit  underline_text_cost_life_insurance;
	/**
	 * 编辑框  其他偿还借款
	 */
	@ViewInject(fieldName = "underline_text_cost_borrowing")
	CustomEdit  underline_text_cost_borrowing;
	/**
	 * 编辑框  其他费用
	 */
	@ViewInject(fieldName = "underline_text_cost_orth_cost")
	CustomEdit  underline_text_cost_orth_cost;

	
	/**
	 * 事件对象
	 */
	EventMessage event = null;
	
	/**
	 * Baseline text for each field, recorded by updateChart and onExamSubmit and compared by
	 * isChanged. Each starts empty and is only ever replaced by non-empty text, so after a field
	 * is cleared its baseline still holds the previous value.
	 */
	String underline_text_daily_spending_old = "";
	String underline_text_regular_savings_old = "";
	String underline_text_home_mortgage_old = "";
	String underline_text_cost_rent_old = "";
	String underline_text_cost_life_insurance_old = "";
	String underline_text_cost_borrowing_old = "";
	String underline_text_cost_orth_cost_old = "";
	//初始数据完成
	private boolean isInit = false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_profile_cost, container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view fields have no initializer and are used on the next lines, so injection has to
		// fill them first or each call below would throw a NullPointerException.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		
		// setFlags sets the Paint's whole flag set to just the underline flag, so any other flag
		// the Paint held before this call is cleared.
		underline_text_daily_spending.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		underline_text_regular_savings.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		underline_text_home_mortgage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		underline_text_cost_rent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		underline_text_cost_life_insurance.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		underline_text_cost_borrowing.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		underline_text_cost_orth_cost.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		
		// The watcher methods come from FinaceControlFragment, which passes each edit and the
		// result of isChanged to its idle monitor.
		underline_text_daily_spending.addTextChangedListener(this);
		underline_text_regular_savings.addTextChangedListener(this);
		underline_text_home_mortgage.addTextChangedListener(this);
		underline_text_cost_rent.addTextChangedListener(this);
		underline_text_cost_life_insurance.addTextChangedListener(this);
		underline_text_cost_borrowing.addTextChangedListener(this);
		underline_text_cost_orth_cost.addTextChangedListener(this);
		
		// Focus changes go to the same monitor path, so moving between fields updates it even when
		// no text changed.
		underline_text_daily_spending.setOnFocusChangeListener(this);
		underline_text_regular_savings.setOnFocusChangeListener(this);
		underline_text_home_mortgage.setOnFocusChangeListener(this);
		underline_text_cost_rent.setOnFocusChangeListener(this);
		underline_text_cost_life_insurance.setOnFocusChangeListener(this);
		underline_text_cost_borrowing.setOnFocusChangeListener(this);
		underline_text_cost_orth_cost.setOnFocusChangeListener(this);
		//设置标题内容
		chartLayout.setTitle("月花费分布图", "月开支花费");
		
	}
	
	@Override
	public void onClick(View v) {
		
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	

	/**
	 * 图表显示内容
	 */
	@Override
	public final void updateChart() {
		//获取编辑框中的数值
		double daily_spending_value=0f,regular_savings_value=0f,home_mortgage_value=0f,	cost_rent_value=0f,
		cost_life_insurance_value=0f,cost_borrowing_value=0f,cost_orth_cost_value=0f;
		// An empty field counts as 0. Text that does not parse as a double once removeCommas
		// has run, such as a lone "." or "-", also counts as 0.
		String daily_spending = underline_text_daily_spending.getText().toString().trim();
		if (FormatUtils.isNotEmpty(daily_spending)) {
			daily_spending_value = parseChartValue(daily_spending);
		}
		String regular_savings = underline_text_regular_savings.getText().toString().trim();
		if (FormatUtils.isNotEmpty(regular_savings)) {
			regular_savings_value = parseChartValue(regular_savings);
		}
		String home_mortgage = underline_text_home_mortgage.getText().toString().trim();
		if (FormatUtils.isNotEmpty(home_mortgage)) {
			home_mortgage_value = parseChartValue(home_mortgage);
		}
		String cost_rent = underline_text_cost_rent.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_rent)) {
			cost_rent_value = parseChartValue(cost_rent);
		}
		String cost_life_insurance = underline_text_cost_life_insurance.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_life_insurance)) {
			cost_life_insurance_value = parseChartValue(cost_life_insurance);
		}
		
		String cost_borrowing = underline_text_cost_borrowing.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_borrowing)) {
			cost_borrowing_value = parseChartValue(cost_borrowing);
		}
		
		String cost_orth_cost = underline_text_cost_orth_cost.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_orth_cost)) {
			cost_orth_cost_value = parseChartValue(cost_orth_cost);
		}
		// Second pass rereads each field and stores its trimmed text as the isChanged baseline.
		// Empty text is skipped, so a cleared field keeps its previous baseline and isChanged
		// keeps reporting it as changed.
		String daily_spending_now = underline_text_daily_spending.getText().toString().trim();
		if (FormatUtils.isNotEmpty(daily_spending_now)) {
			underline_text_daily_spending_old = daily_spending_now;
		}
		String regular_savings_now = underline_text_regular_savings.getText().toString().trim();
		if (FormatUtils.isNotEmpty(regular_savings_now)) {
			underline_text_regular_savings_old = regular_savings_now;
		}
		String home_mortgage_now = underline_text_home_mortgage.getText().toString().trim();
		if (FormatUtils.isNotEmpty(home_mortgage_now)) {
			underline_text_home_mortgage_old = home_mortgage_now;
		}
		String cost_rent_now = underline_text_cost_rent.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_rent_now)) {
			underline_text_cost_rent_old = cost_rent_now;
		}
		String cost_life_insurance_now = underline_text_cost_life_insurance.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_life_insurance_now)) {
			underline_text_cost_life_insurance_old = cost_life_insurance_now;
		}
		String cost_borrowing_now = underline_text_cost_borrowing.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_borrowing_now)) {
			underline_text_cost_borrowing_old = cost_borrowing_now;
		}
		String cost_orth_cost_now = underline_text_cost_orth_cost.getText().toString().trim();
		if (FormatUtils.isNotEmpty(cost_orth_cost_now)) {
			underline_text_cost_orth_cost_old = cost_orth_cost_now;
		}
		//获取到的数据与图表绑定
		List<FinaceBaseDataEntity> data = new ArrayList<FinaceBaseDataEntity>();
		// Each double is narrowed to float for the chart entity; a value beyond float range, such
		// as 1e40, becomes infinity.
		data.add(new FinaceBaseDataEntity("日常开支", Double.valueOf(daily_spending_value).floatValue()));
		data.add(new FinaceBaseDataEntity("定期储蓄", Double.valueOf(regular_savings_value).floatValue()));
		data.add(new FinaceBaseDataEntity("房屋按揭", Double.valueOf(home_mortgage_value).floatValue()));
		data.add(new FinaceBaseDataEntity("租金", Double.valueOf(cost_rent_value).floatValue()));
		data.add(new FinaceBaseDataEntity("人寿保险费用", Double.valueOf(cost_life_insurance_value).floatValue()));
		data.add(new FinaceBaseDataEntity("其他偿还借款", Double.valueOf(cost_borrowing_value).floatValue()));
		data.add(new FinaceBaseDataEntity("其他费用", Double.valueOf(cost_orth_cost_value).floatValue()));
		// The list always holds seven entries at this point, so showData always runs, with 0 for
		// each empty or unparsable field.
		if (data.size() != 0) {
			chartLayout.showData(data, "月开支费用");
		}
		
	}
	
	/**
	 * Returns the double parsed from the text after FormatUtils.removeCommas, or 0 when
	 * Double.parseDouble throws NumberFormatException. It is static and package-private so
	 * DebtFragment can call it as CostFragment.parseChartValue; every caller shown checks
	 * isNotEmpty before calling it.
	 */
	static double parseChartValue(String text) {
		try {
			return Double.parseDouble(FormatUtils.removeCommas(text));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The super call is what feeds this edit to the base class monitor; without it, typing in
		// these fields would no longer update the monitor.
		super.onTextChanged(s, start, before, count);
		
	}

	/**
	 * 编辑框内容与上次记录的值是否不同
	 */
	@Override
	public final boolean isChanged() {
		// True when any field's current text differs from its baseline. The current text is not
		// trimmed while baselines are, so "500 " against a baseline of "500" counts as changed;
		// before any baseline is recorded all are empty, so any field holding text makes this
		// true.
		return !(underline_text_daily_spending_old.equals(underline_text_daily_spending.getText().toString())&&
		underline_text_regular_savings_old.equals(underline_text_regular_savings.getText().toString())&&
		underline_text_home_mortgage_old.equals(underline_text_home_mortgage.getText().toString())&&
		underline_text_cost_rent_old.equals(underline_text_cost_rent.getText().toString())&&
		underline_text_cost_life_insurance_old.equals(underline_text_cost_life_insurance.getText().toString())&&
		underline_text_cost_borrowing_old.equals(underline_text_cost_borrowing.getText().toString())&&
		underline_text_cost_orth_cost_old.equals(underline_text_cost_orth_cost.getText().toString()));
	}

	@Override
	public final void onExamSubmit(FinaceExaminationEntity entity) {
		// Writes to the entity only when hosted by WealthExamActivity and after onExamResult has
		// set isInit; in every other case the entity is left untouched.
		if (rootActivity != null && rootActivity instanceof WealthExamActivity 
				&& isInit) {
			//获取编辑框中的数值
			double daily_spending_value=0f,regular_savings_value=0f,home_mortgage_value=0f,	cost_rent_value=0f,
			cost_life_insurance_value=0f,cost_borrowing_value=0f,cost_orth_cost_value=0f;
			
			// Each non-empty field is parsed and also becomes the new baseline, so isChanged
			// reports no change for it right after a submit; an empty field is sent as 0 and keeps
			// its old baseline.
			String daily_spending = underline_text_daily_spending.getText().toString().trim();
			if (FormatUtils.isNotEmpty(daily_spending)) {
				daily_spending_value = parseChartValue(daily_spending);
				underline_text_daily_spending_old = daily_spending;
			}
			String regular_savings = underline_text_regular_savings.getText().toString().trim();
			if (FormatUtils.isNotEmpty(regular_savings)) {
				regular_savings_value = parseChartValue(regular_savings);
				underline_text_regular_savings_old = regular_savings;
			}
			String home_mortgage = underline_text_home_mortgage.getText().toString().trim();
			if (FormatUtils.isNotEmpty(home_mortgage)) {
				home_mortgage_value = parseChartValue(home_mortgage);
				underline_text_home_mortgage_old = home_mortgage;
			}
			String cost_rent = underline_text_cost_rent.getText().toString().trim();
			if (FormatUtils.isNotEmpty(cost_rent)) {
				cost_rent_value = parseChartValue(cost_rent);
				underline_text_cost_rent_old = cost_rent;
			}
			String cost_life_insurance = underline_text_cost_life_insurance.getText().toString().trim();
			if (FormatUtils.isNotEmpty(cost_life_insurance)) {
				cost_life_insurance_value = parseChartValue(cost_life_insurance);
				underline_text_cost_life_insurance_old = cost_life_insurance;
			}
			
			String cost_borrowing = underline_text_cost_borrowing.getText().toString().trim();
			if (FormatUtils.isNotEmpty(cost_borrowing)) {
				cost_borrowing_value = parseChartValue(cost_borrowing);
				underline_text_cost_borrowing_old = cost_borrowing;
			}
			
			String cost_orth_cost = underline_text_cost_orth_cost.getText().toString().trim();
			if (FormatUtils.isNotEmpty(cost_orth_cost)) {
				cost_orth_cost_value = parseChartValue(cost_orth_cost);
				underline_text_cost_orth_cost_old = cost_orth_cost;
			}
			// The int cast truncates toward zero, so 1234.9 is sent as 1234 and -3.7 as -3; values
			// above Integer.MAX_VALUE become Integer.MAX_VALUE. The seven fields go in order to
			// the Hep, Res, Mpm, Rex, Lie, Olr and Oex setters.
			entity.setHepExpense((int)daily_spending_value);
			entity.setResExpense((int)regular_savings_value);
			entity.setMpmExpense((int)home_mortgage_value);
			entity.setRexExpense((int)cost_rent_value);
			entity.setLieExpense((int)cost_life_insurance_value);
			entity.setOlrExpense((int)cost_borrowing_value);
			entity.setOexExpense((int)cost_orth_cost_value);
		}
	}

	@Override
	public final void onExamResult(FinaceExaminationEntity entity) {
		// A field is filled only when the entity value is non-null and above 0; for null or 0 the
		// field keeps its current text. Once onViewCreated has registered the watcher, each
		// setText here, such as 2000 shown as "2000", also runs onTextChanged.
		if (entity.getHepExpense()!=null&&entity.getHepExpense()>0) {
			underline_text_daily_spending.setText(""+entity.getHepExpense());
		}
		if (entity.getResExpense()!=null&&entity.getResExpense()>0) {
			underline_text_regular_savings.setText(""+entity.getResExpense());
		}
		if (entity.getMpmExpense()!=null&&entity.getMpmExpense()>0) {
			underline_text_home_mortgage.setText(""+entity.getMpmExpense());
		}
		if (entity.getRexExpense()!=null&&entity.getRexExpense()>0) {
			underline_text_cost_rent.setText(""+entity.getRexExpense());
		}
		if (entity.getLieExpense()!=null&&entity.getLieExpense()>0) {
			underline_text_cost_life_insurance.setText(""+entity.getLieExpense());
		}
		if (entity.getOlrExpense()!=null&&entity.getOlrExpense()>0) {
			underline_text_cost_borrowing.setText(""+entity.getOlrExpense());
		}
		if (entity.getOexExpense()!=null&&entity.getOexExpense()>0) {
			underline_text_cost_orth_cost.setText(""+entity.getOexExpense());
		} 
		// Set even when no field was filled, after which onExamSubmit writes to the entity and
		// isExamFinished returns true.
		isInit = true;
	}

	@Override
	public final boolean isExamFinished() {
		// True once onExamResult has run at least once on this instance.
		return isInit;
	}
	
}
