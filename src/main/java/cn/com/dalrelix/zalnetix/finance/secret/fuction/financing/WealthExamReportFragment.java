/*
 * Shows a finance examination report that arrives in the fragment arguments and lets the user
 * share it or go on to manage that client's finances. onCreateView inflates the layout, and
 * onViewCreated fills it: it binds the fields, adapts the layout to the current platform, builds
 * WeChat and QQ clients, reads the report entity, fills the text views and starts the progress
 * animation. onClick handles the back, share and manage buttons. The share dialog is given this
 * fragment as its ShareContentProvider and calls the doProcessing methods for the URL, text, title
 * and icon.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.AppInfo;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.LabelSource;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSingleTaskControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.control.ShareContentProvider;
import cn.com.dalrelix.zalnetix.finance.secret.control.ShareManager;
import cn.com.dalrelix.zalnetix.finance.secret.control.ViewSnapshotTask;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceReportEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.FinaceExView;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import java.util.UUID;
import java.util.concurrent.Future;

/**
 * The fragment is both the click listener for its own buttons and the content provider handed to
 * ShareManager.
 */
public class WealthExamReportFragment extends FinanceSecretFragment  implements View.OnClickListener,ShareContentProvider{
	/**
	 * The annotated view fields are null until ViewInjector binds them in onViewCreated, by name
	 * against R.id.
	 */
	@ViewInject(fieldName = "profole_return")
	LinearLayout profole_return;
	@ViewInject(fieldName = "title")
	TextView title;

	@ViewInject(fieldName = "profile_image_ok")
	RelativeLayout profile_image_ok;

	@ViewInject(fieldName = "roundProgressBar_ex_id")
	FinaceExView roundProgressBar_ex_id;

	@ViewInject(fieldName = "fragment_report_allproperty_number")
	TextView fragment_report_allproperty_number;
	@ViewInject(fieldName = "fragment_report_alldebt_number")
	TextView fragment_report_alldebt_number;
	@ViewInject(fieldName = "fragment_report_cost_number")
	TextView fragment_report_cost_number;
	@ViewInject(fieldName = "fragment_report_allincome_number")
	TextView fragment_report_allincome_number;
	@ViewInject(fieldName = "fragment_report_debt_income_number")
	TextView fragment_report_debt_income_number;
	@ViewInject(fieldName = "fragment_report_property_debts_number")
	TextView fragment_report_property_debts_number;
	@ViewInject(fieldName = "fragment_report_invest_property_number")
	TextView fragment_report_invest_property_number;
	@ViewInject(fieldName = "fragment_report_flow_fund_number")
	TextView fragment_report_flow_fund_number;
	@ViewInject(fieldName = "fragment_report_savings_rate_number")
	TextView fragment_report_savings_rate_number;
	@ViewInject(fieldName = "fragment_report_cost_rate_number")
	TextView fragment_report_cost_rate_number;
	@ViewInject(fieldName = "frgment_tomannage_finance_btn")
	Button frgment_tomannage_finance_btn;
	@ViewInject(fieldName = "fragment_report_health_index")
	TextView fragment_report_health_index;
	@ViewInject(fieldName = "fragment_report_scoll")
	ScrollView fragment_report_scoll;
	@ViewInject(fieldName = "text_financial_index")
	TextView text_financial_index;
	@ViewInject(fieldName = "text_wealthbank_index_title")
	TextView text_wealthbank_index_title;
	@ViewInject(fieldName = "layout_property_rate")
	LinearLayout layout_property_rate;

	
	/**
	 * For the FinancialRequirePerson platform, view_health_index is hidden and
	 * view_health_index_up is shown in its place.
	 */
	@ViewInject(fieldName ="view_health_index")
	View view_health_index;
	
	@ViewInject(fieldName ="view_health_index_up")
	View view_health_index_up;
	/**
	 * Set from the "Report_Key" argument in onViewCreated, then read by the manage button and by
	 * doProcessingShareURL.
	 */
	public FinaceReportEntity reportInfo;
	
