/*
 * Splash screen. onCreate reads the first stored advert, shows its saved image if it has a local
 * path, and schedules run on the image view. run picks the guide or the main screen from the
 * isFirstRun flag, opens it by class name with the notification extra carried over, and finishes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.dao.AdverEntityDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AdverEntity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.util.List;

/**
 * 启动页：本地存有启动广告（AdverEntity）时先显示广告；然后首次运行进入引导页，否则进入主界面。
 * 引导页和主界面是平台自己的类，按类名打开（同 LoginActivity）。
 */
public class FinanceSecretStartActivity extends FinanceSecretActivity implements Runnable {

	/**
	 * 推送通知点开应用时带的参数，原样交给主界面
	 */
	public static final String OptionParams_goNotice = "GroupFinanceSecretStartActivity_OptionParams_goNotice";

	static final String guideActivityName = "cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretGuideActivity";
	static final String tabActivityName = "cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fuction_start_main);
		ImageView advertisement = (ImageView) findViewById(R.id.advertisement);
		// localPath is the file uri AdvertDownloadTask saved the advert image under
		AdverEntity adver = loadAdver();
		if (adver != null && adver.localPath != null) {
			advertisement.setImageURI(Uri.parse(adver.localPath));
		}
		// The wait depends only on whether a record exists: 3000 ms when it does, even if its
		// image is not saved yet, and 1000 ms when the table is empty.
		advertisement.postDelayed(this, adver != null ? 3000 : 1000);
	}

	@Override
	public void run() {
		// left with back while waiting
		if (isFinishing()) {
			return;
		}
		// GuidePage writes false when the guide is finished
		boolean firstRun = (Boolean) getRootApplication().getAppHelper().get("isFirstRun", true);
		try {
			// If the named class cannot be found, the stack trace is printed and finish still
			// runs, so no screen is left open.
			Intent intent = new Intent(this, Class.forName(firstRun ? guideActivityName : tabActivityName));
			if (getIntent().getBooleanExtra(OptionParams_goNotice, false)) {
				intent.putExtra(OptionParams_goNotice, true);
			}
			startActivity(intent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		finish();
	}

	/**
	 * The session is acquired and released around the single loadAll. Only the first row is used,
	 * and a null or empty result gives null.
	 */
	private static AdverEntity loadAdver() {
		AdverEntityDao dao = (AdverEntityDao) RootApplication.getDaoSession().acquire().getDao(AdverEntity.class);
		List<AdverEntity> adverList = dao.loadAll();
		RootApplication.getDaoSession().release();
		return adverList == null || adverList.isEmpty() ? null : adverList.get(0);
	}
}
