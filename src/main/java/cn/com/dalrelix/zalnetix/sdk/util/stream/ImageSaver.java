/*
 * Writes a Bitmap to path/uuid after checking that external storage has at least minFreeMb
 * megabytes free, and creates the directory if needed. Every call with a non-null bitmap recycles
 * it, on success as well as on failure, so callers must not use it afterwards. A null bitmap
 * returns false without touching storage.
 */
package cn.com.dalrelix.zalnetix.sdk.util.stream;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片
 *
 */
public final class ImageSaver {
    /**
     * The threshold is in whole megabytes, and free space is truncated to an int before the
     * comparison.
     */
    private static int minFreeMb = 1;
    private static int bytesPerMb = 1024 * 1024;
    /**
     * 保存Bitmap
     * The bitmap is always written as PNG at quality 65; quality and isPng are not used.
     * The bitmap is recycled afterwards.
     */
    public static boolean saveBitmap(String path , Bitmap bitmap,String uuid,int quality,boolean isPng){
        boolean res = true;
        if (bitmap != null) {
            //空间不足，丢掉图片
            int minFree = minFreeMb;
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // The product is computed in doubles so the int block counts cannot overflow. For
            // example, 3,000 blocks of 4,096 bytes is 12,288,000 bytes, which is about 11.7 MB and
            // truncates to 11.
            int freeMb = (int) ((double) stat.getAvailableBlocks() * (double) stat.getBlockSize() / bytesPerMb);
            if (minFree > freeMb) {
            	bitmap.recycle();
                return false;
            }
            File savePath = new File(path);
            if(!new File(path).exists())
            		savePath.mkdirs();
            // The trailing separator makes uuid a file name inside path instead of being joined
            // onto the last directory name.
            if(!path.endsWith(File.separator) )
            	path = path + File.separator;
            File mFile = new File(path+uuid); 
            OutputStream os = null;
            try{
            	// Failures are reported by returning false. The finally block closes the stream
            	// and recycles the bitmap whether or not an exception occurred.
            	mFile.createNewFile();
            	os = new FileOutputStream(mFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 65,os);
                os.flush();
                os.close();
            }catch(FileNotFoundException e){
                e.printStackTrace();
                res = false;
                if(os != null){
                    try{
                        os.close();
                    }catch(IOException e1){
                    }
                }
                if(!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }catch(IOException e){
                e.printStackTrace();
                res = false;
                if(os != null){
                    try{
                        os.close();
                    }catch(IOException e1){}
                }
                if(!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }catch(OutOfMemoryError e){
                e.printStackTrace();
                res = false;
                if(os != null){
                    try{
                        os.close();
                    }catch(IOException e1){}
                }
                if(!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }finally{
            	if(os != null){
                    try{
                        os.close();
                    }catch(IOException e2){}
                }
                if(!bitmap.isRecycled()){
                    bitmap.recycle();
                }
            }
            return res;
        }
        return false;
    }
}
