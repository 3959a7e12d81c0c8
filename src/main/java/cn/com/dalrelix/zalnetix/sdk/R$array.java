package cn.com.dalrelix.zalnetix.sdk;

/**
 * The ids are not in declaration order. Only the value identifies the array, so reordering these
 * lines changes nothing.
 */
public final class R$array {
    //车辆信息列表 英文
    public static final int reservations_types_EN = 0x7f0c0000;
    //车辆信息列表 中文
    public static final int reservations_types_CH = 0x7f0c0001;
    //车辆类型 中文
    public static final int Reservation_types_CH = 0x7f0c0003;
    //车辆类型 英文
    public static final int Reservation_types_EN = 0x7f0c0004;
    //车年款车系数组
    public static final int yearMake_types_CH = 0x7f0c0002;

}
