/*
 * Base activity that reports resume and pause to Baidu's StatService and answers network
 * callbacks. Error and cancel responses show a toast with a string from the resources. The
 * connect, disconnect, success and check-failure callbacks are empty here, so subclasses can
 * override them.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootActivity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.network.NetType;

import com.android.volley.VolleyError;
import com.baidu.mobstat.StatService;

public class FinanceSecretActivity extends RootActivity implements
        ResponseListener {

    @Override
    public void onConnect(NetType type) {

    }

    @Override
    public void onDisConnect() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public <T> void onResponse(int requestId, String tagId, T status) {

    }

    @Override
    public <T> void onResponseCheckFailed(int requestId, int businessRetCode,
                                          String tagId, T status) {

    }

    @Override
    public void onErrorResponse(int requestId, String tagId, VolleyError error) {
        // The message is read from the application's resources and shown on rootActivity, a field
        // inherited from RootActivity; the request id, tag and error are not used.
        toast(rootActivity, RootApplication.getInstance().getResources()
                .getString(R.string.net_error));
    }

    @Override
    public void onCancelResponse(int requestId, String tagId) {
        toast(rootActivity, RootApplication.getInstance().getResources()
                .getString(R.string.user_cancel));
    }
}
