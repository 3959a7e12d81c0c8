/*
 * Holds boolean resource IDs 0x7f060000 through 0x7f060005, one distinct value per name; as
 * compile-time constants they are copied into any class that reads them.
 */
package cn.com.dalrelix.zalnetix.sdk;

public final class R$bool {
    public static final int sdk_is_tablet=0x7f060000;
    public static final int default_circle_indicator_centered=0x7f060001;
    public static final int default_circle_indicator_snap=0x7f060002;
    public static final int default_line_indicator_centered=0x7f060003;
    public static final int default_title_indicator_selected_bold=0x7f060004;
    public static final int default_underline_indicator_fades=0x7f060005;
}
