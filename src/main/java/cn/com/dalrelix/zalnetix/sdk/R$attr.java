/*
 * Maps attribute names to int IDs that share the 0x7f01 high half and run without gaps from
 * 0x7f010000 to 0x7f010068, one value per name. Code that reads them works with the values rather
 * than the names, so two names given one value could not be told apart. As public static final
 * ints they are compile-time constants, copied into every class that references them, so a changed
 * value takes effect there only after those classes are recompiled.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * The $ is an ordinary identifier character, so this top-level class has the same binary name that
 * a class attr nested in R would have, and a reflective lookup of R$attr in this package loads it.
 */
public final class R$attr {
    //最大值
    public static final int max = 0x7f010000;
    public static final int progress = 0x7f010001;
    public static final int startAngle = 0x7f010002;
    public static final int ringColor = 0x7f010003;
    public static final int ringProgressColor = 0x7f010004;
    public static final int ringWidth = 0x7f010005;
    public static final int centreColor = 0x7f010006;
    public static final int textColor = 0x7f010007;
    public static final int textSize = 0x7f010008;
    public static final int textIsDisplayable = 0x7f010009;
    public static final int style = 0x7f01000a;
    public static final int minTextSize = 0x7f01000b;
    public static final int precision = 0x7f01000c;
    public static final int sizeToFit = 0x7f01000d;
    public static final int border_width = 0x7f01000e;
    public static final int border_color = 0x7f01000f;
    public static final int border_overlay = 0x7f010010;
    /**
     * The ptr_ constants take nine consecutive values, 0x7f010011 to 0x7f010019; a name inserted
     * into this block still needs a value not used anywhere else in the class.
     */
    public static final int ptr_header = 0x7f010011;
    public static final int ptr_content = 0x7f010012;
    public static final int ptr_resistance = 0x7f010013;
    public static final int ptr_ratio_of_header_height_to_refresh = 0x7f010014;
    public static final int ptr_duration_to_close = 0x7f010015;
    public static final int ptr_duration_to_close_header = 0x7f010016;
    public static final int ptr_pull_to_fresh = 0x7f010017;
    public static final int ptr_keep_header_when_refresh = 0x7f010018;
    public static final int ptr_rotate_ani_time = 0x7f010019;
    /**
     * maxCollapsedLines through collapseDrawable hold 0x7f01001a to 0x7f01001e in declaration
     * order.
     */
    public static final int maxCollapsedLines = 0x7f01001a;
    public static final int animDuration = 0x7f01001b;
    public static final int animAlphaStart = 0x7f01001c;
    public static final int expandDrawable = 0x7f01001d;
    public static final int collapseDrawable = 0x7f01001e;
    public static final int dividerThickness = 0x7f01001f;
    public static final int numberPickerStyle = 0x7f010020;
    public static final int numberPickerUpButtonStyle = 0x7f010021;
    public static final int numberPickerDownButtonStyle = 0x7f010022;
    public static final int numberPickerInputTextStyle = 0x7f010023;
    public static final int solidColor = 0x7f010024;
    public static final int flingable = 0x7f010025;
    public static final int selectionDivider = 0x7f010026;
    public static final int selectionDividerHeight = 0x7f010027;
    public static final int selectionDividersDistance = 0x7f010028;
    /**
     * The layout_*Percent entries occupy ten values in a row, 0x7f010029 to 0x7f010032.
     */
    public static final int layout_widthPercent = 0x7f010029;
    public static final int layout_heightPercent = 0x7f01002a;
    public static final int layout_marginPercent = 0x7f01002b;
    public static final int layout_marginLeftPercent = 0x7f01002c;
    public static final int layout_marginTopPercent = 0x7f01002d;
    public static final int layout_marginRightPercent = 0x7f01002e;
    public static final int layout_marginBottomPercent = 0x7f01002f;
    public static final int layout_marginStartPercent = 0x7f010030;
    public static final int layout_marginEndPercent = 0x7f010031;
    public static final int layout_textSizePercent = 0x7f010032;
    public static final int aspectratio = 0x7f010033;
    public static final int minHeight = 0x7f010034;
    public static final int maxHeight = 0x7f010035;
    public static final int recAspectratio = 0x7f010036;
    public static final int stickyListHeadersListViewStyle = 0x7f010037;
    public static final int hasStickyHeaders = 0x7f010038;
    public static final int isDrawingListUnderStickyHeader = 0x7f010039;
    public static final int drag_edge = 0x7f01003a;

