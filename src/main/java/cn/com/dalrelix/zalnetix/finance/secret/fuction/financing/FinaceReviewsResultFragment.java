/*
 * Shows the outcome of a risk questionnaire. It reads the same entity and client id from its
 * arguments. Each of the three sub-profile codes is turned into a description through
 * RiskProfileType, while the overall riskProfileName is shown as it is. The reset button sends the
 * entity and id back to the questionnaire under FinaceReviewsFragment's keys with index 9 and
 * finishes this activity. The return button only finishes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.RiskProfileType;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class FinaceReviewsResultFragment extends FinanceSecretFragment implements View.OnClickListener {
    /**
     * Argument key filled by FinaceReviewsFragment.onResponse with the entity after it has been
     * updated from the server reply.
     */
    public static final String NESSARY_PARAMS = "FinaceReviewsResultFragment_NESSARY_PARAMS";
    public static final String NESSARY_PARAMS_ClientId = "FinaceReviewsResultFragment_NESSARY_PARAMS_ClientId";

    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName = "fragment_fengxianpingce_touzi")
    TextView fragment_fengxianpingce_touzi;
    @ViewInject(fieldName = "fragment_fengxianpingce_caiwu")
    TextView fragment_fengxianpingce_caiwu;
    @ViewInject(fieldName = "fragment_fengxianpingce_xinli")
    TextView fragment_fengxianpingce_xinli;
    @ViewInject(fieldName = "fragment_fengxianpingce_zonghe")
    TextView fragment_fengxianpingce_zonghe;

    @ViewInject(fieldName = "fragment_fengxianpingce_reset")
    LinearLayout fragment_fengxianpingce_reset;

    private ClientReviewsEntity clientReviewsEntity = null;
    private Long clientId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_finance_reviews_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        // Arguments are required here; a missing entity makes setup throw.
        clientReviewsEntity = (ClientReviewsEntity) getArguments().getSerializable(NESSARY_PARAMS);
        clientId = getArguments().getLong(NESSARY_PARAMS_ClientId);
        if (clientReviewsEntity == null) {
            throw new IllegalAccessError("clientReviewsEntity 不能为空！");
        }

        if (clientId == null) {
            throw new IllegalAccessError("clientId 不能为空！");
        }


        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_fengxianpingce_title));
        profole_return.setOnClickListener(this);
        // Both the return button and the reset button go to the same onClick.
        fragment_fengxianpingce_reset.setOnClickListener(this);

        if (clientReviewsEntity != null) {
            // Each code is mapped through RiskProfileType.getRiskProfileType, and the text of that
            // type is written with CommonHelper.setTextSafe.
            CommonHelper.setTextSafe(fragment_fengxianpingce_touzi, RiskProfileType.getRiskProfileType(clientReviewsEntity.touZiRiskProfile).getDescrible());
            CommonHelper.setTextSafe(fragment_fengxianpingce_caiwu, RiskProfileType.getRiskProfileType(clientReviewsEntity.caiWuRiskProfile).getDescrible());
            CommonHelper.setTextSafe(fragment_fengxianpingce_xinli, RiskProfileType.getRiskProfileType(clientReviewsEntity.xinLiRiskProfile).getDescrible());
            // The overall result uses the name supplied by the server directly, with no
            // RiskProfileType lookup.
            CommonHelper.setTextSafe(fragment_fengxianpingce_zonghe, clientReviewsEntity.riskProfileName);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profole_return) {//返回
            getActivity().finish();
        } else if (v.getId() == R.id.fragment_fengxianpingce_reset) {//重新评测
            if (clientReviewsEntity != null) {
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretTopControlActivity.class);
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 9);

                Bundle bundle = new Bundle();
                // These must be FinaceReviewsFragment's own keys, because that screen reads those
                // names and throws when the entity is missing.
                bundle.putSerializable(FinaceReviewsFragment.NESSARY_PARAMS, clientReviewsEntity);
                bundle.putLong(FinaceReviewsFragment.NESSARY_PARAMS_ClientId, clientId);
                intent.putExtras(bundle);

                startActivity(intent);
                // Finishing closes the result screen, so going back from the new questionnaire
                // does not return to it.
                rootActivity.finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
