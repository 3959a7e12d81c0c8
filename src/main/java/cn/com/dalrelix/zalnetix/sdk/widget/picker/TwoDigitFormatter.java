package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import java.util.Formatter;
import java.util.Locale;

/**
 * 
 * Class for formatting integers to strings using a formatter expecting
 * two digits. If the integer passed for formatting uses more digits
 * the integer will be formatted to a string containing all its digits, 
 * for example 123 will be formatted as 123 not 23.
 * 
 *
 */
final class TwoDigitFormatter implements NumberFormatter {
   
    final StringBuilder mBuilder = new StringBuilder();
    
    final Formatter mFmt = new Formatter(mBuilder, Locale.US);
    
    final Object[] mArgs = new Object[1];

    @Override
    public final String format(int value) {
        mArgs[0] = value;
        // Clears the shared buffer so each call returns only this value, for example 7 becomes
        // "07". One instance must not format from two threads at once.
        mBuilder.delete(0, mBuilder.length());
        mFmt.format("%02d", mArgs);
        return mFmt.toString();
    }
}
