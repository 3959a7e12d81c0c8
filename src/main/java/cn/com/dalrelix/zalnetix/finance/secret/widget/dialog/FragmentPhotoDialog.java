/*
 * Binds the same three photo actions to a Fragment. The camera writes its full image to a file
 * named origin in the imageCache cache directory. Without mounted storage, a ToastHelper is built
 * with a message. Results come back to the fragment's onActivityResult with request code 1 for the
 * camera and 2 for the gallery.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.stream.CacheFiles;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;
import com.zalnetix.sdk.log.core.Logger;

import java.io.File;

/**
 * (拍照/选择本地图像)弹出框辅助类
 *
 */
public final class FragmentPhotoDialog extends HeadPortraitDialog implements View.OnClickListener {

    Fragment fragment;
	
	public FragmentPhotoDialog(Fragment activity) {
		super(activity.getActivity());
		fragment = activity;
	}

	@Override
	protected final void onCancel() {
		dialog.dismiss();
	}

	@Override
	protected final void onTakePhoto() {
		// Closing first means the dialog goes away whichever branch follows.
		dialog.dismiss();
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);// 判断sd卡是否存在
		if (sdCardExist) {// 存在SD卡
            try {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // Resolves the imageCache directory from the application instance, so it does not
                // depend on the fragment's activity.
                File myfile = CacheFiles.getCacheFile(RootApplication.getInstance(), "imageCache") ;
                String string = myfile.getAbsolutePath();
                File file = new File(string);
                // mkdirs also creates missing parent directories, so the camera has a folder to
                // write into.
                if (!file.exists()) {
                    file.mkdirs();
                }
                // "output" is the MediaStore extra key; the camera saves the full-size image at
                // this file Uri instead of returning it in the result.
                intent.putExtra("output", Uri.fromFile(new File(file, "origin")));
                fragment.startActivityForResult(intent, 1);
            } catch (Throwable t) {
                t.printStackTrace();
                Logger.getLogger(getClass()).error(t.getMessage(), t);
            }

		} else {
			new ToastHelper(activity, "没有扩展存储卡！");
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
