/*
 * Base class for the financing form fragments that turns each text edit and focus change into an
 * IdleMonitor update, passing the subclass's isChanged result with the current time. The monitor
 * is built in onViewCreated or lazily on the first event, started on demand, and stopped in
 * onPause and onDetach.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.sdk.background.IdleMonitor;

public abstract class FinaceControlFragment extends FinanceSecretFragment implements TextWatcher,View.OnFocusChangeListener{

	private IdleMonitor controller;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The handler is bound to this fragment and to the Looper of the calling thread, which for
		// lifecycle callbacks is the main thread.
		controller = new IdleMonitor(new FinaceControlHandler(this, Looper.myLooper()));
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDetach() {
		if(controller != null)
			controller.stop();
		super.onDetach();
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Built here too in case an event arrives before onViewCreated has created the monitor.
		if(controller == null) {
			controller = new IdleMonitor(new FinaceControlHandler(this, Looper.myLooper()));
		}
		// Starts the monitor whenever its running flag is clear, so the next edit after a stop can
		// restart it.
		if(!controller.running)
			controller.start();
		// 把是否有改动和当前时间交给监控器
		Long tsLong = System.currentTimeMillis();
		// Runs on every keystroke, so isChanged in each subclass is called very often.
		boolean isChanged = isChanged();
		controller.update(isChanged, tsLong);
	}
	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * Subclasses implement this; nothing in this class calls it.
	 */
	public abstract void updateChart();

	public abstract boolean isChanged();

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(controller == null) {
			controller = new IdleMonitor(new FinaceControlHandler(this, Looper.myLooper()));
		}
		if(!controller.running)
			controller.start();
		Long tsLong = System.currentTimeMillis();
		boolean isChanged = isChanged();
		controller.update(isChanged, tsLong);
	}
	
	@Override
	public final void onPause() {
		// Final, so every subclass stops the monitor when paused; the next text or focus event
		// starts it again.
		if(controller != null)
			controller.stop();
		super.onPause();
	}
	
}
