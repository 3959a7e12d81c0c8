/*
 * Orders agency entities by their spelling text, using a collator for the China locale so the
 * order follows that locale's collation rather than raw character codes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class AgencyNameComparator implements Comparator{
	Collator collator= Collator.getInstance(Locale.CHINA);

	@Override
	public final int compare(Object o1, Object o2) {
		// Both arguments must be AgencyInfoEntity instances, or these casts throw
		// ClassCastException.
		AgencyInfoEntity p1 = (AgencyInfoEntity)o1;  
		AgencyInfoEntity p2 = (AgencyInfoEntity)o2;
		  // The collator result is reduced to -1, 0 or 1, and equal spellings give 0.
		  if(collator.compare(p1.getSpelling(), p2.getSpelling())>0)
	    	  return 1;
	      else if(collator.compare(p1.getSpelling(), p2.getSpelling())<0)
	    	  return -1;
	    return 0;
	}
}
