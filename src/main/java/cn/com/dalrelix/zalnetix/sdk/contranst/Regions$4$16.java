/*
 * Maps twenty-one city names to distinct one-letter codes, filled by the constructor.
 */
package cn.com.dalrelix.zalnetix.sdk.contranst;

import java.util.HashMap;

class Regions$4$16 extends HashMap<String, String> {


    Regions$4$16() {
        put("广州市", "a");
        // Listing order differs from code order: 韶关市 sits second with "f", while 深圳市 after it gets
        // "b".
        put("韶关市", "f");
        put("深圳市", "b");
        put("珠海市", "c");
        put("汕头市", "d");
        put("佛山市", "e");
        put("江门市", "j");
        put("湛江市", "g");
        put("茂名市", "k");
        put("肇庆市", "h");
        put("惠州市", "l");
        put("梅州市", "m");
        put("汕尾市", "n");
        put("河源市", "p");
        put("阳江市", "q");
        put("清远市", "r");
        put("东莞市", "s");
        put("中山市", "t");
        put("潮州市", "u");
        put("揭阳市", "v");
        put("云浮市", "w");
    }
}
