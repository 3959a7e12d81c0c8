/*
 * Shows the details of one fund passed in through the fragment arguments. It fills the text fields
 * from that entity straight away and starts FundDetailTask in the background. The task's result
 * comes back as a LoadCProductInfoExtraRootEvent, which supplies the income histories for the
 * chart and the fund's collection state. From then on, the radio buttons pick which history the
 * chart shows. Tapping the star sends a collection request, and onResponse flips the shared type
 * flag and the icon. The type flag also picks the toast text in both onResponse and
 * onErrorResponse.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.control.FundDetailTask;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoExtraEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeProductorInfoRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoadCProductInfoExtraRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.FundIncomeChart;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.executor.AsyncExecutor;
import cn.com.dalrelix.zalnetix.sdk.executor.ExecutorRegistry;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;

/**
 * 基金
 * 
 */
public class FundsProductInfoFragment extends FinanceSecretFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

  /**
   * 传递数据参数标志
   */
  public final static String FRAGMENT_Fund_Info = "Fund_Product_Info";

  /**
   * Chart view from the layout; chartView wraps it in onViewCreated and draws all income lines
   * into it.
   */
  @ViewInject(fieldName = "layout_line_chart")
  LineChart layout_line_chart;

  /**
   * Created only when a fund entity was passed in; onCheckedChanged uses it to draw the selected
   * period's history.
   */
  FundIncomeChart chartView;

  @ViewInject(fieldName = "text_oneyeat_earnings")
  TextView text_oneyeat_earnings;
  @ViewInject(fieldName = "text_threeyeat_earnings")
  TextView text_threeyeat_earnings;
  @ViewInject(fieldName = "text_fund_number")
  TextView text_fund_number;
  @ViewInject(fieldName = "text_scale_scale")
  TextView text_scale_scale;
  @ViewInject(fieldName = "text_fund_time")
  TextView text_fund_time;
  @ViewInject(fieldName = "text_fund_company")
  TextView text_fund_company;
  @ViewInject(fieldName = "text_fund_manager")
  TextView text_fund_manager;
  @ViewInject(fieldName = "text_fund_first")
  TextView text_fund_first;
  @ViewInject(fieldName = "text_fund_lowest")
  TextView text_fund_lowest;
  @ViewInject(fieldName = "text_fund_netvalue")
  TextView text_fund_netvalue; // 基金净值

  @ViewInject(fieldName = "title")
  TextView title;

  /**
   * Hidden when the view is built and shown only once the extra data arrives, so it is never
   * tapped before the collection state is known.
   */
  @ViewInject(fieldName = "profile_image_ok")
  ImageView profile_image_ok; // 收藏基金

  @ViewInject(fieldName = "profole_return")
  LinearLayout profole_return;

  @ViewInject(fieldName = "layout_null_info")
  RelativeLayout layout_null_info;

  @ViewInject(fieldName = "fund_ratingBar")
  RatingBar fund_ratingBar;

  @ViewInject(fieldName = "radio_onemouth")
  RadioButton radio_onemouth; // 一个月
  @ViewInject(fieldName = "radio_threemouth")
  RadioButton radio_threemouth; // 三个月
  @ViewInject(fieldName = "radio_sixmouth")
  RadioButton radio_sixmouth; // 六个月
  @ViewInject(fieldName = "radioGroup")
  RadioGroup radioGroup;

  /**
   * Read from the arguments under FRAGMENT_Fund_Info; supplies every value shown before the extra
   * data arrives and the fund ID sent when collecting.
   */
  private ProductInfoEntity productInfoEntity; // 基金数据实体
  /**
   * Stays null until the FundDetailTask event arrives; onCheckedChanged ignores radio changes
   * while it is null.
   */
  private ProductInfoExtraEntity productInfoExtraEntity; // 基金基金点更多数据实体
  /**
   * Set to 1 by the event when isCollection is "Y", and flipped between 0 and 1 by each successful
   * collection response.
   */
  int type = 0; // 0表示基金没有被收藏 1表示基金收藏

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View mView = inflater.inflate(R.layout.fragment_funds_product_info, container, false);
    return mView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Injection must run before any field below is touched; until then every @ViewInject field is
    // null.
    ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
    // Requires an arguments bundle; the fund entity is fetched from it with the FRAGMENT_Fund_Info
    // key.
    productInfoEntity = (ProductInfoEntity) this.getArguments().get(FRAGMENT_Fund_Info); // 获取基金实体类
    // Without an entity, no listeners are set, no task is started and the layout keeps its default
    // content.
    if (this.productInfoEntity != null) {
      // 数据的绑定刷新
      this.title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_fund_title));
      this.profole_return.setOnClickListener(this);
      this.profile_image_ok.setOnClickListener(this);
      this.profile_image_ok.setVisibility(View.GONE); // 默认不显示
      this.layout_null_info.setVisibility(View.GONE); // 默认不显示
      // Registered before the event handler calls radioGroup.check, so that call reaches
      // onCheckedChanged and draws the first chart.
      this.radioGroup.setOnCheckedChangeListener(this);
      chartView = new FundIncomeChart(this.layout_line_chart, "基金产品走势图", this.rootActivity);
      // 发送查询询基金的更多信息
      AsyncExecutor async = (AsyncExecutor) new ExecutorRegistry().getExecutor();
      // Runs off the main thread; its result does not come back here but through onEventMainThread
      // as a LoadCProductInfoExtraRootEvent.
      async.execute(new FundDetailTask(this.rootActivity, this.productInfoEntity), new Void[0]);

      // 一年收益
      if (productInfoEntity.getYearReturn() != null) {
        // Only a negative return changes the colour; for example, -3.5 is shown as "-3.5%" in
        // text_14ba1f, while 0 or more keeps the layout colour.
        if (productInfoEntity.getYearReturn() < 0) {
          this.text_oneyeat_earnings.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_14ba1f));
        }
        CommonHelper.setTextSafe(this.text_oneyeat_earnings, productInfoEntity.getYearReturn() + "%");
      } else
        CommonHelper.setTextSafe(this.text_oneyeat_earnings, "--");

      // 三年收益
      if (productInfoEntity.getThreeYearReturn() != null) {
        if (productInfoEntity.getThreeYearReturn() < 0) {
          this.text_threeyeat_earnings.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_14ba1f));
        }
        CommonHelper.setTextSafe(this.text_threeyeat_earnings, productInfoEntity.getThreeYearReturn() + "%");
      } else
        CommonHelper.setTextSafe(this.text_threeyeat_earnings, "--");
      CommonHelper.setTextSafe(this.text_fund_number, productInfoEntity.getAwbFundID()); // 基金编号
      // Fund size goes through setTextAny rather than setTextSafe, because the value is passed to
      // it as it is, without string joining.
      CommonHelper.setTextAny(this.text_scale_scale, productInfoEntity.getFundSize());

      CommonHelper.setDateText(this.text_fund_time, productInfoEntity.getLaunchDate()); // 发行时间

      CommonHelper.setTextSafe(this.text_fund_company, productInfoEntity.getFundCompanyName()); // 基金公司名

      CommonHelper.setTextSafe(this.text_fund_manager, productInfoEntity.getFundsManager()); // 基金经理

      CommonHelper.setTextSafe(this.text_fund_first, productInfoEntity.getInitialFee() + "%"); // 基金首次购买费率

      CommonHelper.setTextAny(this.text_fund_lowest, productInfoEntity.getMinInitInvestLS());

      // The net value is formatted by FormatUtils.formatPreciseAmount before display, unlike the
      // raw percentage fields above.
      CommonHelper.setTextSafe(this.text_fund_netvalue, FormatUtils.formatPreciseAmount(productInfoEntity.getLatestPrice())); // 基金净值

      CommonHelper.setTextSafe(this.title, productInfoEntity.getFundName());

      // The rating is set as RatingBar progress after intValue, so any fraction is dropped; for
      // example, 4.6 gives progress 4.
      if (productInfoEntity.getResearchRatingImageUrl() != null)
        this.fund_ratingBar.setProgress(productInfoEntity.getResearchRatingImageUrl().intValue()); // 设置星星数目
    }

  }

  @Override
  public void onEventMainThread(EventMessage o) {
    super.onEventMainThread(o);
    // Only the extra-data event is handled here; every other event goes to the superclass alone.
    if (o != null && o instanceof LoadCProductInfoExtraRootEvent) {
      LoadCProductInfoExtraRootEvent event = (LoadCProductInfoExtraRootEvent) o;
      // The comin value must equal FundDetailTask's canonical name, so this handler ignores the
      // same event type posted by other senders.
      if (event.comin.equals(FundDetailTask.class.getCanonicalName())) {
        // Must be stored before the check below, because onCheckedChanged does nothing while this
        // field is still null.
        this.productInfoExtraEntity = event.entity;
        radioGroup.check(R.id.radio_onemouth);
        this.profile_image_ok.setVisibility(View.VISIBLE);
        // "Y" marks the fund as already collected, which sets the filled icon and type 1; any
        // other value keeps type 0 and the layout's icon.
        if (productInfoExtraEntity.isCollection.equals("Y")) {
          profile_image_ok.setImageResource(R.drawable.fragment_product_colloct_click);
          this.type = 1;
        }

      }
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Each checked ID picks its own history list: one month, three months or half a year. Any
    // other ID leaves the chart unchanged.
    if (this.productInfoExtraEntity != null) {
      if (checkedId == R.id.radio_onemouth)
        this.chartView.showIncomes(this.productInfoExtraEntity.incomeHistory.oneMonthHistory, "基金信息");
      else if (checkedId == R.id.radio_threemouth)
        this.chartView.showIncomes(this.productInfoExtraEntity.incomeHistory.threeMonthHistory, "基金信息");
      else if (checkedId == R.id.radio_sixmouth)
        this.chartView.showIncomes(this.productInfoExtraEntity.incomeHistory.halfYearHistory, "基金信息");
    }
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == R.id.profole_return) {
      // 返回
      this.getActivity().finish();
    } else if (id == R.id.profile_image_ok) {
      // The request is sent only when both the fund entity and a current user exist; otherwise the
      // tap does nothing.
      if (this.productInfoEntity != null) {
        // 收藏
        UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        if (userModel != null) {
          // 收藏基金
          Long userId = userModel.getId();
          String userType = CommonHelper.getRegisterTypeDescrible();
          CommonSender nv = new CommonSender();
          nv.put("userId", userId);
          nv.put("userType", userType);
          nv.put("awbProductId", this.productInfoEntity.getAwbFundID());

          // The app signature MD5 travels with the request as its code field.
          String code = RootApplication.getSignatureMd5();

          BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(nv);
          request.code = code;
          // This fragment is passed as the callback, so the outcome arrives in onResponse or
          // onErrorResponse, which both match request code 212.
          new CollectProductNetRecevier().netGetProductCollection(this.rootActivity, request, this);
        }
      }
    }

  }

  @Override
  public <T> void onResponse(int requestCode, String requestName, T result) {
    super.onResponse(requestCode, requestName, result);
    // The icon and type change only for a 212 response of type CollectProductNetRecevier with
    // status 200; any other status changes nothing.
    if (requestCode == 212 && result instanceof CollectProductNetRecevier) {
      CollectProductNetRecevier recevier = (CollectProductNetRecevier) result;
      if (recevier.status.intValue() == 200) {
        // The toast is chosen before type flips, so type 0 reports a new collection and type 1
        // reports a cancelled one.
        if (this.type == 0)
          super.toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_colloct_success));
        else
          super.toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_cacle_colloct_success));
        // Flips both the icon and the flag, so the next tap's messages match the new state.
        if (this.type == 0) {
          profile_image_ok.setImageResource(R.drawable.fragment_product_colloct_click);
          this.type = 1;
        } else {
          profile_image_ok.setImageResource(R.drawable.fragment_product_colloct_nomerl);
          this.type = 0;
        }
        RootApplication.getInstance();
        // Posts a ChangeProductorInfoRootEvent so other listeners learn that this fund's
        // collection state changed.
        RootApplication.postEvent(new ChangeProductorInfoRootEvent());
      }
    }
  }

  @Override
  public void onErrorResponse(int requestCode, String requestName, VolleyError error) {
    super.onErrorResponse(requestCode, requestName, error);
    // On failure the type is left unchanged, so the message names the action that was tried:
    // collecting when 0, cancelling when 1.
    if (requestCode == 212) {
      if (this.type == 0)
        toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_colloct_fial));
      else
        toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_cacle_colloct_fial));
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

}
