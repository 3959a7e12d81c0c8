/*
 * Maps eleven city names to distinct one-letter codes, filled by the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$14 extends HashMap<String, String> {


    Regions$4$14() {
        put("南昌市", "a");
        // Codes are not assigned in listing order: 景德镇市 gets "h" though it is listed second.
        put("景德镇市", "h");
        put("萍乡市", "j");
        put("九江市", "g");
        put("新余市", "k");
        put("鹰潭市", "l");
        put("赣州市", "b");
        put("吉安市", "d");
        put("宜春市", "c");
        put("抚州市", "f");
        put("上饶市", "e");
    }
}
