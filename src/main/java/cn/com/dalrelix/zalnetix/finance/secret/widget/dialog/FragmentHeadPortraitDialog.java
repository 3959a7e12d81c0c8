/*
 * Binds the photo dialog's three actions to a Fragment. Cancel closes the dialog, take-photo
 * starts the camera only when external storage is mounted, and choose-photo opens the image
 * gallery. Results come back to the fragment's onActivityResult with request code 1 for the camera
 * and 2 for the gallery.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * (拍照/选择本地图像)弹出框辅助类
 * 
 *
 */
public final class FragmentHeadPortraitDialog extends HeadPortraitDialog implements View.OnClickListener {

    Fragment fragment;
	
	public FragmentHeadPortraitDialog(Fragment activity) {
		// getActivity() returns null while the fragment is not attached, so construct this only
		// after attachment.
		super(activity.getActivity());
		fragment = activity;
	}

	@Override
	protected final void onCancel() {
		dialog.dismiss();
	}

	@Override
	protected final void onTakePhoto() {
		dialog.dismiss();
		// When storage is not mounted, the dialog is already closed and nothing starts.
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
		if (sdCardExist) {// 存在SD卡
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            fragment.startActivityForResult(intent, 1);
		}
	}

	@Override
	protected final void onChoosePhoto() {
		dialog.dismiss();
		try {
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					"image/*");
			fragment.startActivityForResult(intent, 2);
		} catch (Exception e) {
		}
	}
}
