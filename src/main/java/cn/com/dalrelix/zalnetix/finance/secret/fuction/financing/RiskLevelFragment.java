/*
 * Lets a user pick a risk profile from a radio group, shows the suggested asset allocation as a
 * pie chart, and passes a financial plan entity on to the next screen. When a user is logged in,
 * onViewCreated fills corgePlanEntity with the argument client id, the user id and the user type.
 * On the planner platform it asks the server for the client's stored risk type. On the personal
 * platform it preselects the balanced option instead. Both network replies arrive in onResponse
 * under request code 223 and are told apart by their receiver type.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSecondControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancialPlanCorgeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RistAssessInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.RiskProfileType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ClientRistTypeNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.RistAssaseNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.PieChartLayout;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public class RiskLevelFragment extends FinanceSecretFragment implements View.OnClickListener {

    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName = "rist_next")
    Button rist_next;

    @ViewInject(fieldName = "rist_break")
    RadioGroup rist_break;

    @ViewInject(fieldName = "chart")
    PieChart chart;

    @ViewInject(fieldName = "chartLayout")
    PieChartLayout chartLayout;

    @ViewInject(fieldName = "title")
    TextView title;

    /**
     * Client id read from the fragment arguments under FRAGMENT_CliectId.
     */
    private Long cliectId;

    FinancialPlanCorgeEntity corgePlanEntity = new FinancialPlanCorgeEntity();// 财务规划模块数据实体

    /**
     * Holds the current selection marker, and Next only proceeds while this is neither null nor
     * empty.
     */
    String tagString;

    /**
     * This argument key must be set by whoever creates the fragment, because getLong returns 0
     * when the key is absent.
     */
    public static final String FRAGMENT_CliectId = "FRAGMENT_CliectId";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View localView = inflater.inflate(R.layout.fragment_risk_assessment, container, false);
        return localView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        // With no current user, nothing below runs: no click listeners, no chart setup and no plan
        // fields are filled in.
        if (userModel != null) {
            cliectId = getArguments().getLong(FRAGMENT_CliectId);

            // Narrowing to int keeps only the low 32 bits, so an id above Integer.MAX_VALUE wraps
            // to a different number.
            corgePlanEntity.clientId = Long.valueOf(cliectId).intValue();

            corgePlanEntity.userId = Long.valueOf(userModel.id).intValue();

            corgePlanEntity.userType = CommonHelper.getRegisterTypeDescrible();

            title.setText(RootApplication.getInstance().getResources()
                    .getString(R.string.fragment_risk_title));

            profole_return.setOnClickListener(this);
            rist_next.setOnClickListener(this);

            // RiskLevelCheckedListener receives this fragment, so selection changes made by the
            // user or by check() below go through it.
            rist_break.setOnCheckedChangeListener(new RiskLevelCheckedListener(this));
            chartLayout.setTitle("建议资产比例分布图", "资产分布比例");
            // Turns off the total and the chart title for this chart, because it shows percentage
            // shares rather than amounts.
            chartLayout.setShowAllTotal(false);
            chartLayout.setShowChartTitle(false);

            CurrentPlatformModel currentPlatformModel = FinanceSecretApplication.getInstance2().getCurrentPlatform();
            // A planner works for a specific client, so that client's saved risk type is fetched,
            // and the reply checks the matching radio button in onResponse.
            if (currentPlatformModel == CurrentPlatformModel.FinancialPlanner) {
                if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
                    CommonSender sender = new CommonSender();
                    sender.put("clientId", cliectId);
                    String code = RootApplication.getSignatureMd5();
                    BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<>(sender);
                    request.code = code;
                    new ClientRistTypeNetRecevier().netGetAssetAllocationByClientId(rootActivity, request, this);
                }
            } else if (currentPlatformModel == CurrentPlatformModel.FinancialRequirePerson) {//个人
                // Checking an option here fires the checked-change listener, exactly as a user tap
                // would.
                rist_break.check(R.id.rist_balance);
            } else {
                throw new IllegalAccessError("应该是永远不可调用的代码处");
            }
        }
    }

    /** Requests the suggested asset allocation for the given risk profile. */
    static void requestAssetAllocationData(RiskLevelFragment fragment, String riskProfile) {
        if (FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null) {
            CommonSender sender = new CommonSender();
            sender.put("riskProfile", riskProfile);
            String code = RootApplication.getSignatureMd5();
            BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<>(sender);
            request.code = code;
            new RistAssaseNetRecevier().netGetAssetAllocationData(fragment.rootActivity, request, fragment);
        }
    }

    @Override
    public <T> void onResponse(int requestCode, String tag, T response) {
        super.onResponse(requestCode, tag, response);
        if (requestCode == 223
                && response instanceof RistAssaseNetRecevier) {
            RistAssaseNetRecevier recevier = (RistAssaseNetRecevier) response;
            if (recevier.datas != null) {
                List<RistAssessInfoEntity> ristAssesInfoEntityList = recevier.datas;
                List<FinaceBaseDataEntity> infoEntities = new ArrayList<FinaceBaseDataEntity>();
                // Each allocation share is scaled by 100 for the chart, so 0.35 becomes 35.0. The
                // chart keeps the order the server returned.
                for (int i = 0; i < ristAssesInfoEntityList.size(); i++) {
                    infoEntities.add(new FinaceBaseDataEntity(ristAssesInfoEntityList.get(i)
                            .getAssetTypeName(),
                            Double.valueOf(ristAssesInfoEntityList.get(i).getAssetAllocPer() * 100).floatValue()));
                }
                chartLayout.showData(infoEntities, "建议资产分布比例分布图");
            }
        } else if(requestCode == 223 && response instanceof ClientRistTypeNetRecevier){
            ClientRistTypeNetRecevier clientRistTypeNetRecevier = (ClientRistTypeNetRecevier) response;
            if(clientRistTypeNetRecevier.datas != null){
                List<RistAssessInfoEntity> datas = clientRistTypeNetRecevier.datas;
                if(datas != null && datas.size() > 0){
                    // Only the first entry's profile name is used. It is compared with each
                    // RiskProfileType description, and a name that matches none leaves the radio
                    // group unchanged.
                    String riskProfileName = clientRistTypeNetRecevier.datas.get(0).riskProfileName;
                    if (RiskProfileType.PRS.getDescrible().equals(riskProfileName)) {
                        rist_break.check(R.id.rist_break_even);
                    } else if (RiskProfileType.CSV.getDescrible().equals(riskProfileName)) {
                        rist_break.check(R.id.rist_steady);
                    } else if (RiskProfileType.BLC.getDescrible().equals(riskProfileName)) {
                        rist_break.check(R.id.rist_balance);
                    } else if (RiskProfileType.GRW.getDescrible().equals(riskProfileName)) {
                        rist_break.check(R.id.rist_increase);
                    } else if (RiskProfileType.AGS.getDescrible().equals(riskProfileName)) {
                        rist_break.check(R.id.rist_radicalness);
                    }
                } else {
                    // An empty list from the server is reported to the user through a toast.
                    toast(rootActivity, "requestGetAssetAllocationByClientId is error");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.profole_return) {
            getActivity().finish();
            return;
        }

        if (tagString != null && !"".equals(tagString)) {
            // Opens the second control activity, which shows the screen at index 1101 and receives
            // the plan entity as a Serializable extra.
            if (id == R.id.rist_next) {
                Intent intent = new Intent(getActivity(),
                        FuctionsFinanceSecretSecondControlActivity.class);
                intent.putExtra(
                        "cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                        1101);
                Bundle bundle = new Bundle();
                // Falls back to the balanced profile's description when no risk profile has been
                // stored on the entity.
                if (corgePlanEntity.riskProfile == null) {
                    corgePlanEntity.riskProfile = RiskProfileType.BLC.getDescrible();
                }
                bundle.putSerializable("TreasurePredictionFragment_NESSARY_PARAMS",
                        corgePlanEntity);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else {
            toast(rootActivity,
                    RootApplication.getInstance().getResources()
                            .getString(R.string.fragment_risk_please_select));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
