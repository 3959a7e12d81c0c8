/*
 * Shows a client's financial-plan progress in three areas and opens the screen for each area's
 * next step. onViewCreated injects the views and reads the required ClientCustomerEntity from the
 * arguments. It then wires the pull-to-refresh frame and schedules an automatic refresh task.
 * requestCompletionInfo sends the client and user ids, and onResponse fills the three progress
 * bars and labels, sets isEnableOperation and ends any running refresh. onClick keeps the three
 * rows inert until that flag is set. The second row sends a risk-question request, and its answer,
 * also handled in onResponse, opens either a result screen or a questionnaire screen.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSingleTaskControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeCustomerPlanOpRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ClientReviewsRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.financing.WealthExamActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCompletionEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCompletionNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

/**
 * 理财规划
 */
public class FinancialPlanFuctionFragment extends GroupFinanceSecretFragment implements View.OnClickListener
{

    /**
     * Argument key under which the caller must store the ClientCustomerEntity; onViewCreated reads
     * it with getSerializable.
     */
    public static String NESSARY_PRAMAS = "GuiHuaFuctionFragment_NESSARY_PRAMAS";

    @ViewInject(viewId = R.id.title)
    protected TextView title;

    @ViewInject(viewId = R.id.profole_return, click = true)
    protected LinearLayout profole_return;

    @ViewInject(viewId = R.id.progressbar_1)
    ProgressBar progressbar_1;
    @ViewInject(viewId = R.id.text_1)
    TextView text_1;
    @ViewInject(viewId = R.id.progressbar_linearLayout_1, click = true)
    LinearLayout progressbarLinearLayout1;

    @ViewInject(viewId = R.id.progressbar_2)
    ProgressBar progressbar_2;
    @ViewInject(viewId = R.id.text_2)
    TextView text_2;
    @ViewInject(viewId = R.id.progressbar_linearLayout_2, click = true)
    LinearLayout progressbarLinearLayout2;

    @ViewInject(viewId = R.id.progressbar_3)
    ProgressBar progressbar_3;
    @ViewInject(viewId = R.id.text_3)
    TextView text_3;
    @ViewInject(viewId = R.id.progressbar_linearLayout_3, click = true)
    LinearLayout progressbarLinearLayout3;

    @ViewInject(viewId = R.id.ptr_frame_layout)
    PtrClassicFrameLayout mPtrFrame;

    /**
     * Assigned once in onViewCreated from the arguments; its id goes into every request and every
     * intent this fragment sends.
     */
    ClientCustomerEntity currentEntity;

    EventMessage event = null;

    /**
     * Starts false and is set to true only by a completion response with non-null datas; nothing
     * shown resets it, so once data has loaded the three rows stay usable.
     */
    public boolean isEnableOperation = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.layout_finance_secret_guihuafuction, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().inject(this, view);

        title.setText(RootApplication.getInstance().getResources().getString(R.string.finance_secret_guihuafuction));

        // getArguments() must be non-null and hold the entity under NESSARY_PRAMAS; without it the
        // throw below stops view creation, so this screen cannot run without a client.
        ClientCustomerEntity entity = (ClientCustomerEntity) getArguments().getSerializable(NESSARY_PRAMAS);
        if (entity != null)
        {
            currentEntity = entity;
        } else
        {
            throw new IllegalAccessError("ClientCustomerEntity 不能为空");
        }

        // Refresh handling is delegated to FinancialPlanRefreshHandler, and an initial load is
        // posted 100 ms later on the frame's queue, so it runs after onViewCreated has returned.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPtrHandler(new FinancialPlanRefreshHandler(this));
        mPtrFrame.postDelayed(new FinancialPlanAutoRefreshTask(this), 100);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onEventMainThread(EventMessage event)
    {
        super.onEventMainThread(event);
        if (event == null)
        {
            return;
        } else if (event instanceof ChangeCustomerPlanOpRootEvent)
        {
            // A plan change elsewhere posts a fresh load through the same 100 ms delay, so the
            // bars reflect the new state when this screen is shown again.
            mPtrFrame.postDelayed(new FinancialPlanDelayedRefreshTask(this), 100);
        }
    }

    // 请求客户规划完成度
    static void requestCompletionInfo(FinancialPlanFuctionFragment fragment)
    {
        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        // With no logged-in user nothing is sent, so the bars keep their current values and
        // isEnableOperation is left unchanged.
        if (user != null)
        {
            String signature = RootApplication.getSignatureMd5();
            CommonSender mSendNet = new CommonSender();
            mSendNet.setParam("clientId", fragment.currentEntity.id);
            mSendNet.setParam("userId", user.id);
            BeanLoginedRequest requestBody = new BeanLoginedRequest(mSendNet);
            requestBody.code = signature;

            new ClientCompletionNetRecevier().netGetClientCompletionInfo(fragment.rootActivity, requestBody, fragment);
        }
    }

