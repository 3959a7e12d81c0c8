/*
 * Maps color names to int IDs in the 0x7f07 range, one distinct value per name, with lookups
 * depending only on the value. Like the other constant classes, these are compile-time constants
 * that referencing classes inline, so an edited value needs those classes rebuilt before it shows
 * up there.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * The $ in the name is a plain identifier character, so this top-level class answers to the same
 * binary name as a class color nested in R.
 */
public final class R$color {
	public static final int white=0x7f070002;
    public static final int white_trns20 =0x7f070003;
    public static final int white_trnsf0 =0x7f070004;
    public static final int inputTextColor =0x7f070005;
    /**
     * grid_bg and grid_border hold 0x7f070000 and 0x7f070001 yet are listed after white at
     * 0x7f070002; declaration order does not follow value order, and moving these lines would
     * change no ID.
     */
    public static final int grid_bg =0x7f070000;
    public static final int grid_border =0x7f070001;
    
    /**
     * The vpi__ and default_ entries take seventeen consecutive values, 0x7f070006 to 0x7f070016.
     */
    public static final int vpi__background_holo_dark=0x7f070006;
    public static final int vpi__background_holo_light=0x7f070007;
    public static final int vpi__bright_foreground_holo_dark=0x7f070008;
    public static final int vpi__bright_foreground_holo_light=0x7f070009;
    public static final int vpi__bright_foreground_disabled_holo_dark=0x7f07000a;
    public static final int vpi__bright_foreground_disabled_holo_light=0x7f07000b;
    public static final int vpi__bright_foreground_inverse_holo_dark=0x7f07000c;
    public static final int vpi__bright_foreground_inverse_holo_light=0x7f07000d;
    public static final int default_circle_indicator_fill_color=0x7f07000e;
    public static final int default_circle_indicator_page_color=0x7f07000f;
    public static final int default_circle_indicator_stroke_color=0x7f070010;
    public static final int default_line_indicator_selected_color=0x7f070011;
    public static final int default_line_indicator_unselected_color=0x7f070012;
    public static final int default_title_indicator_footer_color=0x7f070013;
    public static final int default_title_indicator_selected_color=0x7f070014;
    public static final int default_title_indicator_text_color=0x7f070015;
    public static final int default_underline_indicator_selected_color=0x7f070016;

	// 通用主样式背景
	public static final int main_all_background = 0x7f070017;

	// 主色调透明色
	public static final int main_style_transt_color = 0x7f070018;

	// 主色调
	public static final int main_style_color = 0x7f070019;

	// 主色调提亮彩线
	public static final int main_style_color_tran = 0x7f07001a;

	/* 主色调灰色消弱彩线 */
	public static final int main_style_line = 0x7f07001b;

	/**
	 * The main_ entries above hold 0x7f070017 to 0x7f07001b, and main_back_style takes the next
	 * value, 0x7f07001c.
	 */
	public static final int main_back_style = 0x7f07001c;
	
	public static final int color_pressed_bg = 0x7f07001d;
	public static final int color_nopressed_bg = 0x7f07001e;
	

    public static final int gray_shape_selected =0x7f07001f;
    
    public static final int gray_shape_color =0x7f070020;
    
    public static final int gray_color =0x7f070021;
    //灰白背景
    public static final int search_bg_color =0x7f070022;
    public static final int gray_shape_deepgray =0x7f070023;
    public static final int gray_shape_green =0x7f070024;
    public static final int gray_shape_red =0x7f070025;
    public static final int silver =0x7f070026;
    public static final int searchCancel =0x7f070027;
    public static final int red =0x7f070028;

    public static final int transparent=0x7f070029;
    //文字灰色
    public static final int text_6b6968=0x7f07002a;
    /**
     * The text_ names carry hex-like suffixes, but each constant's value is a resource ID in the
     * 0x7f07 range, not the color itself.
     */
    public static final int text_ffffff=0x7f07002b;
    public static final int text_474544=0x7f07002c;
    public static final int text_abacab=0x7f07002d;
    public static final int text_ff700d=0x7f07002e;
    public static final int text_a3a2a1=0x7f07002f;
    public static final int text_2b9afc=0x7f070030;
    public static final int text_fd6c86=0x7f070031;