    /**
     * The WeChat and QQ clients are built in onViewCreated and passed to ShareManager on the first
     * share click.
     */
    private IWXAPI api;
    private Tencent mTencent;

	/**
	 * Created lazily on the first share click and reused for every later click.
	 */
	ShareManager shareControl;
	String describe = AppInfo.appName;
	String titlesString = AppInfo.appDescribe;
	String currentCorgePath = null;
	/**
	 * Holds the pending String result of the snapshot task that startReportCapture submits.
	 */
	Future<String>  shareFileGetFuture;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching the inflated view to the fragment framework.
		return inflater.inflate(R.layout.fragment_finance_examination_report,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
        // Injection must come before any use of the annotated fields below, or they are still
        // null.
        ViewInjector.getInstance().injectWithClass(this,view,R.id.class);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_finance_report));
		profile_image_ok.setOnClickListener(this);
		profole_return.setOnClickListener(this);
		frgment_tomannage_finance_btn.setOnClickListener(this);
		
        // On the FinancialRequirePerson platform the index title changes and the property-rate
        // block is hidden.
        if(FinanceSecretApplication.getInstance2().getCurrentPlatform()==CurrentPlatformModel.FinancialRequirePerson)
        {
        	text_financial_index.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_finance_report_wealthbank_index_titles));
        	layout_property_rate.setVisibility(View.GONE);
        	view_health_index.setVisibility(View.GONE);
        	text_wealthbank_index_title.setVisibility(View.GONE);
        	view_health_index_up.setVisibility(View.VISIBLE);
        }
		
		
		FinanceSecretApplication app = FinanceSecretApplication.getInstance2();
		String WECHAT_APP_ID=null,QQ_APP_ID=null;
		// Both app ids come from the application's LabelSource title and description. If the
		// application is not a LabelSource, both stay null and null is passed to the factories.
		if(app instanceof LabelSource)
		   WECHAT_APP_ID=((LabelSource)app).getTitle();
		if(app instanceof LabelSource)
		   QQ_APP_ID=((LabelSource)app).getDescription();
		
    	api = WXAPIFactory.createWXAPI(this.getActivity(), WECHAT_APP_ID);
        mTencent = Tencent.createInstance(QQ_APP_ID, this.getActivity());
        Bundle bundle = this.getArguments();
         // The fragment needs a FinaceReportEntity under "Report_Key"; if that entry is null, an
         // IllegalAccessError stops the view setup.
         reportInfo   = (FinaceReportEntity)bundle.get("Report_Key");
         if(reportInfo==null)
        	 throw new IllegalAccessError("FinaceReportEntity 不允许为空！");
         // The four money totals are formatted as whole numbers, while the ratios below go to
         // setTextAny unformatted.
         CommonHelper.setTextSafe(fragment_report_allproperty_number, FormatUtils.formatWholeNumber(reportInfo.getTotalAssets()));
         CommonHelper.setTextSafe(fragment_report_alldebt_number  , FormatUtils.formatWholeNumber(reportInfo .getTotalLiability()));
         CommonHelper.setTextSafe(fragment_report_cost_number     , FormatUtils.formatWholeNumber(reportInfo .getTotalMonthOut()));
         CommonHelper.setTextSafe(fragment_report_allincome_number, FormatUtils.formatWholeNumber(reportInfo .getTotalMonthIncome()));
        
         CommonHelper.setTextAny(fragment_report_debt_income_number        , reportInfo.getDebtToIncomeRatio());
         CommonHelper.setTextAny(fragment_report_property_debts_number     , reportInfo.getLibilitiesRatio());
         CommonHelper.setTextAny(fragment_report_invest_property_number    , reportInfo.getInvestmentToNetAssetRatio());
         CommonHelper.setTextAny(fragment_report_flow_fund_number          , reportInfo.getLiquidityRatio());
         CommonHelper.setTextAny(fragment_report_savings_rate_number       , reportInfo.getSavingsRatio());
         CommonHelper.setTextAny(fragment_report_cost_rate_number          , reportInfo.getExpensesRatio());
         CommonHelper.setTextAny(fragment_report_health_index              , reportInfo.getHealthIndex());
         // Dividing an int by 1 leaves it unchanged, so a health index of 73 animates the ring to
         // 73. The literal 00 is octal zero.
         int theIndex = reportInfo.getHealthIndex()/1;
	     roundProgressBar_ex_id.animateProgress(theIndex, 00);
	     // Posting through the view's handler runs the refresh task on the main thread about 500
	     // ms later, after this method has returned.
	     profole_return.postDelayed(new WealthExamReportRefreshTask(this), 500);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.profole_return) {
			getActivity().finish();
		} else if(id==R.id.profile_image_ok){
			// The tapped view is briefly disabled before the share dialog opens.
			CommonHelper.disableViewBriefly(v);
			if(shareControl==null){
				// rootActivity comes from the FinanceSecretFragment superclass, and the QQ and
				// WeChat clients must already exist from onViewCreated.
				shareControl = new ShareManager(this.rootActivity,  this ,  this.api , this.mTencent );
			}
			shareControl.showShareDialog();
		}else if(id==R.id.frgment_tomannage_finance_btn){     
			
			 // reportInfo is set in onViewCreated; the check keeps a null id from reaching the
			 // intent.
			 if(reportInfo!=null){
				 Long clientId = reportInfo.id;
				 Intent intent = new Intent(getActivity(), FuctionsFinanceSecretSingleTaskControlActivity.class);
		         // The target activity receives fragment index 1126 and the report's id as the
		         // client id. Finishing this activity afterwards removes the report from the back
		         // stack.
		         intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1126);
		         intent.putExtra("FRAGMENT_CliectId", clientId);
		         startActivity(intent);
		         getActivity().finish();
			 }
			
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Captures the report scroll view into a share image on the background executor.
	 */
	static void startReportCapture(WealthExamReportFragment fragment) {
		// A random UUID with its dashes removed gives 32 hex characters, so each capture gets a
		// distinct tag before the "report_examination" suffix.
		String tag = UUID.randomUUID().toString().replace("-", "");
		ViewSnapshotTask task = new ViewSnapshotTask(tag + "report_examination", fragment.fragment_report_scoll);
		// The snapshot of the scroll view runs on the application's shared executor, and its
		// result is read later through the stored future.
		fragment.shareFileGetFuture = RootApplication.getInstance().getExecutor().submit(task);
	}

	@Override
	public String doProcessingShareURL() {
		String url=null;
        if(reportInfo!=null){
        	if(reportInfo.getHealthReportUrl()!=null)
        	   url  = reportInfo.getHealthReportUrl();
        }
		return url;
	}

	@Override
	public String doProcessingShareContent() {
		// The share text and title come from string resources, so they follow the device locale.
		return RootApplication.getInstance().getResources().getString(R.string.app_describe);
	}

	@Override
	public String doProcessingShareTitle() {
		return RootApplication.getInstance().getResources().getString(R.string.fragment_finance_report);
	}

	@Override
	public String doProcessingTitleURL() {
		// The share icon URL depends on the platform; for any platform other than these two, null
		// is returned.
		CurrentPlatformModel currentPlatform=FinanceSecretApplication.getInstance2().getCurrentPlatform();
		String url=null;
		if(currentPlatform==CurrentPlatformModel.FinancialPlanner)
			url="http://www.images.example/app/image/advisor_icon.png";
		if(currentPlatform==CurrentPlatformModel.FinancialRequirePerson)
			url="http://www.images.example/app/image/person_icon.png";
		return url;
	}
}
