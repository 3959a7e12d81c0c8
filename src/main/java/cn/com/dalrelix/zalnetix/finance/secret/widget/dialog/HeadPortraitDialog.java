/*
 * Base for the bottom dialog that offers take-photo, choose-from-album and cancel. show() inflates
 * the layout and builds the dialog once, sending clicks on the three rows to this object's
 * onClick. onClick picks one of three abstract hooks by view id, and subclasses implement those
 * hooks using the dialog field.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

/**
 * 拍照/选择 相册dialog
 */
public abstract class HeadPortraitDialog implements View.OnClickListener {
	
    /**
     * Used to inflate the layout and build the dialog, so it must be non-null before show().
     */
    protected Activity activity;
	
	/**
	 * Null until the first show(); subclass hooks that dismiss it run only from clicks inside the
	 * shown view.
	 */
	protected Dialog dialog;
	
	public HeadPortraitDialog(Activity activity){
        this.activity = activity;
    }
	
	/**
	 * 
	 * 从底部显示
	 */
	public HeadPortraitDialog show() {
		
		if(dialog == null){
			// 加载dialog_choose_headportrait视图.
			View view = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_headportrait, null);
			
			// 创建底部dialog.
			dialog = DialogHelper.createBottomDialog(activity, //
					view);
			
			// 取消.
			view.findViewById(R.id.headPortraitCancelLayout).setOnClickListener(this);
			// 拍照.
			view.findViewById(R.id.takePhotoLayout).setOnClickListener(this);
			// 从相册选择.
			view.findViewById(R.id.choosePhotoLayout).setOnClickListener(this);
		}
		dialog.show();

		return this;
	}
	
	// 按钮事件处理.
	@Override
	public void onClick(View v) {
		
		// A click from any view other than the three rows does nothing.
		int id = v.getId();
		if (id == R.id.takePhotoLayout) {// 拍照.
			onTakePhoto();
		} else if (id == R.id.choosePhotoLayout) {// 从相册选择
			onChoosePhoto();
		} else if (id == R.id.headPortraitCancelLayout) {// 取消
			onCancel();
		}
		
	}
	
	// 取消
	protected abstract void onCancel();
	
	// 拍照
	protected abstract void onTakePhoto();
	
	// 从相册选择
	protected abstract void onChoosePhoto();
}
