/*
 * Hides or shows the soft keyboard through InputMethodManager, either for whichever view has focus
 * in an activity or for a given EditText, and holds a few public static string fields.
 */
package cn.com.dalrelix.zalnetix.sdk.util.density;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class SoftKeyboardUtil {
   /**
    * 隐藏当前获得焦点的窗口的软键盘
    */
   public static void hideSoftKeyboard(Activity activity) {
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

      // The focused view and its window token are both checked because hideSoftInputFromWindow
      // needs a token; with no focused view nothing is hidden.
      if (imm.isActive() && activity.getCurrentFocus() != null) {
         if (activity.getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
         }
      }

   }

   public static void hideSoftKeyboardFor(EditText editText, Context context) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//隐藏软键盘
      imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
   }

   public static void showSoftKeyboard(EditText editText, Context context) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
      imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
   }

   private final static char digits[] = "0123456789abcdef".toCharArray();
   /**
    * These fields are public, static and not final, so any caller can reassign them for every user
    * of the class.
    */
   public static String defaultDeviceId = "204046330839890";
   public static String defaultCode = "0";
   public static String phoneLabel = "电话";
   public static String phoneLabelEncoded = "%E7%94%B5%E8%AF%9D";
}
