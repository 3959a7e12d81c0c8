/*
 * Settings screen for a logged-in user: it shows the installed version name and turns row taps
 * into navigation, a background cache clear, a version check or a logout request. Network replies
 * come back through onResponse, where the request type and an instanceof test together choose the
 * branch. A logout reply starts ExitLoginTask on the cache paths. A version reply is kept in
 * currentNewVersion before an update or no-update dialog activity is opened for a result.
 * onActivityResult reads currentNewVersion, so a download can only start after a version reply has
 * been stored.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.ApkUpdateChecker;
import cn.com.dalrelix.zalnetix.finance.secret.control.AutoClearTask;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier.APKUpdateRecever;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.NewVersionNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.NoUpdateDialogActivity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.UpdateDialogActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ExitLoginTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.LoginOutHelper;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.executor.AsyncExecutor;
import cn.com.dalrelix.zalnetix.sdk.executor.ExecutorRegistry;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public class PersonSettingFragment extends GroupFinanceSecretFragment implements OnClickListener{
	@ViewInject(viewId = R.id.title) TextView title;
	@ViewInject(viewId = R.id.aboutusLayout, click=true) RelativeLayout aboutusLayout;
	@ViewInject(viewId = R.id.feedbackLayout, click=true) RelativeLayout feedbackLayout;
	@ViewInject(viewId = R.id.protocolLayout, click=true) RelativeLayout protocolLayout;
	@ViewInject(viewId = R.id.accountsafedLayout, click=true) RelativeLayout accountsafedLayout;
	@ViewInject(viewId = R.id.clearCacheLayout, click=true) RelativeLayout clearCacheLayout;
	@ViewInject(viewId = R.id.newversionLayout, click=true) RelativeLayout newversionLayout;
	@ViewInject(viewId = R.id.layout_exit_layout, click=true) RelativeLayout layout_exit_layout;
	@ViewInject(viewId = R.id.profole_return, click=true) LinearLayout profole_return;

	@ViewInject(viewId = R.id.newversionText) TextView newversionText;
    
    /**
     * Latest version reply, null until a type-101 response arrives; onActivityResult needs it
     * before it can start a download.
     */
    APKUpdateRecever currentNewVersion;
    Dialog dialog;
    
    public PersonSettingFragment(){
    	super();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.person_fragment_system_setting, container, false);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before title and newversionText are used on the next lines, or
        // those fields are still null.
        ViewInjector.getInstance().inject(this, view);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.system_setting_title));
        // getVersionName returns an empty string when the package lookup fails, so the label then
        // reads just "V ".
        CommonHelper.setTextSafe(newversionText, "V "+getVersionName());
    }
    
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.accountsafedLayout:
			// Each navigation row opens the same host activity and differs only in the integer
			// under the FRAGMENT_INDEX extra: 3 here, 1 for feedback, 0 for about us, 2 for
			// protocol.
			Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 3);
			rootActivity.startActivity(intent);
			break;
		case R.id.clearCacheLayout:
			// The cache paths go to AutoClearTask as the single element of a List array, run on
			// the executor from a new ExecutorRegistry, so the deletion does not run inside the
			// click handler.
			List<String> clearpaths = LoginOutHelper.getCachePaths();
			((AsyncExecutor) new ExecutorRegistry().getExecutor()).execute(new AutoClearTask(rootActivity), new List[]{clearpaths});
			break;
		case R.id.feedbackLayout:
			Intent intent1 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent1.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1);
			rootActivity.startActivity(intent1);
			break;
		case R.id.aboutusLayout:
			Intent intent2 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent2.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 0);
			rootActivity.startActivity(intent2);
			break;
		case R.id.newversionLayout:
			String userType = CommonHelper.getRegisterTypeDescrible();
			// The "version" meta-data int is widened to float so it can be sent and later compared
			// with the server's versionNo; for example 12 becomes 12.0f.
			float versionNo = Integer.valueOf(CommonHelper.getMetaDataInt("version", FinanceSecretApplication.getInstance2())).floatValue();
			String code = RootApplication.getSignatureMd5();
			CommonSender sender = new CommonSender();
			sender.setParam("userType", userType);
			sender.setParam("versionNo", versionNo);
			BeanRequest<CommonSender> request = new BeanRequest<CommonSender>(sender);
			// The value from getSignatureMd5 goes on the request's code field, the same way the
			// logout request below is built.
			request.code = code;
			// Passing this as the callback sends the reply to onResponse, where it is matched as
			// request type 101.
			new NewVersionNetRecevier().netGetCheckVersionUpdate(rootActivity, request, this);
			break;
		case R.id.protocolLayout:
			Intent intent3 = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent3.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 2);
			rootActivity.startActivity(intent3);
			break;
		case R.id.layout_exit_layout:
			UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
			// With no current user, no logout request is sent and the tap has no effect.
			if(user != null){
				CommonSender senderlogout = new CommonSender();
				senderlogout.setParam("userName", user.loginName);
				String codes = RootApplication.getSignatureMd5();
				BeanRequest<CommonSender> request1 = new BeanRequest<CommonSender>(senderlogout);
				request1.code = codes;
				new EmptyCommonUnLoginNetRecevier().netGetUserLoginOut(rootActivity, request1, this);
			}
			break;
		case R.id.profole_return:
			// Finishes the whole host activity, not only this fragment.
			rootActivity.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public <T> void onResponse(int requestType, String responseStatus, T info) {
		super.onResponse(requestType, responseStatus, info);
		// A branch runs only when both the request type and the reply class match.
		if(requestType == 104 && info instanceof EmptyCommonUnLoginNetRecevier){
			// Once the server answers the logout, the same cache paths used by the clear-cache row
			// go to ExitLoginTask on a background executor.
			List<String> clearpaths = LoginOutHelper.getCachePaths();
			((AsyncExecutor) new ExecutorRegistry().getExecutor()).execute(new ExitLoginTask(rootActivity), new List[]{clearpaths});
		}else if(requestType == 101 && info instanceof NewVersionNetRecevier){
			currentNewVersion = ((NewVersionNetRecevier) info).datas;
			float versionNo = Integer.valueOf(CommonHelper.getMetaDataInt("version", FinanceSecretApplication.getInstance2())).floatValue();
			// The local version is read again rather than reused from the click. With local 5 and
			// server 6 the update dialog opens if apkUrl is set. With local 6 and server 6 the
			// no-update dialog opens. A newer server version with a null apkUrl opens nothing.
			if(versionNo < currentNewVersion.versionNo){
				if(currentNewVersion.apkUrl != null){
					Intent intent2 = new Intent(rootActivity, UpdateDialogActivity.class);
					startActivityForResult( intent2, 1 );
				}
			}else{
				Intent intent1 = new Intent(rootActivity, NoUpdateDialogActivity.class);
				startActivityForResult( intent1, 2 );
			}
			
		}
	}
	
	/**
	 * 获取版本号名称
	 */
	private String getVersionName() {
	    // Starts empty so a failed package lookup still returns a non-null string.
	    String verName = "";
	    try {
	        PackageInfo info = rootActivity.getPackageManager().getPackageInfo(  
	        		rootActivity.getPackageName(), 0);
	        verName = info.versionName;

	    } catch (NameNotFoundException e) {
	        e.printStackTrace();
	    }  
	    return verName;
	}
	
	@Override
	public final boolean requiresLogin() {
		return true;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is tested, so a result of 200 from either dialog (request 1 or 2) starts
		// the download, provided a version reply is stored.
		switch (resultCode)
		{
		case 200:
			if (currentNewVersion != null) {
				ApkUpdateChecker.startDownload(currentNewVersion);
			}
			break;

		}
	}
}