    public static final int text_fa7320=0x7f070032;
    public static final int text_4d75f2=0x7f070033;
    public static final int text_68c66d=0x7f070034;
    public static final int text_0fb3bc=0x7f070035;
    public static final int text_fe700d=0x7f070036;
    public static final int text_25b61a=0x7f070037;
    public static final int text_17a3e4=0x7f070038;
    public static final int text_fc5311=0x7f070039;
    public static final int text_ef820e=0x7f07003a;
    public static final int text_9298a4=0x7f07003b;

    public static final int text_f53a15=0x7f07003c;
    public static final int text_959595=0x7f07003d;
    public static final int text_fe2c09=0x7f07003e;
    /**
     * back_ and text_ entries are interleaved by value: back_fdedd1 at 0x7f07003f sits between
     * text_fe2c09 and seek_progress_f77462, so the prefix carries no numbering of its own.
     */
    public static final int back_fdedd1=0x7f07003f;
    
    public static final int seek_progress_f77462=0x7f070040;// 进度颜色
    public static final int seek_back_eaedf1=0x7f070041;// 背景颜色
    
    public static final int back_d9d6d6=0x7f070042;//背景颜色
    
    public static final int line_chart_e3e1df=0x7f070043;//线条颜色
    public static final int line_chart_e331df=0x7f070044;//线条颜色深
    public static final int text_00cc00=0x7f070045;
    public static final int text_fbe20b=0x7f070046;// 优秀
    public static final int text_fde5df=0x7f070047;
    public static final int text_ff0000=0x7f070048;// 次优秀
    public static final int text_195152=0x7f070049;// 正常
    public static final int text_14ba1f=0x7f07004a;// 良好
    public static final int text_7b7b7b=0x7f07004b;// 中等
    public static final int text_e16363=0x7f07004c;
    public static final int text_64c0f4=0x7f07004d;// 较差 1
    public static final int text_f42510=0x7f07004e;// 较差 2
    
    public static final int back_dcffe6=0x7f07004f;
    
    public static final int back_fdefe6=0x7f070050;
    public static final int back_eafddf=0x7f070051;
    public static final int back_ffface=0x7f070052;
    public static final int back_fdf5f5=0x7f070053;
    public static final int back_68d2f5=0x7f070054;
    public static final int back_a39e8b=0x7f070055;
    public static final int back_f5c625=0x7f070056;
    public static final int back_f68a72=0x7f070057;
    public static final int back_e5650c=0x7f070058;
    public static final int back_f65649=0x7f070059;
    public static final int back_f8946b=0x7f07005a;
    public static final int back_c2c5c6=0x7f07005b;
    
    public static final int back_ff971c=0x7f07005c;// 背景颜色
    public static final int back_e2e4e5=0x7f07005d;// 背景颜色
    public static final int back_c0420e=0x7f07005e;// 背景颜色
    public static final int back_99c0420e=0x7f07005f;// 背景颜色
    public static final int text_bbbbbb=0x7f070060;
    
    /**
     * back_00000000 and transparent at 0x7f070029 are separate IDs, so comparing IDs never finds
     * them equal.
     */
    public static final int back_00000000=0x7f070061;// 背景颜色
    
    public static final int text_80ffffff=0x7f070062;// 字体颜色
    //默认背景框
    public static final int item_backgroud=0x7f070063;

    /**
     * activity_findplan_back at 0x7f070064 ends the consecutive run that starts at 0x7f070000; no
     * constant here uses 0x7f070065 to 0x7f070068.
     */
    public static final int activity_findplan_back=0x7f070064;

	// 主页文字选择框
	public static final int main_text_item_selector_text=0x7f070069;

    /**
     * vpi_dark_theme and vpi_light_theme take 0x7f07006a and 0x7f07006b, the highest values here,
     * so a new color constant must avoid every listed value up to 0x7f07006b.
     */
    public static final int vpi_dark_theme=0x7f07006a;

    public static final int vpi_light_theme=0x7f07006b;
}
