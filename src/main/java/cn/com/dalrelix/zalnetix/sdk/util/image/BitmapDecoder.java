/*
 * Bitmap helpers. decodeBitmap opens the uri twice through the content resolver: once to read only
 * the size, once to decode with the chosen sample size. scaleBitmap can then bring the result to
 * an exact bound.
 */
package cn.com.dalrelix.zalnetix.sdk.util.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDecoder {

   /**
    * Decodes the picture at the uri (file or content) no larger than needed for the screen: the
    * sample size is the largest power of 2 that keeps the longer side at least the screen's longer
    * side. Returns null if the uri cannot be read.
    */
   public static Bitmap decodeBitmap(Activity activity, Uri uri) {
      try {
         BitmapFactory.Options bounds = new BitmapFactory.Options();
         bounds.inJustDecodeBounds = true;
         // Returns no bitmap but fills outWidth and outHeight; this read uses up the stream, so
         // decode opens a new one.
         decode(activity, uri, bounds);

         DisplayMetrics dm = activity.getResources().getDisplayMetrics();
         int screenSide = Math.max(dm.widthPixels, dm.heightPixels);
         int side = Math.max(bounds.outWidth, bounds.outHeight);
         int sampleSize = 1;
         // Integer division: a 4000-pixel side on a 1920-pixel screen passes at 2 (2000) but stops
         // at 4 (1000), so sampleSize is 2. An unreadable image leaves its size at -1 and the
         // sample size at 1.
         while (side / (sampleSize * 2) >= screenSide) {
            sampleSize *= 2;
         }

         BitmapFactory.Options opts = new BitmapFactory.Options();
         opts.inSampleSize = sampleSize;
         return decode(activity, uri, opts);
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   private static Bitmap decode(Activity activity, Uri uri, BitmapFactory.Options opts) throws IOException {
      InputStream in = activity.getContentResolver().openInputStream(uri);
      try {
         return BitmapFactory.decodeStream(in, null, opts);
      } finally {
         in.close();
      }
   }

   /**
    * Shrinks the bitmap so that its longer side is size pixels, keeping its proportions; a bitmap
    * already that small is returned as it is.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int size) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int side = Math.max(width, height);
      if (side <= size) {
         // The same object comes back, not a copy; the input is never recycled here.
         return bitmap;
      }
      float scale = (float) size / side;
      // 3000x2000 at size 600 scales by 0.2 to 600x400. The max keeps a very thin side at 1 pixel:
      // a 2-pixel side would round to 0.
      return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
            Math.max(1, Math.round(height * scale)), true);
   }
}
