/*
 * Orders strings with the Chinese-locale Collator; both arguments are cast to String, so any other
 * type throws ClassCastException.
 */
package cn.com.dalrelix.zalnetix.sdk.util;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class ChineseStringComparator implements Comparator {

   Collator collator;

   public ChineseStringComparator() {
      collator = Collator.getInstance(Locale.CHINA);
   }

   public final int compare(Object a, Object b) {
      String az = (String) a;
      String bz = (String) b;
      // Collator results of any size are folded to exactly 1, -1 or 0.
      return ((collator.compare(az, bz) > 0) ? 1 : ((collator.compare(az, bz) < 0) ? -1 : 0));
   }

}