    @Override
    public <T> void onResponse(int requestCode, String info, T response)
    {
        // Both request types answer with requestCode 101, so the runtime type of the response
        // decides which branch runs.
        if (response instanceof ClientCompletionNetRecevier && requestCode == 101)
        {
            ClientCompletionNetRecevier compe = (ClientCompletionNetRecevier) response;
            if (compe.datas != null)
            {
                ClientCompletionEntity censtion = compe.datas;
                // Each of the three percentages is optional; a null value leaves its bar and label
                // as they were. For example, fundsCompletion 40 sets the bar to 40 and the label
                // to the finance_secret_wancheng text followed by "40%".
                if (censtion.fundsCompletion != null)
                {
                    progressbar_1.setProgress(censtion.fundsCompletion);

                    String one = RootApplication.getInstance().getResources()
                            .getString(R.string.finance_secret_wancheng)
                            + censtion.fundsCompletion + "%";
                    text_1.setText(one);
                }

                if (censtion.riskCompletion != null)
                {
                    progressbar_2.setProgress(censtion.riskCompletion);

                    String one = RootApplication.getInstance().getResources()
                            .getString(R.string.finance_secret_wancheng)
                            + censtion.riskCompletion + "%";
                    text_2.setText(one);
                }

                if (censtion.proposalCompletion != null)
                {
                    progressbar_3.setProgress(censtion.proposalCompletion);

                    String one = RootApplication.getInstance().getResources()
                            .getString(R.string.finance_secret_wancheng)
                            + censtion.proposalCompletion
                            + "%";
                    text_3.setText(one);
                }

                // Set whenever datas is non-null, even if all three percentages are null.
                isEnableOperation = true;

                // The first load comes from a posted task rather than a pull, so refreshComplete
                // is only called when the frame is actually refreshing.
                if (mPtrFrame.isRefreshing())
                {
                    mPtrFrame.refreshComplete();
                }
            }
        } else if (response instanceof ClientReviewsRecevier && requestCode == 101)
        {
            ClientReviewsRecevier compe = (ClientReviewsRecevier) response;
            if (compe.datas != null)
            {
                ClientReviewsEntity censtion = compe.datas;
                // A non-null, non-empty riskProfile means the client has already answered. That
                // case opens fragment index 8 with the result keys; otherwise index 9 opens with
                // the questionnaire keys. Both pass the reviews entity and the client id.
                if (censtion.riskProfile != null && !"".equals(censtion.riskProfile))
                {// 结果界面
                    Intent intent = new Intent(rootActivity, FuctionsFinanceSecretTopControlActivity.class);
                    intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                            8);

                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("FinaceReviewsResultFragment_NESSARY_PARAMS", censtion);
                    bundle.putLong("FinaceReviewsResultFragment_NESSARY_PARAMS_ClientId", currentEntity.id);
                    intent.putExtras(bundle);
                    rootActivity.startActivity(intent);
                } else
                {// 没有答案的问卷界面
                    Intent intent = new Intent(rootActivity, FuctionsFinanceSecretTopControlActivity.class);
                    intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                            9);

                    final Bundle bundle = new Bundle();
                    bundle.putSerializable("FinaceReviewsFragment_NESSARY_PARAMS", censtion);
                    bundle.putLong("FinaceReviewsFragment_NESSARY_PARAMS_ClientId", currentEntity.id);
                    intent.putExtras(bundle);

                    rootActivity.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();

        // Back is handled before the isEnableOperation check, so the user can leave even when
        // loading failed.
        if (i == R.id.profole_return)
        {// 返回
            rootActivity.finish();
            return;
        }

        // Until a completion response has arrived, every other click only shows a toast asking the
        // user to retry or refresh.
        if (!isEnableOperation)
        {
            toast(rootActivity, "网络数据获取异常，请稍候再试，或刷新看下！");
            return;
        }

        switch (i)
        {
        case R.id.progressbar_linearLayout_1:// 资产配置
            Intent intent1 = new Intent(rootActivity, WealthExamActivity.class);
            // The client id is passed boxed as a Long under the key that WealthExamActivity reads.
            intent1.putExtra("FinaceExaminationActivity_CliectId", Long.valueOf(currentEntity.id));
            rootActivity.startActivity(intent1);
            break;

        case R.id.progressbar_linearLayout_2:// 问卷调查
            // Builds the same signed clientId/userId request as requestCompletionInfo, but through
            // ClientReviewsRecevier; with no logged-in user the click does nothing.
            UserModel user2 = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            if (user2 != null)
            {
                String signature = RootApplication.getSignatureMd5();
                CommonSender mSendNet = new CommonSender();
                mSendNet.setParam("clientId", currentEntity.id);
                mSendNet.setParam("userId", user2.id);
                BeanLoginedRequest requestBody = new BeanLoginedRequest(mSendNet);
                requestBody.code = signature;

                new ClientReviewsRecevier().netGetRiskQuestions(rootActivity, requestBody, this);
            }

            break;

        case R.id.progressbar_linearLayout_3:
            // Starts the single-task host with fragment index 1126, using getActivity() and the
            // fragment's own startActivity instead of rootActivity.
            Intent intent = new Intent(getActivity(), FuctionsFinanceSecretSingleTaskControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                    1126);

            Bundle bundle = new Bundle();
            bundle.putLong("FRAGMENT_CliectId", Long.valueOf(currentEntity.id));
            intent.putExtras(bundle);

            startActivity(intent);
            break;

        case R.id.profole_return:
            rootActivity.finish();
            break;

        default:
            break;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Final, so subclasses cannot drop the login requirement for this screen.
     */
    @Override
    public final boolean requiresLogin()
    {
        return true;
    }
}
