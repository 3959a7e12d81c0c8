/*
 * Runs a client's risk questionnaire and submits the answers. onViewCreated reads a
 * ClientReviewsEntity and a client id from the arguments, shows the questions in a
 * ClientReviewsPagerAdapter on a pager that cannot be swiped, and builds one answer object per
 * question. Through ReviewPagerHost the fragment exposes that pager, the live answer list and
 * onFinished; the adapter is built with this fragment as its host. onFinished sends the answers
 * for the logged-in user. When loader 102 answers, onResponse copies the returned risk profiles
 * into the entity, opens the result screen with index 8 and finishes this activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ClientReviewsPagerAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsAnswersEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeCustomerPlanOpRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ClientReviewsRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.widget.ReviewPagerHost;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.viewpager.ControlScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class FinaceReviewsFragment extends FinanceSecretFragment implements View.OnClickListener, ReviewPagerHost {
    /**
     * Argument key for the serializable ClientReviewsEntity; the result fragment's reset button
     * uses this key when it relaunches the questionnaire.
     */
    public static final String NESSARY_PARAMS = "FinaceReviewsFragment_NESSARY_PARAMS";
    /**
     * Argument key for the client id, stored as a long.
     */
    public static final String NESSARY_PARAMS_ClientId = "FinaceReviewsFragment_NESSARY_PARAMS_ClientId";

    @ViewInject(fieldName = "pager")
    ControlScrollViewPager pager;
    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;

    ClientReviewsPagerAdapter adapter;
    private ClientReviewsEntity clientReviewsEntity = null;//个人风险评测
    private List<ClientReviewsAnswersEntity> clientReviewsAnswersEntityList = null;//答案列表
    /**
     * Boxed from getLong. It is sent with the answers and passed on to the result screen.
     */
    private Long clientId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_finance_reviews, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        // getArguments() must be non-null here. The entity and its question list are also
        // required, or setup throws before any view is filled.
        clientReviewsEntity = (ClientReviewsEntity) getArguments().getSerializable(NESSARY_PARAMS);
        clientId = getArguments().getLong(NESSARY_PARAMS_ClientId);
        if (clientReviewsEntity == null) {
            throw new IllegalAccessError("clientReviewsEntity 不能为空！");
        }

        if (clientId == null) {
            throw new IllegalAccessError("clientId 不能为空！");
        }

        if (clientReviewsEntity.questions == null) {
            throw new IllegalAccessError("clientReviewsEntity.questions 不能为空！");
        }
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_fengxianpingce_title));
        profole_return.setOnClickListener(this);

        List<ClientReviewsQuestionEntity> questions = clientReviewsEntity.questions;

        // The activity, the question list and this fragment as ReviewPagerHost are handed to the
        // adapter.
        adapter = new ClientReviewsPagerAdapter(rootActivity, questions, this);
        pager.setAdapter(adapter);//设置适配器
        // Swiping is disabled, so the page only changes when code moves the pager it gets from
        // getPager.
        pager.setScrollable(false);
        // Keeps two pages on each side of the current one alive, so nearby question pages are not
        // rebuilt as the user moves between them.
        pager.setOffscreenPageLimit(2);
        pager.setCurrentItem(0);

        // One empty answer is added per question, so index i of the answer list lines up with
        // question i. For example, 10 questions give a list of 10 blank answers.
        clientReviewsAnswersEntityList = new ArrayList<>(clientReviewsEntity.questions.size());

        for (int i = 0; i < clientReviewsEntity.questions.size(); i++) {
            clientReviewsAnswersEntityList.add(new ClientReviewsAnswersEntity());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profole_return) {//返回
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final ViewPager getPager() {
        return pager;
    }

    @Override
    public final List<ClientReviewsAnswersEntity> getAnswers() {
        return clientReviewsAnswersEntityList;
    }

    @Override
    public final void onFinished() {//风险评测结束
        UserModel currentUser = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        if (null != currentUser) {//用户已经登录，直接访问网络更新风险评测信息
            final String signatureMd5 = RootApplication.getSignatureMd5();
            CommonSender sender = new CommonSender();

            sender.setParam("clientId", clientId);//客户id
            sender.setParam("userId", currentUser.id);//用户id
            sender.setParam("answers", clientReviewsAnswersEntityList);

            final BeanLoginedRequest<CommonSender> mBeanRequest = new BeanLoginedRequest<CommonSender>(sender);
            // The request code is set to the application's signature MD5.
            mBeanRequest.code = signatureMd5;

            ClientReviewsRecevier mLoginRecevier = new ClientReviewsRecevier();
            // This fragment is passed as the callback, and the reply is handled in onResponse.
            mLoginRecevier.netGetRiskQuestionReport(rootActivity, mBeanRequest, this);
        }
    }

    @Override
    public <T> void onResponse(final int loaderid, String url, final T newValue) {
        // Only loader 102 is handled, and only when it brings a ClientReviewsRecevier whose datas
        // is non-null. Any other reply is ignored.
        if (loaderid == 102) {
            if (newValue instanceof ClientReviewsRecevier) {
                ClientReviewsRecevier mClientReviewsRecevier = (ClientReviewsRecevier) newValue;
                if (mClientReviewsRecevier.datas != null) {
                    FinanceSecretApplication.getInstance2().postEvent(new ChangeCustomerPlanOpRootEvent());//发送改变客户方案监听
                    // The five profile fields are copied into the same entity object, so the
                    // result screen gets the questions and the results in one serializable
                    // argument.
                    clientReviewsEntity.riskProfile = mClientReviewsRecevier.datas.riskProfile;
                    clientReviewsEntity.riskProfileName = mClientReviewsRecevier.datas.riskProfileName;
                    clientReviewsEntity.touZiRiskProfile = mClientReviewsRecevier.datas.touZiRiskProfile;
                    clientReviewsEntity.caiWuRiskProfile = mClientReviewsRecevier.datas.caiWuRiskProfile;
                    clientReviewsEntity.xinLiRiskProfile = mClientReviewsRecevier.datas.xinLiRiskProfile;
                    Intent intent = new Intent(rootActivity, FuctionsFinanceSecretTopControlActivity.class);
                    // The result screen is launched with index 8. Its reset button launches index
                    // 9 to come back to this questionnaire.
                    intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 8);

                    Bundle bundle = new Bundle();
                    bundle.putSerializable(FinaceReviewsResultFragment.NESSARY_PARAMS, clientReviewsEntity);
                    bundle.putLong(FinaceReviewsResultFragment.NESSARY_PARAMS_ClientId, clientId);
                    intent.putExtras(bundle);
                    rootActivity.startActivity(intent);
                    // Finishing the activity keeps the answered questionnaire off the back stack.
                    rootActivity.finish();
                }
            }
        }
    }
}
