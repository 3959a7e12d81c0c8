/*
 * ActivityGroup counterpart of RootActivity, with the same EventBus registration,
 * RootActivityManager bookkeeping, current-activity tracking and keyboard hiding on pause. Its
 * network hooks are static and empty, and the back key first stops the shared image loader.
 */
package cn.com.dalrelix.zalnetix.sdk;

import android.app.Activity;
import android.app.ActivityGroup;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;

import de.greenrobot.event.EventBus;

/**
 * 顶级ActivityGroup，暂停时主动隐藏软键盘
 */
public class RootActivityGroup extends ActivityGroup
{
  public Activity rootActivity;

  protected void onCreate(Bundle savedInstanceState) {
    rootActivity = this;
    super.onCreate(savedInstanceState);
    EventBus.getDefault().register(this);
  }
  
  protected void onStart() {
	    super.onStart();
	    RootActivityManager.markStarted(this);
	  }
	  
  
  protected void onResume() {
    super.onResume();

    RootApplication.getInstance().setCurrentActivity(this);
    RootActivityManager.markResumed(this);
  }

  protected void onPause()
  {
    super.onPause();
    try {
      SoftKeyboardUtil.hideSoftKeyboard(this);
    } catch (Exception localException) {
    }
    RootActivityManager.markPaused(this);
  }
  
  protected void onStop() {
	    super.onStop();
	    RootActivityManager.markStopped(this);
	  }

  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    RootActivityManager.remove(this);
  }

  public void finish()
  {
    super.finish();
  }

  public void onBackPressed() {
    // Stops the application's ImageLoader before the default back handling runs.
    RootApplication.getInstance().getImageLoader().stop();
    super.onBackPressed();
  }

  public void onEventMainThread(EventMessage message) {
  }

  /**
   * RootApplication calls this and handleDisconnect with no instance, so they cannot act on a
   * particular group; as shown, both bodies are empty.
   */
  public static void handleConnect() {
  }

  public static void handleDisconnect() {
  }
}
