/*
 * Loads and lists the earnings history of one client. onViewCreated reads the client id from the
 * arguments and, when it is non-zero and a user is logged in, sends a signed request through
 * EaringHistoryNetRecevier with this fragment as the callback. onResponse binds the returned
 * records to the list through an EarningHistoryAdapter. The empty-state layout null_pager is shown
 * instead for a zero id, a missing or empty result, or an error.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.EarningHistoryAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.EaringHistoryInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EaringHistoryNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

import java.util.List;

public class EaringsHistoryFragment extends FinanceSecretFragment implements View.OnClickListener {
    public static final String FRAGMENT_CLIEND = "client_id";
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "null_pager")
    RelativeLayout null_pager;
    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;
    /**
     * Client whose history is shown; 0 means no client was given.
     */
    private Long clienId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnings_history, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_earings_history_title));
        profole_return.setOnClickListener(this);
        // The 0L default covers a missing argument, so opening the page without a client id shows
        // the empty state and sends no request.
        clienId = getArguments().getLong(FRAGMENT_CLIEND, 0L);
        if (clienId == 0L) {
            null_pager.setVisibility(View.VISIBLE);
        } else {
            // Without a logged-in user no request is sent and nothing here changes the visibility
            // of the empty state.
            UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            if (null != userModel) {
                CommonSender sender = new CommonSender();
                sender.put("clientId", clienId);
                String signature = RootApplication.getSignatureMd5();
                BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
                // The app signature MD5 goes into the request code, in the same way as the other
                // logged-in requests.
                request.code = signature;
                EaringHistoryNetRecevier netRecevier = new EaringHistoryNetRecevier();
                netRecevier.netGetRevenueHistory(rootActivity, request, this);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.profole_return) {
            getActivity().finish();
        }

    }

    @Override
    public <T> void onResponse(int method, String url, T object) {
        super.onResponse(method, url, object);
        // Only a response tagged 401 that carries an EaringHistoryNetRecevier is handled; all
        // other responses are ignored.
        if (method == 401 && object instanceof EaringHistoryNetRecevier) {
            EaringHistoryNetRecevier receiver = (EaringHistoryNetRecevier) object;

            // A null list and a list of size 0 both lead to the empty state; a list with records
            // hides it and fills the ListView.
            if (null != receiver.datas && receiver.datas.size() > 0) {
                List<EaringHistoryInfoEntity> list = receiver.datas;
                null_pager.setVisibility(View.GONE);
                // Each successful response builds a new adapter, which replaces any list shown
                // before.
                EarningHistoryAdapter eaAdapter = new EarningHistoryAdapter(rootActivity, list);
                layout_ptoducts_listview.setAdapter(eaAdapter);
            } else {
                null_pager.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onErrorResponse(int method, String url, VolleyError volleyError) {
        // The empty state is shown before the base class handles the error, so the page never
        // stays blank after a failed load.
        null_pager.setVisibility(View.VISIBLE);
        super.onErrorResponse(method, url, volleyError);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

}
