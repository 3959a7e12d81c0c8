/*
 * Base fragment that reports resume and pause to StatService, gives empty bodies to the network
 * callbacks, and manages child fragments. On create it removes any child fragments the child
 * manager already holds. It passes activity results to each attached child before its own
 * handling. It also keeps the attaching activity and offers shortcuts to application strings and
 * to the FinanceSecretApplication.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.RootFragment;
import cn.com.dalrelix.zalnetix.sdk.network.NetType;

import com.android.volley.VolleyError;
import com.baidu.mobstat.StatService;

import java.util.List;

public class FinanceSecretFragment extends RootFragment implements ResponseListener {

    Activity attachActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept from onAttach; the field stays null until the fragment is attached.
        attachActivity = activity;
    }

    @Override
    public <T> void onResponse(int requestId, String tagId, T status) {

    }

    @Override
    public void onConnect(NetType type) {

    }

    @Override
    public void onDisConnect() {


    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public <T> void onResponseCheckFailed(int requestId, int businessRetCode,
                                          String tagId, T status) {


    }

    @Override
    public void onErrorResponse(int requestId, String tagId, VolleyError error) {

    }

    @Override
    public void onCancelResponse(int requestId, String tagId) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any child fragments the manager holds at creation are removed in a single transaction,
        // committed with commitAllowingStateLoss so the commit does not throw if state has already
        // been saved.
        FragmentManager fm = getChildFragmentManager();
        if (fm != null) {
            List<Fragment> fragments = fm.getFragments();
            if (fragments != null && fragments.size() > 0) {
                FragmentTransaction ft = fm.beginTransaction();
                for (int i = 0; ft != null && i < fragments.size(); i++) {
                    Fragment frag = fragments.get(i);
                    ft.remove(frag);
                }
                ft.commitAllowingStateLoss();
            }
        }
    }

    public String getResources(int id) {
        return RootApplication.getInstance().getResources()
                .getString(id);
    }


    public FinanceSecretApplication getFinanceSecretApplication(){
        // Throws ClassCastException if the application is not a FinanceSecretApplication, and
        // fails if getActivity() returns null because the fragment is not attached.
        return ((FinanceSecretApplication) getActivity().getApplication());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Sends the result to every non-null child that is not detached, then calls super; entries
        // in the child list can be null, hence the check.
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment frag = fragments.get(i);
                if (frag != null && !frag.isDetached()) {
                    frag.onActivityResult(requestCode, resultCode, data);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

}
