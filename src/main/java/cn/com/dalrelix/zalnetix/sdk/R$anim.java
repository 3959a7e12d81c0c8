/*
 * Holds animation resource IDs as public int constants whose values run from 0x7f040000 to
 * 0x7f040009, one distinct value per name, so a new entry needs an unused value such as
 * 0x7f04000a.
 */
package cn.com.dalrelix.zalnetix.sdk;

public final class R$anim {
    public static final int sdk_app_close_enter_from_left=0x7f040000;
    public static final int sdk_app_close_exit_from_right=0x7f040001;
    public static final int sdk_app_open_enter_from_right=0x7f040002;
    public static final int sdk_app_open_exit_from_left=0x7f040003;
    public static final int sdk_delete_dialog_alpha=0x7f040004;
    public static final int sdk_delete_dialog_alpha_exit=0x7f040005;
    public static final int sdk_show_dialog_enter=0x7f040006;
    public static final int sdk_show_dialog_exit=0x7f040007;
    //上移
    public static final int sdk_show_popup_head_in=0x7f040008;
    //下移
    public static final int sdk_show_popup_head_out=0x7f040009;
}
