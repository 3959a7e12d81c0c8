/*
 * Shows a two-field liability form with a pie chart, following the same flow as CostFragment and
 * reusing its parseChartValue. Edits and focus changes go through the FinaceControlFragment
 * monitor, which calls isChanged each time. updateChart turns both fields into chart slices and
 * stores their trimmed text as baselines for isChanged. onExamResult fills the fields from an
 * entity and sets isInit, and only then does onExamSubmit write underlin_text_debt_head_count to
 * setOmlLiability and underlin_text_debt_other_loan to setOlnLiability as truncated ints.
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
 * 财务状况--负债
 */
public class DebtFragment extends FinaceControlFragment implements View.OnClickListener ,
		ExaminationCallback {
	
	/**
	 * 图表区域
	 */
	@ViewInject(fieldName = "chartLayout")
	PieChartLayout chartLayout;

	/**
	 * 编辑框  按揭尚欠余额
	 */
	@ViewInject(fieldName = "underlin_text_debt_head_count")
	CustomEdit  underlin_text_debt_head_count;
	/**
	 * 编辑框  其他贷款
	 */
	@ViewInject(fieldName = "underlin_text_debt_other_loan")
	CustomEdit  underlin_text_debt_other_loan;
	/**
	 * 事件对象
	 */
	EventMessage event = null;
	
	/**
	 * Baselines for isChanged; each starts empty and only takes non-empty trimmed text, from
	 * updateChart or onExamSubmit.
	 */
	String underlin_text_debt_head_count_old = "";
	
	String underlin_text_debt_other_loan_old = "";
	
	//初始化数据完成开关
	private boolean isInit = false;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_profile_debt, container, false);
		return rootView;
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Must run before the lines below, which use the injected fields that have no initializer.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		underlin_text_debt_head_count.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		underlin_text_debt_other_loan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); 
		// Both fields report edits and focus changes to the base class monitor, which calls
		// isChanged every time.
		underlin_text_debt_other_loan.addTextChangedListener(this);
		underlin_text_debt_head_count.addTextChangedListener(this);
		
		underlin_text_debt_head_count.setOnFocusChangeListener(this);
		underlin_text_debt_other_loan.setOnFocusChangeListener(this);
		//设置显示的标题内容
		chartLayout.setTitle("债务分布图", "个人债务");
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
		
	}

	
	/**
	 * 编辑框内容与上次记录的值是否不同
	 */
	@Override
	public final boolean isChanged() {
		// Compares untrimmed current text with trimmed baselines, so a trailing space alone counts
		// as a change.
		return !(underlin_text_debt_head_count_old.equals(underlin_text_debt_head_count.getText().toString())&&
			underlin_text_debt_other_loan_old.equals(underlin_text_debt_other_loan.getText().toString()));
	}

	/**
	 * 图表显示内容
	 */
	@Override
	public final void updateChart() {
		String headcount  = underlin_text_debt_head_count.getText().toString().trim();
		//获取在底部框中设置的具体数值
		String otherloan = underlin_text_debt_other_loan.getText().toString().trim();
		// Stays 0 for an empty field; parseChartValue also returns 0 for text Double.parseDouble
		// rejects.
		double headcount_value = 0f;
		if (FormatUtils.isNotEmpty(headcount)) {
			// An empty field counts as 0, and so does other text that does not parse after
			// removeCommas.
			headcount_value = CostFragment.parseChartValue(headcount);
			
		}
		double otherloan_value = 0f;
		
		if (FormatUtils.isNotEmpty(otherloan)) {
			
			otherloan_value = CostFragment.parseChartValue(otherloan);
			
		}
		// Records non-empty trimmed text as the new baseline; an emptied field keeps its older
		// baseline, so isChanged stays true for it.
		String headcount_value_now =  underlin_text_debt_head_count.getText().toString().trim();
		String otherloan_value_now =  underlin_text_debt_other_loan.getText().toString().trim();
		if (FormatUtils.isNotEmpty(headcount_value_now)) {
			underlin_text_debt_head_count_old = headcount_value_now;
		}
		if (FormatUtils.isNotEmpty(otherloan_value_now)) {
			underlin_text_debt_other_loan_old = otherloan_value_now;
		}
		
		List<FinaceBaseDataEntity> data = new ArrayList<FinaceBaseDataEntity>();
		data.add(new FinaceBaseDataEntity("按揭尚欠余额", Double.valueOf(headcount_value).floatValue()));
		data.add(new FinaceBaseDataEntity("其他贷款", Double.valueOf(otherloan_value).floatValue()));
		// The list always holds two entries here, so the chart is always shown, with 0 for an
		// empty field.
		if (data.size() != 0) {
			chartLayout.showData(data, "个人负债");
		}
	
	}
	
	
	@Override
	public void onClick(View v) {
		
	}

	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	/**
	 * 将编辑框中的数值写入提交的实体
	 */
	@Override
	public final void onExamSubmit(FinaceExaminationEntity entity) {
		// Same guard as in CostFragment: nothing is written until onExamResult has run and the
		// host is WealthExamActivity.
		if (rootActivity != null && rootActivity instanceof WealthExamActivity 
				&& isInit) {
		
			//获取编辑框中的数值
			String headcount  = underlin_text_debt_head_count.getText().toString().trim();
			String otherloan = underlin_text_debt_other_loan.getText().toString().trim();
			double headcount_value = 0f;
			// A non-empty field becomes the new baseline as well as the submitted value.
			if (FormatUtils.isNotEmpty(headcount)) {
				headcount_value = CostFragment.parseChartValue(headcount);
				underlin_text_debt_head_count_old = headcount;
			}
			double otherloan_value = 0f;
			
			if (FormatUtils.isNotEmpty(otherloan)) {
				otherloan_value = CostFragment.parseChartValue(otherloan);
				underlin_text_debt_other_loan_old = otherloan;
			}
			// The other-loan field feeds OlnLiability and the head-count field feeds OmlLiability;
			// a value of 12000.75 is sent as 12000.
			entity.setOlnLiability((int)otherloan_value);
			entity.setOmlLiability((int)headcount_value);
		}
	}

	/**
	 * 将实体中的数值显示到编辑框
	 */
	@Override
	public final void onExamResult(FinaceExaminationEntity entity) {
		// A null entity fills no field but still sets isInit below; only values above 0 are shown,
		// so 0 leaves a field's text as it is.
		if (entity != null) {
			if (entity.getOmlLiability()>0) {
				underlin_text_debt_head_count.setText(""+entity.getOmlLiability());
			}
			if (entity.getOlnLiability()>0) {
				underlin_text_debt_other_loan.setText(""+entity.getOlnLiability());
			}
		}
		isInit = true;
	}

	@Override
	public final boolean isExamFinished() {
		// True once onExamResult has run on this instance.
		return isInit;
	}
	
}
