/*
 * Builds five tab buttons and swaps the fragment in R.id.tab_content whenever a tab is picked or
 * the login state changes, choosing logged-in or logged-out fragments and labels from the
 * application's JoleControlModel. Events on the main thread drive the rest. Login and logout
 * rebuild the current tab, and a login timeout runs a silent exit and then opens LoginActivity. An
 * update found opens UpdateDialogActivity; onActivityResult then starts the download, and a
 * finished download sends an install intent. At startup a TabActivityRunnable is posted on the
 * content view and an ApkUpdateChecker is posted on a HandlerThread of its own.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.ApkUpdateChecker;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoginOutRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoginRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkFailedRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkHasRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateApkSuccessRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.APKUpdateNetRecevier.APKUpdateRecever;
import cn.com.dalrelix.zalnetix.finance.secret.event.LoginOutTimeExitSuccessRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.event.LoginOutTimeRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.fragment.UpdateDialogActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragmentActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretStrings;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.LoginOutHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.CustomersNoLoginFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.HomeFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.HomeNoLoginFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.PlanningNoLoginFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.ProductsFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.ProductsNoLoginFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.UserFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.UserNoLoginFragment;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;

import com.zalnetix.sdk.log.core.Logger;

import java.io.File;

/**
 * 主界面：首页、客户、产品、规划、我的五个标签。未登录时各标签显示未登录页，登录或注销后换成对应的页面。
 * 也处理只有它能处理的事件：登录超时、新版本提示和安装。
 */
public class GroupFinanceSecretTabActivity extends GroupFinanceSecretFragmentActivity implements View.OnClickListener {

	/**
	 * Request code for UpdateDialogActivity; onActivityResult acts only on answers that carry it.
	 */
	static final int UPDATE_REQUEST = 110;

	/**
	 * Index order matches the ids array, both label arrays and the cases in showTab: home,
	 * customers, products, planning, user.
	 */
	final TextView[] tabs = new TextView[5];
	/**
	 * Kept so that login events and repeat clicks can refer to the tab now shown.
	 */
	int currentTab = 0;
	/** 等待用户确认下载的新版本 */
	APKUpdateRecever updateRecever;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_finance_secret_tab);
		int[] ids = { R.id.tab_home, R.id.tab_customers, R.id.tab_products, R.id.tab_planning, R.id.tab_user };
		for (int i = 0; i < tabs.length; i++) {
			tabs[i] = (TextView) findViewById(ids[i]);
			tabs[i].setOnClickListener(this);
		}
		// The first tab is built right away; the runnables posted below run later on their own
		// loopers, after onCreate returns.
		showTab(currentTab);
		// 同步下次启动的广告页，并检查新版本
		findViewById(R.id.tab_content).post(new TabActivityRunnable(this));
		// 检查新版本放在有消息循环的线程上：官方版本校验失败时它要显示提示
		HandlerThread updateThread = new HandlerThread("ApkUpdateChecker");
		// start() must come before getLooper(), which waits until the thread has created its
		// Looper.
		updateThread.start();
		new Handler(updateThread.getLooper()).post(new ApkUpdateChecker());
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < tabs.length; i++) {
			// Clicking the tab already shown does nothing, so its fragment is not rebuilt.
			if (v == tabs[i] && i != currentTab) {
				showTab(i);
			}
		}
	}

	/**
	 * 显示第 index 个标签：登录与否决定用哪个页面和标签文字
	 */
	final void showTab(int index) {
		currentTab = index;
		JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
		// A missing JoleControlModel counts as logged out, the same as the UNLOGIN role.
		boolean logined = joleControl != null && joleControl.jole != JoleControlModel.Jole.UNLOGIN;
		String[] labels = logined
				? new String[] { GroupFinanceSecretStrings.mainTabItemLoginHome, GroupFinanceSecretStrings.mainTabItemCustomersLogined,
						GroupFinanceSecretStrings.mainTabItemProductsLogined, GroupFinanceSecretStrings.mainTabItemPlanningLogined,
						GroupFinanceSecretStrings.mainTabItemLoginMine }
				: new String[] { GroupFinanceSecretStrings.mainTabItemHome, GroupFinanceSecretStrings.mainTabItemCustomers,
						GroupFinanceSecretStrings.mainTabItemProducts, GroupFinanceSecretStrings.mainTabItemPlanning,
						GroupFinanceSecretStrings.mainTabItemMine };
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setText(labels[i]);
			tabs[i].setSelected(i == index);
		}
		Fragment fragment;
		// Every call creates a new fragment instance; index 4 takes the default branch.
		switch (index) {
		case 0:
			fragment = logined ? new HomeFragment() : new HomeNoLoginFragment();
			break;
		case 1:
			fragment = logined ? new CustomersFragment() : new CustomersNoLoginFragment();
			break;
		case 2:
			fragment = logined ? new ProductsFragment() : new ProductsNoLoginFragment();
			break;
		case 3:
			fragment = logined ? new PlanningFragment() : new PlanningNoLoginFragment();
			break;
		default:
			fragment = logined ? new UserFragment() : new UserNoLoginFragment();
			break;
		}
		// events can arrive while another activity (login) is on top
		getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, fragment).commitAllowingStateLoss();
	}

	@Override
	public void onEventMainThread(EventMessage event) {
		if (event instanceof LoginRootEvent || event instanceof LoginOutRootEvent) {
			// Rebuilds the tab now shown so that its fragment and every label match the new login
			// state.
			showTab(currentTab);
		} else if (event instanceof LoginOutTimeRootEvent) {
			// 登录失效：静默注销，清理完后重新登录
			LoginOutHelper.silentExit(this);
		} else if (event instanceof LoginOutTimeExitSuccessRootEvent) {
			// The login screen opens only after the silent exit reports success through this
			// event.
			startActivity(new Intent(this, LoginActivity.class));
		} else if (event instanceof UpdateApkHasRootEvent) {
			// Kept until the dialog answers; onActivityResult then passes it to the download.
			updateRecever = ((UpdateApkHasRootEvent) event).recever;
			startActivityForResult(new Intent(this, UpdateDialogActivity.class), UPDATE_REQUEST);
		} else if (event instanceof UpdateApkFailedRootEvent) {
			UpdateApkFailedRootEvent failed = (UpdateApkFailedRootEvent) event;
			// A failed download is only logged with its url and cause; the user sees no message.
			Logger.getLogger(getClass()).info(failed.url + " " + failed.recause);
		} else if (event instanceof UpdateApkSuccessRootEvent) {
			// 下载完成，安装新版本
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Opens the saved file with the package-archive MIME type so the system installer
			// handles it.
			intent.setDataAndType(Uri.fromFile(new File(((UpdateApkSuccessRootEvent) event).savePaths)),
					"application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// UpdateDialogActivity answers 200 for "upgrade"
		if (requestCode == UPDATE_REQUEST && resultCode == 200 && updateRecever != null) {
			// A dialog closed any other way, or no stored pending version, starts nothing.
			ApkUpdateChecker.startDownload(updateRecever);
		}
	}
}