    public static final int horizontalSwipeOffset = 0x7f01003b;
    public static final int verticalSwipeOffset = 0x7f01003c;
    public static final int show_mode = 0x7f01003d;
    /**
     * The six vpi style entries hold 0x7f01003e to 0x7f010043.
     */
    public static final int vpiCirclePageIndicatorStyle = 0x7f01003e;
    public static final int vpiIconPageIndicatorStyle = 0x7f01003f;
    public static final int vpiLinePageIndicatorStyle = 0x7f010040;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010041;
    public static final int vpiTabPageIndicatorStyle = 0x7f010042;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f010043;
    public static final int centered = 0x7f010044;
    public static final int selectedColor = 0x7f010045;
    public static final int strokeWidth = 0x7f010046;
    public static final int unselectedColor = 0x7f010047;
    public static final int fillColor = 0x7f010048;
    public static final int pageColor = 0x7f010049;
    public static final int radius = 0x7f01004a;
    public static final int snap = 0x7f01004b;
    public static final int strokeColor = 0x7f01004c;
    //线宽度
    public static final int skapWidth = 0x7f01004d;
    /**
     * lineWidth sits between skapWidth at 0x7f01004d and gapWidth at 0x7f01004f, so the three are
     * adjacent but distinct IDs.
     */
    public static final int lineWidth = 0x7f01004e;
    public static final int gapWidth = 0x7f01004f;
    public static final int clipPadding = 0x7f010050;
    //滑动下划线颜色
    public static final int footerColor = 0x7f010051;
    //滑动下划线高度
    public static final int footerLineHeight = 0x7f010052;
    public static final int footerIndicatorStyle = 0x7f010053;
    //滑动下的指示点高度
    public static final int footerIndicatorHeight = 0x7f010054;
    public static final int footerIndicatorUnderlinePadding = 0x7f010055;
    public static final int footerPadding = 0x7f010056;
    public static final int linePosition = 0x7f010057;
    public static final int selectedBold = 0x7f010058;
    //滑动下等
    public static final int titlePadding = 0x7f010059;
    public static final int topPadding = 0x7f01005a;
    //是否淡入淡出
    public static final int fades = 0x7f01005b;
    public static final int fadeDelay = 0x7f01005c;
    public static final int fadeLength = 0x7f01005d;
    /**
     * progresss and maxs are separate IDs from progress at 0x7f010001 and max at 0x7f010000, so
     * using one name in place of the other looks up a different attribute.
     */
    public static final int progresss = 0x7f01005e;
    //最大值
    public static final int maxs = 0x7f01005f;
    /**
     * The progress_ entries run from 0x7f010060 to 0x7f010067, directly after maxs.
     */
    public static final int progress_unreached_color = 0x7f010060;
    public static final int progress_reached_color = 0x7f010061;
    public static final int progress_reached_bar_height = 0x7f010062;
    public static final int progress_unreached_bar_height = 0x7f010063;
    public static final int progress_text_size = 0x7f010064;
    public static final int progress_text_color = 0x7f010065;
    //文字偏移量
    public static final int progress_text_offset = 0x7f010066;
    //是否隐藏文字
    public static final int progress_text_visibility = 0x7f010067;
    /**
     * numberProgressBarStyle has the highest value in the class, 0x7f010068, so the next unused ID
     * after this block is 0x7f010069.
     */
    public static final int numberProgressBarStyle = 0x7f010068;

}
