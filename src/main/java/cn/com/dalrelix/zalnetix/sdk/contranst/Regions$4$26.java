/*
 * Maps seven names, one ending in 市 and six in 地区, to the codes "a" through "g" in listing order.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$26 extends HashMap<String, String> {


    Regions$4$26() {
        put("拉萨市", "a");
        put("昌都地区", "b");
        put("山南地区", "c");
        put("日喀则地区", "d");
        put("那曲地区", "e");
        put("阿里地区", "f");
        put("林芝地区", "g");
    }
}
