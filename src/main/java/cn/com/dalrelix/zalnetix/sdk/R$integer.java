/*
 * Maps five integer resource names to ids 0x7F0B0000 (2131427328) to 0x7F0B0004, for lookup with
 * Resources.getInteger; the class holds only constants.
 */
package cn.com.dalrelix.zalnetix.sdk;

public final class R$integer {
    public static final int default_circle_indicator_orientation = 2131427328;
    public static final int default_title_indicator_footer_indicator_style = 2131427329;
    public static final int default_title_indicator_line_position = 2131427330;
    public static final int default_underline_indicator_fade_delay = 2131427331;
    public static final int default_underline_indicator_fade_length = 2131427332;
}
