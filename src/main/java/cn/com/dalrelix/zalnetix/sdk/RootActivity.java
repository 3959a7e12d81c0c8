/*
 * Base activity that ties each screen to the app-wide services. It is registered with EventBus
 * from creation to destruction and reports start/stop and resume/pause to RootActivityManager's
 * lists. On resume it becomes the application's current activity, so network changes reach its
 * onConnect and onDisConnect hooks. It also hides the soft keyboard when paused.
 */
package cn.com.dalrelix.zalnetix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.sdk.network.NetType;
import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import de.greenrobot.event.EventBus;

/**
 * 顶级Activity，暂停时主动隐藏软键盘
 */
public class RootActivity extends Activity {

	public Activity rootActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the field already points at this activity for anything that
		// runs during creation.
		rootActivity = this;
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		RootActivityManager.markStarted(this);
	}
	


	@Override
	protected void onResume() {
		super.onResume();
		getRootApplication().setCurrentActivity(this);
		RootActivityManager.markResumed(this);
	}

	@Override
	protected void onPause() {
		
		super.onPause();
		try {
			// Exceptions from hiding the keyboard are ignored so that pausing always reaches
			// markPaused.
			SoftKeyboardUtil.hideSoftKeyboard(this);
		} catch (Exception e) {
		}
		RootActivityManager.markPaused(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		RootActivityManager.markStopped(this);
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		RootActivityManager.remove(this);
	}


	@Override
	public void finish() {
		super.finish();
	}
	
	/**
	 * Any Throwable from the default back handling is swallowed, so a failing back press leaves
	 * the activity open instead of crashing.
	 */
	@Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        }
        catch (Throwable t) {
        }
    };

    // 实现订阅事件
    public void onEventMainThread(EventMessage message) {

    }

    /**
     * RootApplication.notifyConnected and notifyDisconnected call these empty hooks on the current
     * activity; subclasses override them to react.
     */
    public void onConnect(NetType netType) {
    }

    public void onDisConnect() {
    };
    
    /**
	 * 获取application对象
	 */
	public RootApplication getRootApplication() {
		return RootApplication.getInstance();
	}
	
	/**
	 * 短暂显示Toast提示
	 * 
	 * @param context
	 * @param text
	 */
	public void toast(Context context, String text) {
		// The new ToastHelper object is dropped, and show() is called on the static
		// ToastHelper.toast, which this relies on the constructor to set.
		new ToastHelper(context, text);
		ToastHelper.toast.show();
	}
	
	/**
	 * 短暂显示Toast提示
	 * 
	 * @param context
	 * @param text
	 * @param g:显示位置
	 */
	public void toast(Context context, String text, int g) {
		new ToastHelper(context, text);
		ToastHelper.setGravity(g, 0, 0);
		ToastHelper.toast.show();
	}
	
}
