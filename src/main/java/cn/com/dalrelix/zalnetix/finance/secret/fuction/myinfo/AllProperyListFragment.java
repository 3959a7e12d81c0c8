/*
 * Lists the asset products held by one client. onViewCreated reads the client id from the
 * arguments under FRAGMENT_CLIENT and, when it is non-zero and a user is logged in, sends a signed
 * request through AllProperyNetRecevier with this fragment as listener. onResponse handles only
 * method 402: it either binds the returned list to a new PropertyListAdapter or shows the
 * null_pager empty view. Any error also shows the empty view.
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
import cn.com.dalrelix.zalnetix.finance.secret.adapt.PropertyListAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProperyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AllProperyNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

import java.util.List;

public class AllProperyListFragment extends FinanceSecretFragment implements View.OnClickListener {

    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;

    @ViewInject(fieldName = "null_pager")
    RelativeLayout null_pager;
    private Long clienId;

    public static final String FRAGMENT_CLIENT = "client_id";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_earnings_history, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        //获取数据
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_property_list));
        profole_return.setOnClickListener(this);
        // getLong returns 0 both when the key is missing and when the id really is 0. Either way
        // the empty view is shown and no request is made.
        clienId=getArguments().getLong(FRAGMENT_CLIENT,0);
        if(clienId==0){
            null_pager.setVisibility(View.VISIBLE);
        }else{
            // Without a logged-in user no request is sent, and null_pager keeps its layout
            // visibility.
            UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            if (user != null) {
                CommonSender sender=new CommonSender();
                sender.put("clientId",clienId);
                final String codeMd5 = RootApplication.getSignatureMd5();
                // Only the client id goes in the body; the app signature MD5 travels in the
                // request's code field.
                BeanLoginedRequest request = new BeanLoginedRequest(sender);
                request.code = codeMd5;
                AllProperyNetRecevier recevier=new AllProperyNetRecevier();
                recevier.netGetProductAssetsList(rootActivity,request,this);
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
    public <T> void onResponse(int method, String url, T response) {
        super.onResponse(method, url, response);
        // Only responses with method 402 that are AllProperyNetRecevier instances are handled. A
        // null or empty datas list shows the empty view instead of the list.
        if (method == 402) {
            if (response instanceof AllProperyNetRecevier) {
                AllProperyNetRecevier user = (AllProperyNetRecevier) response;
                if (user.datas != null&&user.datas.size()>0) {
                    null_pager.setVisibility(View.GONE);
                    List<ProperyInfoEntity> list = user.datas;
                    null_pager.setVisibility(View.GONE);
                    // A new adapter is built on each response, replacing any list shown before.
                    PropertyListAdapter adapter=new PropertyListAdapter(rootActivity,list);
                    layout_ptoducts_listview.setAdapter(adapter);
                }else{
                    null_pager.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(int method, String url, VolleyError error) {
        // Every failed request, whatever its method code, shows the empty view; this runs before
        // the superclass handler.
        null_pager.setVisibility(View.VISIBLE);
        super.onErrorResponse(method, url, error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
