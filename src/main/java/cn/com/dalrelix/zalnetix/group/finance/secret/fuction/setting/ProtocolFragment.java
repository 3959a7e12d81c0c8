/*
 * Shows the user agreement as a bundled HTML page in a WebView with JavaScript turned on.
 * ProtocolWebViewClient keeps any links the page follows inside the same view. The return control
 * finishes the host activity, and requiresLogin returns false.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * 用户协议的fragment
 */
public class ProtocolFragment extends GroupFinanceSecretFragment implements View.OnClickListener
{
    @ViewInject(viewId = R.id.webView)
    WebView webView;
    
    @ViewInject(viewId = R.id.title)
	TextView title ;

    @ViewInject(viewId = R.id.profole_return)
	LinearLayout profole_return ;//返回控件

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.finance_secret_setting_protocol, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // 将View注入
        ViewInjector.getInstance().inject(this, view);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.finance_setting_4));
		profole_return.setOnClickListener(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ProtocolWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/web/setting/userprotocol.html");
    }

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.profole_return:
			// Finishing the activity closes the whole screen that hosts this fragment.
			rootActivity.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public final boolean requiresLogin() {
		return false;
	}
}
