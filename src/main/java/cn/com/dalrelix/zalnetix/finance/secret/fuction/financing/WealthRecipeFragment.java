/*
 * Recipe screen that lists the products of a plan, lets the user set each one's quota through
 * TreasureRecipeAdapter, and saves the plan. onViewCreated reads the plan entity and recipe list
 * that WealthPredictFragment put under this class's keys. The save button needs the adapter to
 * report the quotas applied. It then shows a confirm dialog wired to mHandler and copies products
 * with a positive quota onto the plan. saveFinancialPlan posts the plan. A reply with code 501
 * posts two change events and opens the full report screen at index 1102. The adapter's timer is
 * started on view creation and cancelled in onDestroy.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.TreasureRecipeAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancialPlanCorgeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancialPlanCorgeProductorsEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeCustomerPlanOpRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeFinancePlanRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreamsureFullReportReturnType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.TreasureRecipeTransHelper;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.TreasureRepotNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.CommenDialog;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.listview.stone.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class WealthRecipeFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * Keys read in onViewCreated for the plan entity and the recipe list helper.
     */
    public static final String NESSARY_PARAMS = "TreasureRecipeFragment_NESSARY_PARAMS";
    public static final String NESSARY_PARAMS_List = "TreasureRecipeFragment_NESSARY_PARAMS_List";

    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName = "title")
    TextView title;

    @ViewInject(fieldName = "treasure_list")
    LinearListView treasure_list;

    @ViewInject(fieldName = "btn_save_plan")
    Button btn_save_plan;

    @ViewInject(fieldName = "text_all_fundss")
    TextView text_all_fundss;

    FinancialPlanCorgeEntity corgePlanEntity = null;

    /**
     * 推荐页面使用的配方
     */
    List<TreasureRecipeEntity> datas;

    TreasureRecipeTransHelper helper = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_treasure_recipe, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        corgePlanEntity = (FinancialPlanCorgeEntity) getArguments().get(NESSARY_PARAMS);
        helper = (TreasureRecipeTransHelper) getArguments().get(NESSARY_PARAMS_List);
        // The adapter works directly on this list, so the quotas and proportions it sets are the
        // values read when saving.
        datas = helper.datas;

        /** 3、init */
        RootApplication ra = RootApplication.getInstance();
        Resources r = ra.getResources();
        title.setText(r.getString(R.string.fragment_finance_recipe));
        profole_return.setOnClickListener(this);
        btn_save_plan.setOnClickListener(this);
        // The text is set from initInvesment and parsed back through a double, which drops the
        // decimals: "50000.0" becomes 50000.
        text_all_fundss.setText(corgePlanEntity.initInvesment);
        int num = Double.valueOf("" + text_all_fundss.getText()).intValue();
        text_all_fundss.setText(num + "");
        // User-chosen ("Optional") plans start the displayed total at 0. The parse above still
        // runs first, so initInvesment has to be numeric text here too.
        if (corgePlanEntity != null && corgePlanEntity.awbType != null && "Optional".equals(corgePlanEntity.awbType)) {
            text_all_fundss.setText("0");
        }
        // The adapter gets the total TextView so it can update it. Its timer runs until onDestroy
        // cancels it.
        adapt = new TreasureRecipeAdapter(rootActivity, text_all_fundss, datas);
        adapt.initTimer();
        treasure_list.setAdapter(adapt);
    }

    /**
     * 保存理财方案
     */
    static void saveFinancialPlan(WealthRecipeFragment fragment) {
        if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {
            //验证码
            String inCode = RootApplication.getSignatureMd5();
            BeanLoginedRequest<FinancialPlanCorgeEntity> resuesta = new BeanLoginedRequest<FinancialPlanCorgeEntity>(fragment.corgePlanEntity);
            resuesta.code = inCode;

            TreasureRepotNetRecevier repoter = new TreasureRepotNetRecevier();
            //发送请求
            repoter.netPostSaveFinancialPlan(fragment.rootActivity, resuesta, fragment);
        }
    }

    @Override
    public <T> void onResponse(int what, String url, T appBeanBase) {
        super.onResponse(what, url, appBeanBase);
        // Code 501 with a non-null report means the plan was saved. Both events are posted before
        // the report screen opens.
        if (what == 501 && appBeanBase instanceof TreasureRepotNetRecevier) {
            TreasureRepotNetRecevier recevier = ((TreasureRepotNetRecevier) appBeanBase);
            if (recevier.datas != null) {
                FinanceSecretApplication.getInstance2().postEvent(new ChangeFinancePlanRootEvent());
                FinanceSecretApplication.getInstance2().postEvent(new ChangeCustomerPlanOpRootEvent());

                //跳转到完整报告页面
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1102);
                Bundle bundleNesar = new Bundle();
                bundleNesar.putSerializable("TreamsureFullReportFragment_NESSARY_PARAMS", recevier.datas);
                bundleNesar.putSerializable("TreamsureFullReportFragment_ReturnType_PARAMS", TreamsureFullReportReturnType.FinanceProgammeFragment);
                intent.putExtras(bundleNesar);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.profole_return) {
            getActivity().finish();
        } else if (vId == R.id.btn_save_plan) {
            // Saving is refused with a prompt until the adapter reports that the entered amounts
            // have been applied.
            if (!adapt.isApplied()) {
                RootApplication ra = RootApplication.getInstance();
                Resources r = ra.getResources();
                toast(rootActivity, r.getString(R.string.fragment_product_input_tocompution));
                return;
            }
            RootApplication ai = RootApplication.getInstance();
            Resources rs = ai.getResources();
            String title = rs.getString(R.string.fragment_set_report_title);
            // The dialog gets mHandler and the message code, so its choice is sent back as a
            // handler message.
            CommenDialog dialog = new CommenDialog(rootActivity, R.style.showDialogStyle, mHandler, what, title, 0);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            //获取屏幕高宽
            Display d = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
            dialog.show();
            // The width is set to 85% of the display width after show, for example 1080 px gives
            // 918.
            params.width = (int) (d.getWidth() * 0.85);
            dialog.getWindow().setAttributes(params);

            List<FinancialPlanCorgeProductorsEntity> lentity = new ArrayList<FinancialPlanCorgeProductorsEntity>();

            // Only products with a positive investment quota go into the saved list, and each one
            // carries its product id, quota and proportion.
            for (int index = 0; index < datas.size(); index++) {
                FinancialPlanCorgeProductorsEntity product = new FinancialPlanCorgeProductorsEntity();
                product.awbId = (datas.get(index).getProductId());
                product.num = (datas.get(index).getInvestmentQuota());
                product.pre = (datas.get(index).getProportion());
                if (datas.get(index).getInvestmentQuota() > 0) {
                    lentity.add(product);
                }
            }

            // This runs in the same click, right after show, so awbIds is on the plan before any
            // message from the dialog is handled.
            corgePlanEntity.awbIds = lentity;
        }
    }

    TreasureRecipeAdapter adapt;

    /**
     * Message code handed to the dialog along with mHandler.
     */
    private static final int what = 0x01;

    private Handler mHandler = new WealthRecipeMessageHandler(this);

    /**
     * Cancelling the timer first stops the adapter's scheduled work after the screen is gone; the
     * null check covers a destroy that comes before onViewCreated.
     */
    @Override
    public void onDestroy() {
        if (adapt != null) {
            adapt.cancelTimer();
        }

        super.onDestroy();
    }
}
