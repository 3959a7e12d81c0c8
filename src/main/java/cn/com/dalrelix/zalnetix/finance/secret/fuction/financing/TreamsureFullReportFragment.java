/*
 * Renders one client's saved financial report as a scrolling page and supplies the content for
 * sharing it. onViewCreated injects the views, then reads a report entity and an optional
 * return-type enum from the fragment arguments. It fills six sections in order: client details,
 * risk questionnaire, suggested allocation pie chart, the asset, debt, income and expense lists,
 * the computed indicators, and the proposal with its recipe list. A section and its divider line
 * are hidden when its part of the report is null. Click listeners are only attached in
 * onViewCreated, so onClick handles back navigation, sharing, two expand/collapse toggles and the
 * advisor search only after that setup. As a ShareContentProvider, the fragment hands its title,
 * text, image and link URLs to a ShareManager that is built on the first share tap with the WeChat
 * and Tencent handles created at the end of onViewCreated.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.AppInfo;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.LabelSource;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSingleTaskControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ClientReviewsAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.DiagnosisAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.TreasureRecipeViewAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.control.ExpandHeightHelper;
import cn.com.dalrelix.zalnetix.finance.secret.control.ShareContentProvider;
import cn.com.dalrelix.zalnetix.finance.secret.control.ShareManager;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceExaminationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinanceReportInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RistAssessInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ShareUrlInfo;
import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureFullReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.RiskProfileType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreamsureFullReportReturnType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo.FindAdvisorActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.FinaceExView;
import cn.com.dalrelix.zalnetix.finance.secret.widget.FinaceSuccessView;
import cn.com.dalrelix.zalnetix.finance.secret.widget.PieChartLayout;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.listview.stone.LinearListView;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TreamsureFullReportFragment extends FinanceSecretFragment implements
		View.OnClickListener, ShareContentProvider {
	/**
	 * Argument key for the TreasureFullReportEntity; onViewCreated throws when the entity under
	 * this key is missing.
	 */
	public static final String NESSARY_PARAMS = "TreamsureFullReportFragment_NESSARY_PARAMS";
	/**
	 * Argument key for an optional TreamsureFullReportReturnType. When it is absent, the back
	 * button only finishes the activity and the advisor button starts without a client id.
	 */
	public static final String ReturnType_PARAMS = "TreamsureFullReportFragment_ReturnType_PARAMS";
	/* 用户信息 */
	@ViewInject(fieldName = "fullName")
	public TextView fullName;
	@ViewInject(fieldName = "gender")
	public TextView gender;
	@ViewInject(fieldName = "title")
	TextView title;
	@ViewInject(fieldName = "customer_title")
	public TextView customer_title;
	@ViewInject(fieldName = "mobile")
	public TextView mobile;
	@ViewInject(fieldName = "age")
	public TextView age;
	@ViewInject(fieldName = "birthplace")
	public TextView birthplace;
	@ViewInject(fieldName = "maritalStatus")
	public TextView maritalStatus;
	/*问卷调查*/
	@ViewInject(fieldName = "wenjuan_list")
	public LinearListView wenjuan_list;
	@ViewInject(fieldName = "touZiRiskProfile")
	TextView touZiRiskProfile;
	@ViewInject(fieldName = "caiWuRiskProfile")
	TextView caiWuRiskProfile;
	@ViewInject(fieldName = "xinLiRiskProfile")
	TextView xinLiRiskProfile;
	@ViewInject(fieldName = "riskProfileName")
	TextView riskProfileName;
	@ViewInject(fieldName = "chartLayout")
	PieChartLayout chartLayout;
	/*财务水平*/
	/*资产信息*/
	@ViewInject(fieldName = "layout_report_property_list")
	LinearListView layout_report_property_list;
	/*负债信息*/
	@ViewInject(fieldName = "layout_report_debt_list")
	LinearListView layout_report_debt_list;
	/*收入信息*/
	@ViewInject(fieldName = "layout_report_income_list")
	LinearListView layout_report_income_list;
	/*支出信息*/
	@ViewInject(fieldName = "layout_report_cost_list")
	LinearListView layout_report_cost_list;
	/*搜集重要财务数据列表*/
	@ViewInject(fieldName = "layout_finance_property")
	LinearLayout layout_finance_property;
	/*控制图标*/
	@ViewInject(fieldName = "layout_show_finance_info_check")
	CheckBox layout_show_finance_info_check;
	/**
	 * Header row of the finance lists; onClick toggles layout_finance_property through it, and
	 * onViewCreated also attaches the listener explicitly.
	 */
	@ViewInject(fieldName = "layout_show_finance_info", click = true)
	LinearLayout layout_show_finance_info;
	/*投资总额*/
	@ViewInject(fieldName = "text_all_fundss")
	TextView text_all_fundss;
	
	/*资产负债表*/
	/*总资产*/
	@ViewInject(fieldName = "fragment_report_allproperty_number")
	TextView fragment_report_allproperty_number;
	/*总负债*/
	@ViewInject(fieldName = "fragment_report_alldebt_number")
	TextView fragment_report_alldebt_number;
	/*总支出*/
	@ViewInject(fieldName = "fragment_report_cost_number")
	TextView fragment_report_cost_number;
	/*总收入*/
	@ViewInject(fieldName = "fragment_report_allincome_number")
	TextView fragment_report_allincome_number;
	/*负债收入比*/
	@ViewInject(fieldName = "fragment_report_debt_income_number")
	TextView fragment_report_debt_income_number;
	/*欠债资产比*/
	@ViewInject(fieldName = "fragment_report_property_debts_number")
	TextView fragment_report_property_debts_number;
	/*投资资产比*/
	@ViewInject(fieldName = "fragment_report_invest_property_number")
	TextView fragment_report_invest_property_number;
	/*流动资金比*/
	@ViewInject(fieldName = "fragment_report_flow_fund_number")
	TextView fragment_report_flow_fund_number;
	/*储蓄率*/
	@ViewInject(fieldName = "fragment_report_savings_rate_number")
	TextView fragment_report_savings_rate_number;
	/*支出消耗率*/
	@ViewInject(fieldName = "fragment_report_cost_rate_number")
	TextView fragment_report_cost_rate_number;
	/*自产负债指标*/
	@ViewInject(fieldName = "layout_property_debt")
	LinearLayout layout_property_debt;
	/*自产指标*/
	@ViewInject(fieldName = "layout_finance_index")
	LinearLayout layout_finance_index;
	/**
	 * Header row of the questionnaire; onClick expands or collapses wenjuan_list through
	 * questionnaireControler.
	 */
	@ViewInject(fieldName = "layout_show_questionnaireControl_info", click = true)
	LinearLayout layout_show_questionnaireControl_info;
	/*控制图标*/
	@ViewInject(fieldName = "layout_show_questionnaireControl_info_check")
	CheckBox layout_show_questionnaireControl_info_check;
	/*报告全部数据*/
	private TreasureFullReportEntity fullReportEntity;
	@ViewInject(fieldName = "view_maright")
	View view_maright;
	/**
	 * Hidden together with view_maright when the current platform is FinancialPlanner.
	 */
	@ViewInject(fieldName = "layout_button")
	RelativeLayout layout_button;
	/*财务状况部分*/
	@ViewInject(fieldName = "layout_report_finance_status")
	LinearLayout layout_report_finance_status;
	@ViewInject(fieldName = "layout_report_finance_status_view")
	View layout_report_finance_status_view;
	/*指标部分*/
	@ViewInject(fieldName = "layout_property_debt_view")
	View layout_property_debt_view;
	@ViewInject(fieldName = "layout_finance_index_view")
	View layout_finance_index_view;
	@ViewInject(fieldName = "layout_report_finance_point_view")
	View layout_report_finance_point_view;
	/*宝物建议卡片*/
	@ViewInject(fieldName = "treasure_list")
	LinearListView treasure_list;
	@ViewInject(fieldName = "layout_report_finance_point")
	LinearLayout layout_report_finance_point;
	/*健康指数*/
	@ViewInject(fieldName = "roundProgressBar_ex_id")
	FinaceExView roundProgressBar_ex_id;
	/*预测分析*/
	@ViewInject(fieldName = "layout_report_predicted")
	LinearLayout layout_report_predicted;
	@ViewInject(fieldName = "layout_report_predicted_view")
	View layout_report_predicted_view;
	/*风险类型图标*/
	@ViewInject(fieldName = "type_1")
	ImageView type_1;
	@ViewInject(fieldName = "type_2")
	ImageView type_2;
	@ViewInject(fieldName = "type_3")
	ImageView type_3;
	@ViewInject(fieldName = "type_4")
	ImageView type_4;
	@ViewInject(fieldName = "type_5")
	ImageView type_5;
	/*目标额*/
	@ViewInject(fieldName = "seekbar_treasure_tager")
	SeekBar seekbar_treasure_tager;
	/*初始投资*/
	@ViewInject(fieldName = "seekbar_treasure_invest")
	SeekBar seekbar_treasure_invest;
	/*期限*/
	@ViewInject(fieldName = "seekbar_treasure_time")
	SeekBar seekbar_treasure_time;
	/*标题*/
	@ViewInject(fieldName = "layout_title")
	LinearLayout layout_title;
	/*目标额*/
	@ViewInject(fieldName = "text_treasure_tager")
	TextView text_treasure_tager;
	/*初始投资*/
	@ViewInject(fieldName = "text_treasure_invest")
	TextView text_treasure_invest;
	/*期限*/
	@ViewInject(fieldName = "text_treasure_time")
	TextView text_treasure_time;
	/*返回*/
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	/*成功率*/
	@ViewInject(fieldName = "roundProgressBar_id")
	FinaceSuccessView roundProgressBar_id;
	/*寻找理财师*/
	@ViewInject(fieldName = "frgment_tomannage_finance_btn")
	Button frgment_tomannage_finance_btn;
	/*程序计算公式*/
	@ViewInject(fieldName = "layout_report_result")
	LinearLayout layout_report_result;
	@ViewInject(fieldName = "layout_report_result_view")
	View layout_report_result_view;
	/*分享*/
	@ViewInject(fieldName = "profile_image_ok")
	RelativeLayout profile_image_ok;

	/*风险类型*/
	@ViewInject(fieldName = "text_rist_type")
	TextView text_rist_type;
	/*风险评估*/
	@ViewInject(fieldName = "layout_report_risk_evaluating")
	LinearLayout layout_report_risk_evaluating;
	@ViewInject(fieldName = "layout_report_risk_evaluating_view")
	View layout_report_risk_evaluating_view;
	/*风险结果*/
	@ViewInject(fieldName = "layout_report_risk_select")
	LinearLayout layout_report_risk_select;
	@ViewInject(fieldName = "layout_report_risk_select_view")
	View layout_report_risk_select_view;
	/*风险问卷*/
	@ViewInject(fieldName = "layout_report_rist_questionnaire")
	LinearLayout layout_report_rist_questionnaire;
	@ViewInject(fieldName = "layout_report_rist_questionnaire_view")
	View layout_report_rist_questionnaire_view;
	/* 分享控制 */
	ShareManager shareControl;
	String describe = AppInfo.appName;
	String titlesString = AppInfo.appDescribe;
	/**
	 * WeChat API handle created at the end of onViewCreated and passed to ShareManager on the
	 * first share tap.
	 */
	private IWXAPI api;
    /**
     * Tencent handle created alongside api and passed to the same ShareManager.
     */
    private Tencent mTencent;
    /** 当前入口 */
    private TreamsureFullReportReturnType currentReturnType;
    /*问卷调查展开*/
    ExpandHeightHelper questionnaireControler;
    /*客户信息*/
    @ViewInject(fieldName = "layout_report_client_info")
	LinearLayout layout_report_client_info;
    @ViewInject(fieldName = "layout_report_client_info_view")
	View layout_report_client_info_view;
    /**
     * Outer scroll view; onClick scrolls it back by the height a section loses when collapsed, so
     * the content under the header does not jump down out of view.
     */
    @ViewInject(fieldName = "fragment_report_scoll")
    ScrollView fragment_report_scoll;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_treasure_full_report,
				container, false);
	}

	@Override
	public void onViewCreated(View rootView, Bundle savedInstanceState) {
		super.onViewCreated(rootView, savedInstanceState);
		// Must run first, since every statement below reads injected fields; R.id.class is the id
		// table the injector looks names up in.
		ViewInjector
		.getInstance()
		.injectWithClass(this, rootView, R.id.class);
		// getArguments() must be non-null here, otherwise this line throws NullPointerException
		// before the explicit check below.
		fullReportEntity = (TreasureFullReportEntity) getArguments().getSerializable(NESSARY_PARAMS);
		// After this guard the sections below dereference fullReportEntity without checking it
		// again.
		if(fullReportEntity == null)throw new IllegalAccessError("TreasureFullReportEntity 报告类不能为空");
		// May be null; onClick treats null as having no special return route.
		currentReturnType = (TreamsureFullReportReturnType) getArguments().getSerializable(ReturnType_PARAMS);
		// Financial planners see the report without the bottom button bar and its divider.
		if (FinanceSecretApplication.getInstance2().getCurrentPlatform() == CurrentPlatformModel.FinancialPlanner) {
			layout_button.setVisibility(View.GONE);
			view_maright.setVisibility(View.GONE);
		}
		frgment_tomannage_finance_btn.setOnClickListener(this);
		// Default title from resources. It is replaced by the plan name here when a proposal
		// exists, and set again from getPlanName in the proposal section.
		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_treasure_proposal));
		if(fullReportEntity != null && fullReportEntity.proposalInfo != null) {
			String planName = fullReportEntity.proposalInfo.planName + "";
			title.setText(planName);
		}
		layout_show_finance_info.setOnClickListener(this);
		// Without client info, the client block and its divider are hidden and none of its fields
		// are touched.
		if(fullReportEntity.clientInfo == null) {
			layout_report_client_info.setVisibility(View.GONE);
			layout_report_client_info_view.setVisibility(View.GONE);
		} else {
			ClientInfoEntity info = fullReportEntity.clientInfo;
			CommonHelper.setTextSafe(fullName, info.fullName);
			CommonHelper.setTextSafe(gender, info.gender);
			CommonHelper.setTextSafe(customer_title, info.title);
			CommonHelper.setTextSafe(mobile, info.mobile);
			CommonHelper.setTextSafe(age, info.age);
			CommonHelper.setTextSafe(birthplace, info.birthplace);
			CommonHelper.setTextSafe(maritalStatus, info.maritalStatus);
	
			// Runs after the texts are set; each field whose source string is null or empty is
			// removed with GONE, so the remaining rows close up.
			hideIfEmpty(fullName, info.fullName);
			hideIfEmpty(gender, info.gender);
			hideIfEmpty(customer_title, info.title);
			hideIfEmpty(mobile, info.mobile);
			hideIfEmpty(age, info.age);
			hideIfEmpty(birthplace, info.birthplace);
			hideIfEmpty(maritalStatus, info.maritalStatus);
		}
		/*1、用户的问卷调查*/
		if(fullReportEntity.riskQuesAndAns == null) {
			// Without questionnaire data, both the questionnaire list block and the risk
			// evaluation block are hidden, along with their dividers.
			layout_report_rist_questionnaire.setVisibility(View.GONE);
			layout_report_rist_questionnaire_view.setVisibility(View.GONE);
			layout_report_risk_evaluating.setVisibility(View.GONE);
			layout_report_risk_evaluating_view.setVisibility(View.GONE);
		} else {
			ClientReviewsEntity reviews = fullReportEntity.riskQuesAndAns;
			if (reviews != null) {
				if (reviews.questions != null) {
					// The expand helper exists only when there are questions; otherwise the
					// questionnaire header click does nothing.
					ClientReviewsAdapter adapter = new ClientReviewsAdapter(
							rootActivity, reviews.questions);
					wenjuan_list.setAdapter(adapter);
					questionnaireControler = new ExpandHeightHelper(wenjuan_list);
				}
				if(reviews.touZiRiskProfile != null) {
					// Each of the three profile codes is mapped through RiskProfileType and shown
					// by its description; a null code leaves that text view as inflated.
					CommonHelper.setTextSafe(touZiRiskProfile, RiskProfileType.getRiskProfileType(reviews.touZiRiskProfile).getDescrible());
				}
				if(reviews.caiWuRiskProfile != null) {
					CommonHelper.setTextSafe(caiWuRiskProfile, RiskProfileType.getRiskProfileType(reviews.caiWuRiskProfile).getDescrible());
				}
				if(reviews.xinLiRiskProfile != null) {
					CommonHelper.setTextSafe(xinLiRiskProfile, RiskProfileType.getRiskProfileType(reviews.xinLiRiskProfile).getDescrible());
				}
				if(reviews.riskProfileName != null) {
					CommonHelper.setTextSafe(riskProfileName, reviews.riskProfileName);
				}
			}
		}
		/*2、资产结构饼图*/
		if(fullReportEntity.modelAllocation == null) {
			// The same block is also hidden later when proposalInfo is null, so it shows only when
			// both parts are present.
			layout_report_risk_select.setVisibility(View.GONE);
			layout_report_risk_select_view.setVisibility(View.GONE);
		} else {
			 // Does nothing when the list is empty, which leaves the chart block visible but
			 // unfilled.
			 showAssetAllocationChart(fullReportEntity.modelAllocation);
		}
		/*3、系统解析的财务三表*/
		if(fullReportEntity.financialData == null) {
			layout_report_finance_status.setVisibility(View.GONE);
			layout_report_finance_status_view.setVisibility(View.GONE);
		} else {
			/*资产*/
			FinaceExaminationEntity financialData = fullReportEntity.financialData;
			if(financialData != null) {
				// Each list below is built by the same rule: a row is added only for a non-null
				// amount greater than zero. For example, deposits 50000 with every other asset at
				// 0 or null gives a one-row asset list. Amounts pass through BigDecimal.valueOf
				// and are narrowed to float for the row entity.
				List<FinaceBaseDataEntity> infoeEntities_propertys = new ArrayList<FinaceBaseDataEntity>();
				if(financialData.getDptAssets() != null && financialData.getDptAssets() > 0) {
					infoeEntities_propertys.add(new FinaceBaseDataEntity("存款", BigDecimal.valueOf(financialData.getDptAssets()).floatValue()));
				}
				if(financialData.getSopAssets() != null && financialData.getSopAssets() > 0) {
					infoeEntities_propertys.add(new FinaceBaseDataEntity("自住房产", BigDecimal.valueOf(financialData.getSopAssets()).floatValue()));
				}
				if(financialData.getFnaAssets() != null && financialData.getFnaAssets() > 0) {
					infoeEntities_propertys.add(new FinaceBaseDataEntity("金融资产", BigDecimal.valueOf(financialData.getFnaAssets()).floatValue()));
				}
				if(financialData.getPptAssets() != null && financialData.getPptAssets() > 0) {
					infoeEntities_propertys.add(new FinaceBaseDataEntity("其他物业", BigDecimal.valueOf(financialData.getPptAssets()).floatValue()));
				}
				if(financialData.getOasAssets() != null && financialData.getOasAssets() > 0) {
					infoeEntities_propertys.add(new FinaceBaseDataEntity("其他资产", BigDecimal.valueOf(financialData.getOasAssets()).floatValue()));
				}
				// The adapter is set even when the list is empty, so the section shows with no
				// rows.
				DiagnosisAdapter adapter_propertys = new DiagnosisAdapter(rootActivity, infoeEntities_propertys);
				layout_report_property_list.setAdapter(adapter_propertys);
				/*负债*/
				List<FinaceBaseDataEntity> infoeEntities_debts = new ArrayList<FinaceBaseDataEntity>();
				// Debts come from two fields, other loans and the outstanding mortgage balance.
				if(financialData.getOlnLiability() != null && financialData.getOlnLiability() > 0) {
					infoeEntities_debts.add(new FinaceBaseDataEntity("其他贷款", BigDecimal.valueOf(financialData.getOlnLiability()).floatValue()));
				}
				if(financialData.getOmlLiability() != null && financialData.getOmlLiability() > 0) {
					infoeEntities_debts.add(new FinaceBaseDataEntity("按揭尚欠余额", BigDecimal.valueOf(financialData.getOmlLiability()).floatValue()));
				}
				DiagnosisAdapter adapter_debts = new DiagnosisAdapter(rootActivity, infoeEntities_debts);
				layout_report_debt_list.setAdapter(adapter_debts);
				/*收入*/
				List<FinaceBaseDataEntity> infoeEntities_incomes = new ArrayList<FinaceBaseDataEntity>();
				// 月薪收入
				if(financialData.getSlrIncome() != null && financialData.getSlrIncome() > 0) {
					// Incomes come from two fields, salary and other income.
					infoeEntities_incomes.add(new FinaceBaseDataEntity("薪资", BigDecimal.valueOf(financialData.getSlrIncome()).floatValue()));
				}
				//其他
				if(financialData.getOicIncome() != null && financialData.getOicIncome() > 0) {
					infoeEntities_incomes.add(new FinaceBaseDataEntity("其他收入", BigDecimal.valueOf(financialData.getOicIncome()).floatValue()));
				}
				DiagnosisAdapter adapter_incomes = new DiagnosisAdapter(rootActivity, infoeEntities_incomes);
				layout_report_income_list.setAdapter(adapter_incomes);
				/*支出*/
				List<FinaceBaseDataEntity> infoeEntities_costs = new ArrayList<FinaceBaseDataEntity>();
				// 每月日常开支
				if(financialData.getHepExpense() != null && financialData.getHepExpense() > 0) {
					// Expenses come from seven fields in a fixed display order, each filtered by
					// the same non-null, positive rule.
					infoeEntities_costs.add(new FinaceBaseDataEntity("日常开支", BigDecimal.valueOf(financialData.getHepExpense()).floatValue()));
				}
				// 每月定期储蓄
				if(financialData.getResExpense() != null && financialData.getResExpense() > 0) {
					infoeEntities_costs.add(new FinaceBaseDataEntity("定期储蓄", BigDecimal.valueOf(financialData.getResExpense()).floatValue()));
				}
				// 每月房屋按揭
				if(financialData.getMpmExpense() != null && financialData.getMpmExpense() > 0) {
					infoeEntities_costs.add(new FinaceBaseDataEntity("房屋按揭", BigDecimal.valueOf(financialData.getMpmExpense()).floatValue()));
				}
				// 每月租楼开支
				if(financialData.getRexExpense() != null && financialData.getRexExpense() > 0) {
					infoeEntities_costs.add(new FinaceBaseDataEntity("租金", BigDecimal.valueOf(financialData.getRexExpense()).floatValue()));
				}
				if(financialData.getLieExpense() != null && financialData.getLieExpense() > 0) {
					infoeEntities_costs.add(new FinaceBaseDataEntity("人寿保险费用", BigDecimal.valueOf(financialData.getLieExpense()).floatValue()));
				}
				// 每月其他偿还贷款开支
				if(financialData.getOlrExpense() != null && financialData.getOlrExpense() > 0) {
					infoeEntities_costs.add(new FinaceBaseDataEntity("其他偿还借款", BigDecimal.valueOf(financialData.getOlrExpense()).floatValue()));
				}
				//其他
				if(financialData.getOexExpense() != null && financialData.getOexExpense() > 0) {
					infoeEntities_costs.add(new FinaceBaseDataEntity("其他费用", BigDecimal.valueOf(financialData.getOexExpense()).floatValue()));
				}
				// Like the other three lists, this one is bound once here and never refreshed.
				DiagnosisAdapter adapter_costs = new DiagnosisAdapter(rootActivity, infoeEntities_costs);
				layout_report_cost_list.setAdapter(adapter_costs);
			}
		}
		/*4.系统解析的资产指标*/
		if(fullReportEntity.financialReport == null) {
			// Without a computed report, the balance-sheet totals, the indicator block and the
			// health-index block are all hidden, each with its divider.
			layout_property_debt.setVisibility(View.GONE);
			layout_finance_index.setVisibility(View.GONE);
			layout_report_finance_point.setVisibility(View.GONE);
			// 隐藏线
			layout_property_debt_view.setVisibility(View.GONE);
			layout_finance_index_view.setVisibility(View.GONE);
			layout_report_finance_point_view.setVisibility(View.GONE);
		} else {
			FinaceReportEntity financialReport = fullReportEntity.financialReport;
			if(financialReport != null) {
				// 总资产、负债、收入、支出
				CommonHelper.setTextAny(fragment_report_allproperty_number, FormatUtils.formatWholeNumber(financialReport.getTotalAssets()));
				CommonHelper.setTextAny(fragment_report_alldebt_number, FormatUtils.formatWholeNumber(financialReport.getTotalLiability()));
				CommonHelper.setTextAny(fragment_report_cost_number, FormatUtils.formatWholeNumber(financialReport.getTotalMonthOut()));
				CommonHelper.setTextAny(fragment_report_allincome_number, FormatUtils.formatWholeNumber(financialReport.getTotalMonthIncome()));
				// 四大指标
				CommonHelper.setTextAny(fragment_report_debt_income_number, financialReport.getDebtToIncomeRatio());
				CommonHelper.setTextAny(fragment_report_property_debts_number, financialReport.getLibilitiesRatio());
				CommonHelper.setTextAny(fragment_report_invest_property_number, financialReport.getInvestmentToNetAssetRatio());
				CommonHelper.setTextAny(fragment_report_flow_fund_number, financialReport.getLiquidityRatio());
				// 储蓄率、消耗率
				CommonHelper.setTextAny(fragment_report_savings_rate_number, financialReport.getSavingsRatio());
				CommonHelper.setTextAny(fragment_report_cost_rate_number, financialReport.getExpensesRatio());
				// intValue() truncates a fractional index (72.8 becomes 72), and dividing by 1
				// leaves the result unchanged.
				int progressBarEx = (int) (financialReport.getHealthIndex().intValue() / 1);
				roundProgressBar_ex_id.animateProgress(progressBarEx, 0);
			}
		}
		/*5.系统解析的产品类型*/
		if(fullReportEntity.proposalInfo == null) {
			// Without a proposal, both the allocation chart block and the prediction block are
			// hidden, whatever modelAllocation holds.
			layout_report_risk_select.setVisibility(View.GONE);
			layout_report_risk_select_view.setVisibility(View.GONE);
			layout_report_predicted.setVisibility(View.GONE);
			layout_report_predicted_view.setVisibility(View.GONE);
		} else {
			FinanceReportInfoEntity proposalReportEntity = fullReportEntity.proposalInfo;
			// Maps the proposal's risk code to one of five images: PRS to type_1, CSV to type_2,
			// BLC to type_3, GRW to type_4, AGS to type_5. When the code maps to null, no image
			// visibility is changed.
			if (RiskProfileType.getRiskProfileType(proposalReportEntity.riskProfile) != null) {
				switch (RiskProfileType.getRiskProfileType(proposalReportEntity.riskProfile)) {
				case AGS:
					highlightTypeImage(4);
					break;
				case BLC:
					highlightTypeImage(2);
					break;
				case CSV:
					highlightTypeImage(1);
					break;
				case GRW:
					highlightTypeImage(3);
					break;
				case PRS:
					highlightTypeImage(0);
					break;
				}
			}
			// Overwrites the title set at the top of onViewCreated with the proposal's plan name.
			CommonHelper.setTextSafe(title, proposalReportEntity.getPlanName());
			if (proposalReportEntity != null) {
				if (proposalReportEntity.getSuccess() != null) {
					// The success value is a fraction scaled to percent, so 0.5 becomes progress
					// 50.
					int progress = (int) ((Double) (proposalReportEntity
							.getSuccess()) * 100);
					roundProgressBar_id.animateProgress(progress, 0);
				}
				if (proposalReportEntity.goalAmount != null) {
					// Each seekbar step stands for 1000 of the goal amount, so 250000 becomes
					// progress 250; SeekBar.setProgress clamps values above its max.
					int progress = (int) ((Double) proposalReportEntity.goalAmount / 1000);
					seekbar_treasure_tager.setProgress(progress);
				}
				if (proposalReportEntity.getInitialInvestment() != null) {
					int progress = (int) ((Double) proposalReportEntity
							.getInitialInvestment() / 1000);
					// The initial investment uses the same 1000-per-step scale as the goal bar.
					seekbar_treasure_invest.setProgress(progress);
				}
				if (proposalReportEntity.getPeriod() != null) {
					// The period in months is used directly as progress and shown as a month count
					// label.
					int period = (proposalReportEntity.getPeriod().intValue());
					seekbar_treasure_time.setProgress(period);
					CommonHelper.setTextSafe(text_treasure_time, period + "个月");
				}
				// Goal and initial amounts are shown as whole numbers followed by a currency
				// label, outside the null checks above.
				CommonHelper.setTextSafe(text_treasure_tager, FormatUtils.formatWholeNumber(proposalReportEntity.goalAmount) + "元");
				CommonHelper.setTextSafe(text_treasure_invest, FormatUtils.formatWholeNumber(proposalReportEntity.initialInvestment) + "元");
			}
		}
		/*6.程序生成的计算公式*/
		if(fullReportEntity.formulaInfo == null) {
			// Without formula data, the recipe list block and its divider are hidden.
			layout_report_result.setVisibility(View.GONE);
			layout_report_result_view.setVisibility(View.GONE);
		} else {
			// Sums the recipe quotas into the total label and binds the recipe cards.
			showTreasureRecipes(fullReportEntity.formulaInfo);
		}
		// Return and share are enabled and given this fragment as their listener, whatever
		// sections were hidden above.
		profole_return.setEnabled(true);
		profile_image_ok.setEnabled(true);
		profile_image_ok.setOnClickListener(this);
		profole_return.setOnClickListener(this);
		/*最后4个控制图标*/
		if(layout_show_questionnaireControl_info != null) {
			layout_show_questionnaireControl_info.setEnabled(true);
			layout_show_questionnaireControl_info.setOnClickListener(this);
		}
		if(layout_show_finance_info != null) {
			layout_show_finance_info.setEnabled(true);
			layout_show_finance_info.setOnClickListener(this);
		}
		
		// The two checkboxes are disabled so they act only as indicators that onClick checks and
		// unchecks; taps go to the header rows. The finance lists start hidden and both indicators
		// start unchecked.
		layout_show_finance_info_check.setEnabled(false);
		layout_show_questionnaireControl_info_check.setEnabled(false);
		layout_finance_property.setVisibility(View.GONE);
		layout_show_finance_info_check.setChecked(false);
		layout_show_questionnaireControl_info_check.setChecked(false);	
		// When the application implements LabelSource, its getTitle value becomes the WeChat app
		// id and its getDescription value the Tencent app id; otherwise both are passed as null.
		FinanceSecretApplication application = FinanceSecretApplication.getInstance2();
		String appId = null, appSerect = null;
		if(application instanceof LabelSource) {
			appId = ((LabelSource)application).getTitle();
		}
		if(application instanceof LabelSource) {
			appSerect = ((LabelSource)application).getDescription();
		}
		// Both handles are created once per view creation and reused by the ShareManager built in
		// onClick.
		api = WXAPIFactory.createWXAPI(getActivity(), appId);
        mTencent = Tencent.createInstance(appSerect, getActivity());
	}
	/** 宝物推荐组合 */
	private void showTreasureRecipes(List<TreasureRecipeEntity> recipes) {
		if (recipes != null && recipes.size() > 0) {
			Double fundss = 0.0;
			for (int i = 0; i < recipes.size(); i++) {
				fundss += recipes.get(i).investmentQuota;
			}
			CommonHelper.setTextAny(text_all_fundss, fundss.intValue());
			TreasureRecipeViewAdapter adapter = new TreasureRecipeViewAdapter(
					rootActivity, recipes);
			treasure_list.setAdapter(adapter);
		}
	}
	/**
	 * show assetAllocationChart
	 * 
	 * @param lists
	 */
	private void showAssetAllocationChart(List<RistAssessInfoEntity> lists) {
		// Null or empty input leaves the chart untouched.
		if (lists != null && lists.size() > 0) {
			chartLayout.setTitle("建议资产比例分布图", "资产分布比例");
			chartLayout.setShowAllTotal(false);
			List<FinaceBaseDataEntity> infoeEntities = new ArrayList<FinaceBaseDataEntity>();
			for (int i = 0; i < lists.size(); i++) {
				// Each allocation share is a fraction scaled to percent for the chart, so 0.35
				// becomes 35.0; the rows keep the list's order.
				infoeEntities.add(new FinaceBaseDataEntity(lists.get(i)
						.getAssetTypeName(), Double.valueOf(
						lists.get(i).getAssetAllocPer() * 100).floatValue()));
			}
			chartLayout.showData(infoeEntities, "建议资产分布比例分布图");
		}
	}
	/**
	 * hightLight Image
	 * 
	 * @param index
	 */
	private void highlightTypeImage(int index) {
		// Shows only the image at index (0 to 4) and makes the other four INVISIBLE, so they keep
		// their space; an index outside 0 to 4 hides all five.
		ImageView[] imagesView = { type_1, type_2, type_3, type_4, type_5 };
		for (int i = 0; i < imagesView.length; i++) {
			if (index == i)
				imagesView[i].setVisibility(View.VISIBLE);
			else
				imagesView[i].setVisibility(View.INVISIBLE);
		}
	}
	/**
	 * 根据实际情况隐藏试图
	 * 
	 * @param view
	 * @param text
	 */
	private static void hideIfEmpty(TextView view, String text) {
		if (null == text || "".equals(text))
			view.setVisibility(View.GONE);
	}

	/**
	 * Dispatches on the tapped view's id; ids not listed here are ignored.
	 */
	@Override
	public void onClick(View v) {
		int vId = v.getId();
		if (vId == R.id.profole_return) {
			// With no return type, back simply closes the hosting activity.
			if(currentReturnType == null) getActivity().finish();
			else {
				switch (currentReturnType) {
				// Only this return type has a route. When the proposal carries a client id, back
				// opens the single-task activity with a fragment index and that client id in the
				// extras, then finishes the current activity. When the client id is missing, or
				// for any other return type, the tap does nothing.
				case FinanceProgammeFragment:
					if(fullReportEntity != null && fullReportEntity.proposalInfo != null && fullReportEntity.proposalInfo.clientId != null) {
						Intent intent = new Intent(getActivity(),FuctionsFinanceSecretSingleTaskControlActivity.class);
						intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1126);
						Bundle bundle = new Bundle();
						bundle.putLong("FRAGMENT_CliectId", fullReportEntity.proposalInfo.clientId);
						intent.putExtras(bundle);
						startActivity(intent);
						getActivity().finish();
					}
					break;
				default:
					break;
				}
			}
		} else if(vId == R.id.profile_image_ok) {
			CommonHelper.disableViewBriefly(v);
			/*分享*/
			if(shareControl == null) {
				shareControl = new ShareManager(rootActivity, this, api, mTencent);
			}
			shareControl.showShareDialog();
		} else if (vId == R.id.btn_prediction_recommend) {
			
		} else if(vId == R.id.layout_show_questionnaireControl_info) {
			// Without questions no helper was created, so the tap is ignored.
			if(questionnaireControler != null) {
				if(!questionnaireControler.isExpanded()) {
					questionnaireControler.expand();
					layout_show_questionnaireControl_info_check.setChecked(true);
				} else {
					questionnaireControler.collapse();
					// After collapsing, the scroll view moves up by the helper's height difference
					// so the header stays near its old screen position.
					fragment_report_scoll.scrollBy(0, -questionnaireControler.getHeightDifference());
					layout_show_questionnaireControl_info_check.setChecked(false);
				}
			}
		} else if (vId == R.id.layout_show_finance_info) {
			if(layout_finance_property != null) {
				if(layout_finance_property.getVisibility() == View.VISIBLE) {
					layout_finance_property.setVisibility(View.GONE);
					// getMeasuredHeight still returns the last measured height until the next
					// layout pass, so this scrolls back by the height just removed.
					fragment_report_scoll.scrollBy(0, -layout_finance_property.getMeasuredHeight());
					layout_show_finance_info_check.setChecked(false);
				} else {
					layout_finance_property.setVisibility(View.VISIBLE);
					layout_show_finance_info_check.setChecked(true);
				}
			}
		} else if(vId == R.id.frgment_tomannage_finance_btn) {
			// Without a return type the advisor screen opens plainly. With one, it receives
			// proposalInfo.clientId as "client_id", which needs proposalInfo to be non-null.
			Intent intent = new Intent(getActivity(), FindAdvisorActivity.class);
			if(currentReturnType == null) {
				startActivity(intent);
			} else {
				intent.putExtra("client_id", Long.valueOf(fullReportEntity.proposalInfo.clientId));
				startActivity(intent);
			}
		}
 
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	/**
	 * Returns null without a proposal. Otherwise it appends to the proposal's imageUrl the UTF-8
	 * URL-encoded JSON of a ShareUrlInfo built from the client id, proposal id, current user id
	 * and register type; encoding turns characters such as '{' into %7B and '"' into %22. Any
	 * exception is swallowed, and whatever imagUrl held at that point is returned.
	 */
	@Override
	public String doProcessingShareURL() {
		String imagUrl = null;
		if(fullReportEntity != null && fullReportEntity.proposalInfo != null) {
			try {
				imagUrl  = fullReportEntity.proposalInfo.imageUrl;
            	UserModel userModel =  FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            	String registerType = CommonHelper.getRegisterTypeDescrible();
            	ShareUrlInfo urlInfo = new ShareUrlInfo(fullReportEntity.proposalInfo.clientId,
            			fullReportEntity.proposalInfo.id, userModel.id,
            			registerType);
            	String json = GsonFactory.createGson().toJson(urlInfo);
            	String finalDatas = URLEncoder.encode(json, "UTF-8");
            	imagUrl = imagUrl + finalDatas;
			} catch(Exception e) {
				
			}
			
		}
		return imagUrl;
	}
	@Override
	public String doProcessingShareContent() {
		// The share text is always the fixed app description string from resources.
		return RootApplication.getInstance().getResources().getString(R.string.app_describe);
	}
	
	@Override
	public String doProcessingShareTitle() {
		// The plan name of the proposal, or null when there is no proposal.
		String value = null;
		if(fullReportEntity != null && fullReportEntity.proposalInfo != null) {
			value =  fullReportEntity.proposalInfo.planName + "";
		}
		return value == null ? null : value;
	}
	@Override
	public String doProcessingTitleURL() {
		// Picks one of two fixed icon URLs by the current platform; any other platform gets null.
		CurrentPlatformModel platform = FinanceSecretApplication.getInstance2().getCurrentPlatform();
		if(platform == CurrentPlatformModel.FinancialPlanner) {
			return "http://www.finance-app.example/app/image/advisor_icon.png";
		}
		if(platform == CurrentPlatformModel.FinancialRequirePerson) {
			return "http://www.finance-app.example/app/image/person_icon.png";
		}
		return null;
	}
}
