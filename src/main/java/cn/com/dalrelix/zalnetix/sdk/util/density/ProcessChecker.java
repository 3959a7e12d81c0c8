/*
 * Reports whether a running app process listed by ActivityManager has exactly the given name; the
 * comparison is case-sensitive and stops at the first match.
 */
package cn.com.dalrelix.zalnetix.sdk.util.density;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ProcessChecker {

   public static boolean isProcessRunning(Context context, String processName) {
      ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningAppProcessInfo> apps = manager.getRunningAppProcesses();
      for (int i = 0, count = apps.size(); i < count; i++) {
         if (processName.equals(apps.get(i).processName)) {
            return true;
         }
      }
      return false;
   }

}
