package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.Calendar;

/**
 * 关于
 */
public class AboutAppFragment extends GroupFinanceSecretFragment implements
        View.OnClickListener {

//*****************************************************************************    
    //view componments
	@ViewInject(viewId = R.id.title)
    TextView title;
    @ViewInject(viewId = R.id.profole_return)
    LinearLayout profole_return;
    @ViewInject(viewId = R.id.app_version)
    TextView app_version;
    @ViewInject(viewId = R.id.app_copyright)
    TextView app_copyright;
//*****************************************************************************
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fuction_setting_about_app, container, false);
	}
    
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Must run before any field is touched, since the @ViewInject fields are only assigned
        // from v here.
        ViewInjector.getInstance().inject(this, v);
        
        //init view
        title.setText(getString(R.string.fuction_setting_about_app_top_title));
        profole_return.setOnClickListener(this);

        // getAppVersion's result is put into the app_name_version pattern; a failed package lookup
        // puts an empty string there.
        app_version.setText(String.format(getString(R.string.app_name_version), getAppVersion()));
        // The year is read from the device clock each time the view is created, so the text
        // follows the current year.
        String coryrightString = String.format(RootApplication.
        		getInstance().getResources().getString(R.string.app_copyright), 
        		Calendar.getInstance().get(Calendar.YEAR));
        app_copyright.setText(coryrightString);
    }
    
    /**
     * 获取应用版本号 
     */
    private String getAppVersion(){
    	// Stays empty when the package lookup fails.
    	String version = "";
        PackageManager packageMgr = rootActivity.getPackageManager();  
        PackageInfo packInfo;
        try {
        	// Looks up this app's own package through rootActivity; flag 0 requests no extra
        	// package data.
        	packInfo = packageMgr.getPackageInfo(rootActivity.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged; the method still returns.
            e.printStackTrace();
        }
        return version;
    }
    
    @Override
	public final boolean requiresLogin() {
		// Anyone can open this screen, logged in or not.
		return false;
	}
    
//*****************************************************************************    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only click handled; it closes the whole host activity.
            case R.id.profole_return://返回键
            	rootActivity.finish();
                break;
        }
    }
//*****************************************************************************    
}
