package cn.com.dalrelix.zalnetix.sdk.widget.picker;

/**
 * Utility formatter which formats some integer to String
 * 
 */
public interface NumberFormatter {
    /**
     * Turns a picker value into the text shown for it.
     */
    String format(int value);
}
