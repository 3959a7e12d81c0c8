/*
 * Base activity that reports each lifecycle step to shared app state. It registers with the
 * default EventBus on create and unregisters on destroy, and it reports start, resume, pause, stop
 * and destroy to RootActivityManager. On resume it also becomes the application's current
 * activity. Subclasses override the empty hooks, and EventMessage posts arrive through
 * onEventMainThread.
 */
package cn.com.dalrelix.zalnetix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import de.greenrobot.event.EventBus;

public class RootFragmentActivity extends FragmentActivity {
	
	public Activity rootActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so the field already points at this activity while the
		// base class creates it.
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
		RootApplication.getInstance().setCurrentActivity(this);
		RootActivityManager.markResumed(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Any exception from hiding the keyboard is swallowed, so markPaused below still runs.
		try {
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

	@Override
	public void onBackPressed() {
		// The shared image loader is stopped before the default back handling finishes or leaves
		// the activity.
		RootApplication.getInstance().getImageLoader().stop();
		super.onBackPressed();
	}

	public void onEventMainThread(EventMessage event) {
	}

	public void onNetworkConnected() {
	}

	public void onNetworkDisconnected() {
	}
	
	public void onBackgroundHook(){
	}
	public void onForegroundHook(){
		
	}
	
	public static void showDialog(Context context,String info){
		// the constructor sets up the shared toast
		new ToastHelper(context, info);
		ToastHelper.toast.show();
	}
	
}
