/*
 * Renders a view group into a bitmap and saves it as an image in the screenshot directory. call
 * returns the path from StoragePaths.buildShotPath when ImageSaver reports success. It returns
 * null for a null view, an empty path, a failed save or any exception. The bitmap, once created,
 * is recycled before returning.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.util.StoragePaths;
import cn.com.dalrelix.zalnetix.sdk.util.stream.ImageSaver;
import com.zalnetix.sdk.log.core.Logger;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * 截屏之后保存到存储系统
 */
public final class ViewSnapshotTask implements Callable<String> {
	
	/**
	 * Container whose children's heights are added up to size the snapshot.
	 */
	ViewGroup view;
	
	/** 存储地址 */
	String path = "";
	
	@Override
	public final String call() {
		return saveViewAsImage();
	}
	
	
	public ViewSnapshotTask(String filePath,ViewGroup view){
		this.path = filePath;
		this.view = view;
	}
	

	/**
	 * 将指定页面保存为图片
	 */
	private String saveViewAsImage() {
		String preFileName = null;
		Bitmap viewBitmap = null;
		try {
			if (view != null && path != null && !"".equals(path)) {
				ViewGroup v = view;
				// The bitmap height is the sum of the children's heights, so children of 300 and
				// 500 pixels give 800; the width is the container's own width.
				int h = 0;
				for (int i = 0; i < v.getChildCount(); i++) {
					h += v.getChildAt(i).getHeight();
					// Each child is given a white background before drawing, and this change stays
					// on the live view.
					v.getChildAt(i).setBackgroundColor(Color.WHITE);
				}// 计算整个视图高度
				Log.e("tag", v.getWidth() + "================" + h);
				// 参数是视图的宽度和高度
				viewBitmap = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_4444);
				Canvas canvas = new Canvas(viewBitmap);
				v.draw(canvas);
				// 关键代码，将View转换为bitmap
				String abstractShotDir = StoragePaths.getShotDirectory();
				File shotDirFile = new File(abstractShotDir);
				if(!shotDirFile.exists()){
					// Creates the screenshot directory, including any missing parents, when it
					// does not yet exist.
					shotDirFile.mkdirs();
				}
				String shotPath = StoragePaths.buildShotPath(path);
				int expectLen = 65;
				boolean ret = ImageSaver.saveBitmap(abstractShotDir, viewBitmap, path, expectLen, true);
				if (ret) {
					preFileName = shotPath;//记录名字
				} else {
					preFileName = null;
				}
			} else {
				preFileName = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			preFileName = null;
			Logger.getLogger(this.getClass()).error(e.getMessage(), e);
		} finally {
			// Recycling in finally frees the pixels whether the save succeeded, failed or threw.
			if (viewBitmap != null) {
				viewBitmap.recycle();
			}
		}
		return preFileName;
	}
	

}
