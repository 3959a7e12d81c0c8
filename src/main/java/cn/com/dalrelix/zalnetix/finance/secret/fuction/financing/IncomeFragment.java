/*
 * Collects a salary and an other-income figure in two underlined fields, draws them as a two-slice
 * pie chart and exchanges them with a FinaceExaminationEntity. Text and focus changes on both
 * fields are routed to this fragment, and onTextChanged passes them on to FinaceControlFragment.
 * onExamResult loads saved figures into the fields and sets isInit. onExamSubmit writes the
 * figures back only after that has happened. The two _old strings hold the last non-empty values
 * that were charted or submitted, and isChanged compares the fields against them.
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
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入支出
 * 
 */
public class IncomeFragment extends FinaceControlFragment implements View.OnClickListener, ExaminationCallback {

	@ViewInject(fieldName = "underline_text_incom_pay")
	CustomEdit underline_text_incom_pay;
	@ViewInject(fieldName = "underline_text_incom_other_input")
	CustomEdit underline_text_incom_other_input;
	@ViewInject(fieldName = "chartLayout")
	PieChartLayout chartLayout;

	// 比较是否输入改变
	String underline_text_incom_pay_old = "";
	String underline_text_incom_other_input_old = "";
	EventMessage event = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View mView = inflater.inflate(R.layout.fragment_profile_incom, container, false);
		return mView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		this.underline_text_incom_pay.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
		this.underline_text_incom_other_input.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线

		// Both fields report text and focus changes to this fragment; onTextChanged below simply
		// hands them to the superclass.
		this.underline_text_incom_pay.addTextChangedListener(this);
		this.underline_text_incom_other_input.addTextChangedListener(this);
		// 设置监听
		this.underline_text_incom_pay.setOnFocusChangeListener(this);
		this.underline_text_incom_other_input.setOnFocusChangeListener(this);
		this.chartLayout.setTitle("收入分布图", "个人月收入");
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void onTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
		super.onTextChanged(arg0, arg1, arg2, arg3);
	}




	@Override
	public void onClick(View v) {
	}

	/**
	 * An empty field counts as 0. For example, pay "8000" and other "" give the slices 8000 and 0
	 * before the chart is redrawn.
	 */
	@Override
	public final void updateChart() {
			// 更新界面
			double pay = 0, other = 0;
			String cache1 = this.underline_text_incom_pay.getText().toString().trim();
			String cache2 = this.underline_text_incom_other_input.getText().toString().trim();
			if (FormatUtils.isNotEmpty(cache1)) {
				pay = CostFragment.parseChartValue(cache1);
			}
			if (FormatUtils.isNotEmpty(cache2)) {
				other = CostFragment.parseChartValue(cache2);
			}
			cache1 = this.underline_text_incom_pay.getText().toString().trim();
			cache2 = this.underline_text_incom_other_input.getText().toString().trim();
			// 记录旧的数据
			if (FormatUtils.isNotEmpty(cache1)) {
				// Only non-empty text is recorded, which sets the baseline that isChanged compares
				// against.
				this.underline_text_incom_pay_old = cache1;
			}
			if (FormatUtils.isNotEmpty(cache2)) {
				this.underline_text_incom_other_input_old = cache2;
			}
			List<FinaceBaseDataEntity> chartList = new ArrayList<FinaceBaseDataEntity>();
			chartList.add(new FinaceBaseDataEntity("薪资", ((Double) pay).floatValue()));
			chartList.add(new FinaceBaseDataEntity("其他收入", ((Double) other).floatValue()));
			
			if (chartList.size() != 0)
				this.chartLayout.showData(chartList, "个人月收入");
	}

	// 数据是否改变
	@Override
	public final boolean isChanged() {
		// Compares the raw field text with the trimmed stored values, so "8000 " counts as changed
		// against "8000".
		if (!this.underline_text_incom_pay_old.equals(this.underline_text_incom_pay.getText().toString())
				|| !this.underline_text_incom_other_input_old.equals(this.underline_text_incom_other_input.getText().toString())) {
			return true;
		}
		return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Becomes true only in onExamResult, whether or not it received an entity.
	 */
	private boolean isInit = false; // 是否已经初始化完成数据（false：没有初始化，有可能初始化正在进行中，true：初始化完成）

	@Override
	public final boolean isExamFinished() {
		return this.isInit;
	}

	@Override
	public final void onExamSubmit(FinaceExaminationEntity entity) {
		// 更新数据
		if (this.rootActivity != null && this.rootActivity instanceof WealthExamActivity && this.isInit) {
			double pay = 0, other = 0;
			String cache1 = this.underline_text_incom_pay.getText().toString().trim();
			String cache2 = this.underline_text_incom_other_input.getText().toString().trim();
			if (FormatUtils.isNotEmpty(cache1)) {
				pay = CostFragment.parseChartValue(cache1);
				// 记录旧的数据
				this.underline_text_incom_pay_old = cache1;
			}
			if (FormatUtils.isNotEmpty(cache2)) {
				other = CostFragment.parseChartValue(cache2);
				// 记录旧的数据
				this.underline_text_incom_other_input_old = cache2;
			}
			// Fractions are cut off by intValue; for example, 5200.75 is stored as 5200.
			entity.setSlrIncome(((Double) pay).intValue());
			entity.setOicIncome(((Double) other).intValue());
		}
	}

	@Override
	public final void onExamResult(FinaceExaminationEntity entity) {
		if (entity != null) {
			// Zero or negative saved values leave the field as it is rather than showing 0.
			if (entity.getSlrIncome() > 0) {
				this.underline_text_incom_pay.setText(entity.getSlrIncome() + "");
			}
			if (entity.getOicIncome() > 0) {
				this.underline_text_incom_other_input.setText(entity.getOicIncome() + "");
			}
		}
		// 更新初始化状态
		this.isInit = true;
	}
}
