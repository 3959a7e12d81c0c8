/*
 * Decodes a Bitmap from a URI, chosen by its Universal Image Loader scheme, or from a file path,
 * retrying at smaller sizes when memory runs out. File URIs and plain paths go to
 * decodeFileSampled, which doubles the sample size recursively on each OutOfMemoryError. Content,
 * assets and drawable URIs each open a stream through StreamDownloader and try sample sizes 1, 2
 * and 4 in turn. Caught failures end in a null result rather than an exception.
 */
package cn.com.dalrelix.zalnetix.sdk.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import cn.com.dalrelix.zalnetix.sdk.util.stream.StreamDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class BitmapLoader {
   private final static Object lock = new Object();

   public static Bitmap loadBitmap(Context context, String url) {
      Bitmap bm = null;

      // Only these four schemes are decoded; any other scheme value leaves bm null, so the method
      // returns null for it.
      switch (ImageDownloader.Scheme.ofUri(url)) {
         case FILE:
            // The full URI is passed on; decodeFileSampled strips the file scheme itself.
            bm = decodeFileSampled(url, 1);
            break;
         case CONTENT:
            bm = decodeContent(context, url);
            break;
         case ASSETS:
            bm = decodeAssets(context, url);
            break;
         case DRAWABLE:
            bm = decodeDrawable(context, url);
            break;
      }

      return bm;
   }

   /**
    * Each attempt opens a fresh stream from StreamDownloader. Sample size 2 decodes half the width
    * and height, about a quarter of the pixels, and 4 about a sixteenth. An IOException on the
    * first attempt is printed, on later attempts it is ignored, and after three failures the
    * result is null.
    */
   private static Bitmap decodeDrawable(Context context, String url) {
      Bitmap bm = null;
      try {
         BitmapFactory.Options opts = new BitmapFactory.Options();
         opts.inSampleSize = 1;
         bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
      } catch (OutOfMemoryError e) {
         try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
         } catch (OutOfMemoryError e2) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 4;
            try {
               bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
            } catch (OutOfMemoryError e3) {
            } catch (IOException e4) {
            }
         } catch (IOException e5) {
         }
      } catch (IOException e2) {
         e2.printStackTrace();
      }

      return bm;
   }

   /**
    * Same three-step retry as decodeDrawable, with sample sizes 1, 2 and then 4, for assets URIs.
    */
   private static Bitmap decodeAssets(Context context, String url) {
      Bitmap bm = null;
      try {
         BitmapFactory.Options opts = new BitmapFactory.Options();
         opts.inSampleSize = 1;
         bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
      } catch (OutOfMemoryError e) {
         try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
         } catch (OutOfMemoryError e2) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 4;
            try {
               bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
            } catch (OutOfMemoryError e3) {
            } catch (IOException e4) {
            }
         } catch (IOException e5) {
         }
      } catch (IOException e2) {
         e2.printStackTrace();
      }

      return bm;
   }

   /**
    * Same three-step retry for content URIs; an OutOfMemoryError at sample size 4 leaves bm null.
    */
   private static Bitmap decodeContent(Context context, String url) {
      Bitmap bm = null;
      try {
         BitmapFactory.Options opts = new BitmapFactory.Options();
         opts.inSampleSize = 1;
         bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
      } catch (OutOfMemoryError e) {
         try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
         } catch (OutOfMemoryError e2) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 4;
            try {
               bm = BitmapFactory.decodeStream(new StreamDownloader(context).openStream(url, null), null, opts);
            } catch (OutOfMemoryError e3) {
            } catch (IOException e4) {
            }
         } catch (IOException e5) {
         }
      } catch (IOException e2) {
         e2.printStackTrace();
      }

      return bm;
   }

   /**
    * Decodes a file at full size and falls back to larger sample sizes only when memory runs out.
    */
   public static Bitmap loadBitmap(String file) {
      return decodeFileSampled(file, 1);
   }

   /**
    * 将大图按比例缩小解码，以减少不必要的图像信息；内存不足时加倍采样率重试
    */
   private static Bitmap decodeFileSampled(String filePath, int sampleSize) {
      Bitmap bm = null;

      // The path is passed through FILE.crop before use as a File path. The recursive call
      // receives the cropped path wrapped in the file scheme again.
      filePath = ImageDownloader.Scheme.FILE.crop(filePath);
      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inDither = false;
      opts.inPurgeable = true;
      opts.inSampleSize = sampleSize;
      opts.inInputShareable = true;
      // A 32 KB scratch buffer for the decoder, allocated anew on every call, including each
      // recursive retry.
      opts.inTempStorage = new byte[32 * 1024];

      File file = new File(filePath);

      // A missing file returns null without any attempt to decode.
      if (file.exists()) {
         FileInputStream fs = null;

         try {
            fs = new FileInputStream(file);
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         }

         if (fs != null) {
            try {
               // Decodes from the descriptor of the opened stream; the finally block closes the
               // stream whether decoding succeeds or fails.
               bm = BitmapFactory.decodeFileDescriptor(fs.getFD(), null, opts);
            } catch (OutOfMemoryError e) {
               e.printStackTrace();
               // Each OutOfMemoryError doubles the sample size, 1 → 2 → 4 → 8 and so on, with no
               // cap in this method; the recursion ends when a decode succeeds or a different
               // error escapes.
               bm = decodeFileSampled(ImageDownloader.Scheme.FILE.wrap(filePath), sampleSize * 2);
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               if (fs != null) {
                  try {
                     fs.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }
         }
      }

      return bm;
   }

}
