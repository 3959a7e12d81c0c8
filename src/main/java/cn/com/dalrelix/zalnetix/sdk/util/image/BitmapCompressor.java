package cn.com.dalrelix.zalnetix.sdk.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor {

   /**
    * Byte limits: 32 KB is 32768 bytes and 160 KB is 163840 bytes.
    */
   public static long minByteSize = 32 * 1024;
   public static long maxByteSize = 160 * 1024;

   private static byte[] compressPng(Bitmap bitmap, boolean lossless) {
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 85, bos);
      byte[] data = bos.toByteArray();
      try {
         bos.close();
      } catch (Exception e) {
         e.printStackTrace();
      }
      return data;
   }

   /**
    * Returns PNG bytes smaller than minByteSize, else JPEG bytes that are, or null. Stops at the
    * first non-null result, with at most six attempts.
    */
   public static byte[] compressResource(Context context, int resId) {
      long limit = minByteSize;

      byte[] output = null;

      int[] factors = { 1, 2, 4, 8, 16, 32 };
      for (int i = 0, length = factors.length; i < length; i++) {

         int factor = factors[i];

         if (factor <= 0) {
            continue;
         }

         output = compressResourceWithLimit(context, resId, limit);

         if (output != null) {
            break;
         }

      }

      return output == null ? null : output;
   }

   private static byte[] compressResourceWithLimit(Context context, int resId, long limit) {
      Bitmap bitmap = null;
      try {

         bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

         byte[] output = compressPng(bitmap, false);
         if (output.length < limit) {
            return output;
         } else {
            // 按压缩比压缩
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            // PNG ignores quality, so these tries are JPEG. Quality starts at 75 in both cases. If
            // limit equals maxByteSize it steps down to 5 (75, 65 … 5, eight tries); otherwise only
            // 75, 65 and 55 are tried.
            for (int options = maxByteSize == limit ? 75 : 55 + 20, minimum = maxByteSize == limit ? 5 : 55; options >= minimum; options -= 10) {
               baos.reset();
               bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
               output = baos.toByteArray();
               // The first encoding under the limit wins.
               if (output.length < limit) {
                  break;
               }
            }

            if (output.length < limit) {
               return output;
            } else {
               return null;
            }
         }

      } catch (OutOfMemoryError e) {
         e.printStackTrace();
      } finally {
         // The bitmap is recycled on every exit path; the returned byte array does not depend on
         // it.
         if (bitmap != null)
            bitmap.recycle(); //回收bitmap占用的内存空间
      }
      return null;

   }

}
