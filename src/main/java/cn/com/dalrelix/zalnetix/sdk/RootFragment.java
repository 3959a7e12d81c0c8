/*
 * Base fragment that keeps its host activity from onAttach and is registered with EventBus from
 * onCreate to onDestroy. It hides the soft keyboard through the host on pause and offers the same
 * toast helpers and empty event and network hooks as RootActivity.
 */
package cn.com.dalrelix.zalnetix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.sdk.network.NetType;
import cn.com.dalrelix.zalnetix.sdk.util.density.SoftKeyboardUtil;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import de.greenrobot.event.EventBus;

public class RootFragment extends Fragment {

	public Activity rootActivity;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		rootActivity = activity;
		// System.gc() only asks the runtime to collect garbage; the runtime may do nothing.
		System.gc();
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		try {
			// Uses the activity stored in onAttach to hide the keyboard; exceptions are ignored so
			// onPause always completes.
			SoftKeyboardUtil.hideSoftKeyboard(rootActivity);
		} catch (Exception e) {
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * 短暂显示Toast提示
	 * 
	 * @param context
	 * @param text
	 */
	public void toast(Context context, String text) {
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
	
	
	public Activity getRootActivity() {
        return rootActivity;
    }
	
	    /**
		 * 获取application对象
		 */
		public RootApplication getRootApplication() {
			return RootApplication.getInstance();
		}
	
	
		 // 实现订阅事件
	    public void onEventMainThread(EventMessage message){
	    	
	    }
	    
	    /**
	     * Empty network hooks with the same names as RootActivity's, left for subclasses to
	     * override.
	     */
	    public void onConnect(NetType netType){

			 }

       public void onDisConnect(){
			 };
		

}
