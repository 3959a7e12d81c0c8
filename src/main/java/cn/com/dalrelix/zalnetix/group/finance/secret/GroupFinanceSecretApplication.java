/*
 * During initSdk, this application sets the static instance3 and creates the download notifier and
 * a PendingTaskHolder. It also reads the share and push app ids from system properties, registers
 * the IWXAPI and registers the download receiver. It then queues agency and city sync tasks on the
 * executor when the local lists are empty. releaseSdk clears notifications and unregisters the
 * receiver. getCurrentPlatform picks a CurrentPlatformModel from a string resource. The
 * LabelSource getters return the share ids.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.LabelSource;
import cn.com.dalrelix.zalnetix.finance.secret.control.AgencyInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.control.CityInfoSync;
import cn.com.dalrelix.zalnetix.finance.secret.control.DownloadNotifier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectBankSortAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.widget.adapt.SelectCitySortAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.AppLaunchNotification;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.PendingTaskHolder;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.downloader.DownloaderService;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

public class GroupFinanceSecretApplication extends FinanceSecretApplication implements LabelSource {
	
	IWXAPI wxApi;// 微信事件的处理
	/**
	 * Written to by DownloadReceiver; it stays null until initSdk runs, which is why releaseSdk
	 * checks it.
	 */
	DownloadNotifier downloadNotifier;// 下载通知
	PendingTaskHolder controlHelper;
	/**
	 * Assigned in initSdk, so getInstance3 returns null before that.
	 */
	public static GroupFinanceSecretApplication instance3;
	/**
	 * Empty until initSdk. If the property is unset, the wx and qq ids become the string "null"
	 * and the push id becomes null, since that read passes no default.
	 */
	public String wxAppId = "";
	public String qqAppId = "";
	public String baiduPushAppId="";

	/**
	 * Built as a field so it already exists when initSdk registers it; the same object must be
	 * handed to unregisterReceiver.
	 */
	BroadcastReceiver downloadReceiver = new DownloadReceiver(this);	
	
	@Override
	protected final void initSdk() {
		super.initSdk();
		instance3 =this;
		downloadNotifier=new AppLaunchNotification(this, 109);
		controlHelper=new PendingTaskHolder();
		
		wxAppId = System.getProperty("com.zalnetix.app" + ".wx" + "." + "share.appid", "null");
		qqAppId = System.getProperty("com.zalnetix.app" + ".qq" + "." + "share.appid", "null");
		baiduPushAppId = System.getProperty("com.zalnetix.app"+".baidu.push.appid");
		// Must follow the property reads, since it uses the wxAppId resolved above.
		wxApi = WXAPIFactory.createWXAPI(this, wxAppId, true);
		wxApi.registerApp(wxAppId);
		
		IntentFilter intentFilter =new IntentFilter();
		intentFilter.addAction(DownloaderService.getActionBroadcast());
		// From here on DownloadReceiver gets every broadcast with the downloader action.
		this.registerReceiver(downloadReceiver, intentFilter);
		
		// 打开应用，判断机构数据是否存在，不存在，进行机构同步
		List<AgencyInfoEntity> agenciyList = SelectBankSortAdapter.loadAgencies();
		// A null or empty agency list queues an AgencyInfoSync in the background; a non-empty list
		// skips it.
		if (agenciyList == null || agenciyList.size() <= 0) {
			instance3.getExecutor().submit(new AgencyInfoSync());
		}
		
		// 打开应用，判断城市数据是否存在，不存在，进行城市同步
		List<CityInfoEntity> citiesList = SelectCitySortAdapter.loadCities();
		// Same rule for cities: null or empty queues a CityInfoSync.
		if (citiesList == null || citiesList.size() <= 0) {
			instance3.getExecutor().submit(new CityInfoSync());
		}
		
	}

	@Override
	protected final void releaseSdk() {
		// Guards the case where initSdk never assigned the notifier.
		if(downloadNotifier!=null){
			downloadNotifier.notificationManager.cancelAll();
		}
		super.releaseSdk();
		// Unregistering a receiver that was never registered makes Android throw
		// IllegalArgumentException, so this relies on initSdk having run.
		this.unregisterReceiver(downloadReceiver);
	}
	
	public static GroupFinanceSecretApplication getInstance3() {
		return instance3;
	}
	
	@Override
	public final CurrentPlatformModel getCurrentPlatform() {
		Context context = RootApplication.getInstance();
		Resources resources=context.getResources();
		String names=resources.getString(R.string.current_jole);
		// A null or empty resource value falls back to the parent's platform.
		if(names==null||"".equals(names))return super.getCurrentPlatform();
		// Matches the resource text against each model's getDescrible value; any other text also
		// falls back to the parent.
		if(names.equals(CurrentPlatformModel.FinancialPlanner.getDescrible())){
			return CurrentPlatformModel.FinancialPlanner;
		}else if(names.equals(CurrentPlatformModel.FinancialRequirePerson.getDescrible())){
			return CurrentPlatformModel.FinancialRequirePerson;
		}
		return super.getCurrentPlatform();
	}
	

	@Override
	public final String getTitle() {
		// Returns the wx share app id as the LabelSource title.
		return wxAppId;
	}

	@Override
	public final String getDescription() {
		// Returns the qq share app id as the LabelSource description.
		return qqAppId;
	}
	
	public final String getBaiduPushAppId(){
		return baiduPushAppId;
	}
}
