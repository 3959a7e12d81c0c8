/*
 * Converts between dp and pixels using the display density from the context's resources.
 */
package cn.com.dalrelix.zalnetix.sdk.util.density;

import android.content.Context;

public final class DensityUtils {
   /**
    * 像素转dp
    */
   public static float pxToDp(Context context, int px) {
      return px / context.getResources().getDisplayMetrics().density;
   }

   /**
    * dp转像素，四舍五入
    */
   public static int dipToPx(Context context, float dip) {
      // Adding 0.5 before the cast rounds: at density 1.5, 3 dp gives 4.5 + 0.5, which is 5 px.
      return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
   }

   /**
    * 把资源里读出的尺寸(Resources.getDimension，已是像素)取整为像素值，与getDimensionPixelSize一样：
    * 四舍五入，非零尺寸至少1像素
    */
   public static int convertDimension(Context context, float dimension) {
      int size = (int) (dimension + 0.5f);
      // 0.3 px rounds to 0 and is raised to 1; negative sizes get no such floor.
      if (size == 0 && dimension > 0) {
         return 1;
      }
      return size;
   }
}
