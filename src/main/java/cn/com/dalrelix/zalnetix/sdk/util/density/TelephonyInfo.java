/*
 * Reads four identifiers from TelephonyManager and returns them as strings in a fixed order:
 * device ID, line-1 number, SIM serial number, subscriber ID.
 */
package cn.com.dalrelix.zalnetix.sdk.util.density;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class TelephonyInfo {

   public static String[] getPhoneInfo(Context context) {
      TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

      String imsi = tm.getDeviceId();

      String phoneNum = tm.getLine1Number();

      String IsCheckPhone1 = tm.getSimSerialNumber();

      String IsCheckPhone2 = tm.getSubscriberId();

      // Appending "" turns a null value into the text "null", so no element of the array is ever
      // null.
      return new String[] { imsi + "", phoneNum + "", IsCheckPhone1 + "", IsCheckPhone2 + "" };
   }
}
