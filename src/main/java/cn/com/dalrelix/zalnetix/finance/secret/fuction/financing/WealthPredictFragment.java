/*
 * Forecast screen for one financial plan. Three sliders set a goal amount, an initial investment
 * and a period. Releasing a slider sends a success-rate request, and the reply animates the round
 * progress view. onResponse gets the request parameters back from the reply's URL and copies them,
 * with the success rate, into the FinancialPlanCorgeEntity from the arguments. After that, the
 * recommend button asks the server for a recipe list and the product button opens a product
 * picker. Both paths open the recipe screen at fragment index 1103, passing the plan entity and a
 * TreasureRecipeTransHelper list.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancialPlanCorgeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureForecastEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreasureRecipeTransHelper;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreasureSelectAllProductsHelper;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.TreasureForecastNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.TreasureRecipeNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.GsonFactory;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.FinaceSuccessView;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WealthPredictFragment extends FinanceSecretFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Argument key for the FinancialPlanCorgeEntity this screen fills in. onViewCreated throws if
     * nothing is stored under it.
     */
    public static final String NESSARY_PARAMS = "TreasurePredictionFragment_NESSARY_PARAMS";
    /**
     * Passed to startActivityForResult for the product picker, and matched again in
     * onActivityResult to pick out that result.
     */
    public static final int selectProductors_RequstCode = 0x79;

    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "title")
    TextView title;

    @ViewInject(fieldName = "roundProgressBar_id")
    FinaceSuccessView roundProgressBar_id;

    @ViewInject(fieldName = "text_treasure_tagers")
    TextView text_treasure_tagers;
    @ViewInject(fieldName = "seekbar_treasure_tager")
    SeekBar seekbar_treasure_tager;

    @ViewInject(fieldName = "text_treasure_invest")
    TextView text_treasure_invest;
    @ViewInject(fieldName = "seekbar_treasure_invest")
    SeekBar seekbar_treasure_invest;

    @ViewInject(fieldName = "text_treasure_time")
    TextView text_treasure_time;
    @ViewInject(fieldName = "seekbar_treasure_time")
    SeekBar seekbar_treasure_time;

    @ViewInject(fieldName = "btn_prediction_recommend")
    Button btn_prediction_recommend;
    @ViewInject(fieldName = "btn_prediction_product")
    Button btn_prediction_product;

    /**
     * Progress values compared in onStopTrackingTouch. A request is skipped when a slider's
     * current progress equals the value stored here.
     */
    int lastseekbar_treasure_tager = 0;
    int lastseekbar_treasure_invest = 0;
    int lasttseekbar_treasure_time = 0;

    /**
     * Shared plan state: forecast replies write riskProfile, amounts, period and success into it,
     * and onClick checks those fields before allowing either button.
     */
    FinancialPlanCorgeEntity corgePlanEntity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_treasure_prediction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        // The plan entity is required. If it is missing, the screen fails at once instead of
        // failing later on a null field.
        corgePlanEntity = (FinancialPlanCorgeEntity) getArguments().get(NESSARY_PARAMS);
        if (corgePlanEntity == null) {
            throw new IllegalAccessError("corgePlanEntity  不允许为空");
        }

        /** 2、控制 */
        roundProgressBar_id.animateProgress(0, 100);

        /** 3、init */
        RootApplication ra = RootApplication.getInstance();
        Resources r = ra.getResources();
        title.setText(r.getString(R.string.fragment_finance_forecast));
        // The back row, both buttons and all three sliders share this fragment as listener, and
        // the callbacks tell them apart by view id.
        profole_return.setOnClickListener(this);

        btn_prediction_recommend.setOnClickListener(this);
        btn_prediction_product.setOnClickListener(this);
        seekbar_treasure_tager.setOnSeekBarChangeListener(this);
        seekbar_treasure_invest.setOnSeekBarChangeListener(this);
        seekbar_treasure_time.setOnSeekBarChangeListener(this);
    }

    @Override
    public <T> void onResponse(int what, String url, T appBeanBase) {
        super.onResponse(what, url, appBeanBase);
        // Code 224 is handled as the success-rate forecast reply and 225 as the recipe list reply.
        // The type check guards each cast.
        if (what == 224 && appBeanBase instanceof TreasureForecastNetRecevier) {
            TreasureForecastNetRecevier recevier = ((TreasureForecastNetRecevier) appBeanBase);
            if (recevier.datas != null) {
                if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {

                    //转换Request请求
                    try {
                        // The request's parameters are rebuilt from the URL query. The query is
                        // URL-decoded and split on '=', and the part after the first '=' is parsed
                        // as the JSON of a BeanLoginedRequest; for a query like x={...}, args[1]
                        // is {...}.
                        URI uri = URI.create(url);
                        String query = URLDecoder.decode(uri.getQuery(), "UTF-8");
                        String args[] = query.split("=");
                        BeanLoginedRequest<CommonSender> loginedRequest = (BeanLoginedRequest<CommonSender>) GsonFactory.createGson().fromJson(args[1], new WealthPredictRequestType(this).getType());

                        entity = recevier.datas;
                        double iSuccess = entity.getSuccess();
                        // The success fraction becomes a whole percentage by truncation, for
                        // example 0.734 × 100 = 73.4, giving 73.
                        iReturnSuccess = Double.valueOf(iSuccess * 100).intValue();

                        //保存成功率
                        corgePlanEntity.riskProfile = (String) loginedRequest.getParam().get("riskProfile");
                        corgePlanEntity.initInvesment = (loginedRequest.getParam().get("investmentAmount") + "");
                        corgePlanEntity.goalAmount = (loginedRequest.getParam().get("goal") + "");
                        corgePlanEntity.period = (loginedRequest.getParam().get("periods") + "");
                        corgePlanEntity.success = (iSuccess) + "";

                        // Low rates up to 25 use a second argument of 500, higher rates 1500; for
                        // example 0.2 gives 20, which takes the 500 branch.
                        if (iReturnSuccess <= 25) {
                            roundProgressBar_id.animateProgress(iReturnSuccess, 500);
                        } else {
                            roundProgressBar_id.animateProgress(iReturnSuccess, 1500);
                        }
                    } catch (UnsupportedEncodingException e) {

                    }
                }
            }
        } else if (what == 225 && appBeanBase instanceof TreasureRecipeNetRecevier) {
            TreasureRecipeNetRecevier recevier = ((TreasureRecipeNetRecevier) appBeanBase);
            if (recevier.datas != null) {

                TreasureRecipeTransHelper helper = new TreasureRecipeTransHelper();
                // Wraps the list so it can be passed as one serializable extra.
                helper.datas = recevier.datas;

                // Marks the plan as server-recommended; the recipe screen then keeps the
                // investment total instead of resetting it to 0.
                corgePlanEntity.awbType = "Recommend";
                //跳转到推荐配方页面  两页参数 字段1：概览模型  字段2：智能配方列表
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
                // Index 1103 tells the host activity to show the recipe screen, which reads both
                // extras under the WealthRecipeFragment keys.
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1103);
                Bundle bundle = new Bundle();
                bundle.putSerializable(WealthRecipeFragment.NESSARY_PARAMS, corgePlanEntity);
                bundle.putSerializable(WealthRecipeFragment.NESSARY_PARAMS_List, helper);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                RootApplication ra = RootApplication.getInstance();
                Resources r = ra.getResources();
                // A reply without a list only shows a message and stays on this screen.
                toast(rootActivity, r.getString(R.string.fragment_predicition_peifang));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Back is handled before the plan check, so it works even before any forecast has arrived.
        if (vId == R.id.profole_return) {
            getActivity().finish();
        } else if (corgePlanEntity.initInvesment == null || corgePlanEntity.initInvesment == null || corgePlanEntity.goalAmount == null || corgePlanEntity.period == null || corgePlanEntity.success == null) {
            RootApplication ra = RootApplication.getInstance();
            Resources r = ra.getResources();
            toast(rootActivity, r.getString(R.string.fragment_predicition_seek));
        } else if (vId == R.id.btn_prediction_recommend) {
            if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {

                /** 2、数据源 */
                CommonSender commonSender = new CommonSender();
                commonSender.put("riskProfile", corgePlanEntity.riskProfile);
                // initInvesment holds text such as "50000.0"; it is parsed as a double and
                // truncated, giving 50000.
                commonSender.put("investmentAmount", Double.valueOf(corgePlanEntity.initInvesment).intValue());

                //验证码
                String inCode = RootApplication.getSignatureMd5();
                BeanLoginedRequest<CommonSender> resuesta = new BeanLoginedRequest<CommonSender>(commonSender);
                resuesta.code = inCode;

                TreasureRecipeNetRecevier repoter = new TreasureRecipeNetRecevier();
                //发送请求
                repoter.netGetWealthFormulaInfo(rootActivity, resuesta, this);
            }
        } else if (vId == R.id.btn_prediction_product) {
            //跳转到选择产品
            Intent intent = new Intent(getActivity(), TreasureSelectAllProductsActivity.class);
            // The picker's result is handled in onActivityResult under this request code.
            startActivityForResult(intent, selectProductors_RequstCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null intent are checked; resultCode is not looked at.
        if (requestCode == selectProductors_RequstCode && data != null) {
            TreasureSelectAllProductsHelper bundle = (TreasureSelectAllProductsHelper) data.getSerializableExtra("TreasurePredictionFragment_RESULT_PARAMS");
            //推荐页面使用的配方
            List<TreasureRecipeEntity> shuList = new ArrayList<TreasureRecipeEntity>();

            HashMap<Long, ProductInfoEntity> oroductInfoItemStatus = bundle.oroductInfoItemStatus;
            HashMap<Long, BankProductInfoEntity> bankInfoItemStatus = bundle.bankInfoItemStatus;

            // Each selected fund and each selected bank product becomes one recipe row with
            // proportion and quota at 0. The order follows HashMap iteration, so it is not the
            // selection order.
            for (Long id : oroductInfoItemStatus.keySet()) {
                TreasureRecipeEntity dto = new TreasureRecipeEntity();
                ProductInfoEntity info = oroductInfoItemStatus.get(id);
                dto.id = info.id;
                dto.productId = info.awbFundID;
                dto.productName = info.fundName;
                dto.assetType = info.assetType;
                dto.assetTypeName = info.assetTypeName;
                dto.proportion = 0.0;
                dto.investmentQuota = 0.0;
                shuList.add(dto);
            }
            for (Long id : bankInfoItemStatus.keySet()) {
                TreasureRecipeEntity dto = new TreasureRecipeEntity();
                BankProductInfoEntity info = bankInfoItemStatus.get(id);
                dto.id = info.id;
                dto.productId = info.awbBankProductId;
                dto.productName = info.productName;
                // Bank products fill the asset type fields from their product type and
                // profitability type name.
                dto.assetType = info.productType;
                dto.assetTypeName = info.profitabilityTypeName;
                dto.proportion = 0.0;
                dto.investmentQuota = 0.0;
                shuList.add(dto);
            }

            TreasureRecipeTransHelper helper = new TreasureRecipeTransHelper();
            helper.datas = shuList;
            // Marks the plan as user-chosen; the recipe screen then shows a starting total of "0".
            corgePlanEntity.awbType = "Optional";
            //跳转到推荐配方页面  两页参数 字段1：概览模型  字段2：智能配方列表
            Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1103);
            Bundle bundleNesar = new Bundle();
            bundleNesar.putSerializable(WealthRecipeFragment.NESSARY_PARAMS, corgePlanEntity);
            bundleNesar.putSerializable(WealthRecipeFragment.NESSARY_PARAMS_List, helper);
            intent.putExtras(bundleNesar);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success rate as a whole percentage, set by the latest forecast reply.
     */
    private int iReturnSuccess = 0;
    //产品成功率结果
    private TreasureForecastEntity entity;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();
        if (id == R.id.seekbar_treasure_tager) {
            // Each progress step is 1000 currency units; for example, progress 50 shows the
            // formatted value of 50000.
            text_treasure_tagers.setText(FormatUtils.formatWholeNumber(Double.valueOf("" + (seekbar_treasure_tager.getProgress() * 1000))));
        } else if (id == R.id.seekbar_treasure_invest) {
            text_treasure_invest.setText(FormatUtils.formatWholeNumber(Double.valueOf("" + (seekbar_treasure_invest.getProgress() * 1000))));
        } else if (id == R.id.seekbar_treasure_time) {
            // The period slider counts months directly, with a month suffix added to the label.
            text_treasure_time.setText(String.valueOf(seekbar_treasure_time.getProgress()) + " 个月");
        }
    }

    /**
     * notifies that progress was started
     *
     * @param seekBar one of the seek bars
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * notifies that progress was stopped
     *
     * @param seekBar one of the seek bars
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // All three sliders are read whichever one was released, so every request carries the
        // complete set of values.
        int lastseekbar_treasure_tager_p = seekbar_treasure_tager.getProgress();
        int lastseekbar_treasure_invest_p = seekbar_treasure_invest.getProgress();
        int lasttseekbar_treasure_time_p = seekbar_treasure_time.getProgress();

        // No request is sent while any slider is at 0, or while any slider's progress equals its
        // stored last value.
        if (lastseekbar_treasure_tager_p == 0 || lastseekbar_treasure_invest_p == 0 || lasttseekbar_treasure_time_p == 0 || lastseekbar_treasure_tager == lastseekbar_treasure_tager_p || lastseekbar_treasure_invest == lastseekbar_treasure_invest_p || lasttseekbar_treasure_time == lasttseekbar_treasure_time_p) {
            return;
        }

        // For example, target 100, investment 20 and time 36 send goal 100000, investmentAmount
        // 20000 and periods 36.
        int tag = seekbar_treasure_tager.getProgress() * 1000;
        int invest = seekbar_treasure_invest.getProgress() * 1000;
        int crycle = seekbar_treasure_time.getProgress();

        //正常请求
        if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {
            /** 2、数据源 */
            CommonSender commonSender = new CommonSender();
            // onResponse later reads these same parameter names back out of the reply URL.
            commonSender.put("riskProfile", corgePlanEntity.riskProfile);
            commonSender.put("investmentAmount", invest);
            commonSender.put("goal", tag);
            commonSender.put("periods", crycle);

            //验证码
            String inCode = RootApplication.getSignatureMd5();
            BeanLoginedRequest<CommonSender> resuesta = new BeanLoginedRequest<CommonSender>(commonSender);
            resuesta.code = inCode;

            TreasureForecastNetRecevier repoter = new TreasureForecastNetRecevier();
            //发送请求
            repoter.netGetMonteCarloSuccess(rootActivity, resuesta, this);
        }
    }
}
